/*
 * Builds a volume's K level and its K penalty. Each construction's monthly H_T values are summed
 * into H_T_heating_kp, which together with A_T_E gives U_m_kp. The volume together with A_T_E
 * gives C_kp, and U_m_kp with C_kp gives K_kp. K_kp with the K claim then gives Bt_K. Each calc
 * reads the previous one's output, so this order must hold.
 */
package com.talmerex.epb.calc.volume;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.engine.formula.volume.KLevelFormula;

public class HeatTransferCalc {
    /**
     * Adds only the given month's value, so the caller decides which months the sum covers; every
     * construction must be added before calcHTHeatingKp.
     */
    public static void addHTHeatingKp(int month, BuildingConstruction construction) {
        double H_T_heat_seci_m = construction.getConstructionResults()
            .get_H_T_heat_seci_m(month);

        construction.getParentVolume()
            .getResults()
            .add_H_T_heating_kp_sum(H_T_heat_seci_m);
    }

    public static void calcHTHeatingKp(Volume volume) {
        double H_T_heating_kp_sum = volume.getResults().get_H_T_heating_kp_sum();

        volume.getResults().set_H_T_heating_kp(H_T_heating_kp_sum);
    }

    public static void calcUmKp(Volume volume) {
        double H_T_heating_kp = volume.getResults().get_H_T_heating_kp();
        double A_t_e = volume.getResults().get_A_T_E();

        double result = KLevelFormula.meanU(H_T_heating_kp, A_t_e);

        volume.getResults().set_U_m_kp(result);
    }

    public static void calcCKp(Volume volume) {
        double volume_m3 = volume.getVolumeInCubicMeters();
        double A_t_e = volume.getResults().get_A_T_E();
        double result = KLevelFormula.compactness(volume_m3, A_t_e);
        volume.getResults().set_C_kp(result);
    }

    public static void calcKKp(Volume volume) {
        double U_m = volume.getResults().get_U_m_kp();
        double C = volume.getResults().get_C_kp();
        double K = KLevelFormula.kLevel(U_m, C);
        volume.getResults().set_K_kp(K);
    }

    public static void calcBtK(Volume volume) {
        double K_kp = volume.getResults().get_K_kp();
        double bt_k = KLevelFormula.btK(K_kp, volume.get_K_claim(), volume.getResults().get_A_T_E());
        volume.getResults().set_Bt_K(bt_k);
    }

    /**
     * Uses the adjacent volume's Bt_K, so that volume must be finished first; it also uses both
     * A_T_E values and this volume's A_T_GD, which addATGdSum and calcATGd must have set.
     */
    public static void calcBtKWithGd(Volume thisVolume, Volume adjacentVolume) {
        double adjacentBt_K = adjacentVolume.getResults().get_Bt_K();
        double A_t_e_neighbour = adjacentVolume.getResults().get_A_T_E();
        double A_t_e_this = thisVolume.getResults().get_A_T_E();
        double A_t_GD = thisVolume.getResults().get_A_T_GD();

        double bt_k = KLevelFormula.btKCommon(adjacentBt_K, A_t_e_this,
            A_t_e_neighbour, A_t_GD);
        thisVolume.getResults().set_Bt_K(bt_k);
    }

    /**
     * Accumulates the adjacent volume's A_T_E, not this volume's.
     */
    public static void addATGdSum(Volume volume, Volume adjacentVolume) {
        double e = adjacentVolume.getResults().get_A_T_E();

        volume.getResults().add_A_T_GD_sum(e);
    }

    public static void calcATGd(Volume volume) {
        double A_T_GD_sum = volume.getResults().get_A_T_GD_sum();
        volume.getResults().set_A_T_GD(A_T_GD_sum);
    }
}
