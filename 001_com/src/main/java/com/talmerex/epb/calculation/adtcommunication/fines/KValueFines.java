/*
 * Reads intermediate values from constructions and volumes, passes them to KValueFinesFormula and
 * writes each result back onto the volume's results, so each step reads what an earlier one
 * stored. The order is: monthly construction values into the sum, then H_T_heating_kp, then U_m_kp
 * and C_kp, then K_kp, then Bt_K; a sub volume needs A_T_GD gathered from its related volumes
 * before calculate_Bt_k_sub.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.calculation.formularium.fines.KValueFinesFormula;

public class KValueFines {

    /**
     * Called once per month per construction; the month's value is not kept on the construction
     * but handed to the parent volume's add_H_T_heating_kp_sum.
     */
    public static void calculate_H_T_heating_kp(int month, BuildingConstruction bc) {

        double result = bc.getConstructionResults().get_H_T_heat_seci_m(month);
        bc.getParentVolume().getResults().add_H_T_heating_kp_sum(result);
    }

    /**
     * Calculate the HT heating for a Epvolume from the HT values of the buildingConstructions.
     * They need to be added every month so this method returnes the sum*
     */
    public static void calculate_H_T_heating_kp(Volume epVolume) {
        double result = epVolume.getResults().get_H_T_heating_kp_sum();
        epVolume.getResults().set_H_T_heating_kp(result);
    }

    public static void calculate_U_m_kp(Volume volume) {
        // Needs H_T_heating_kp set by calculate_H_T_heating_kp(Volume); the area passed to the
        // formula is A_T_E.
        double H_T_heating_kp = volume.getResults().get_H_T_heating_kp();
        double A_T_kp = volume.getResults().get_A_T_E();
        double result = KValueFinesFormula.calculate_U_m_kp(H_T_heating_kp, A_T_kp);
        volume.getResults().set_U_m_kp(result);
    }

    public static void calculate_C_kp(Volume volume) {
        double V_kp = volume.getVolumeInCubicMeters();
        double A_T_kp = volume.getResults().get_A_T_E();

        double result = KValueFinesFormula.calculate_C_kp(V_kp, A_T_kp);
        volume.getResults().set_C_kp(result);
    }

    public static void calculate_K_kp(Volume epVolume) {
        double U_m_kp = epVolume.getResults().get_U_m_kp();
        double C_kp = epVolume.getResults().get_C_kp();
        double result = KValueFinesFormula.calculate_K_kp(U_m_kp, C_kp);
        epVolume.getResults().set_K_kp(result);
    }
    public static void calculate_Bt_k_tot(Volume epVolume) {
        double K_kp = epVolume.getResults().get_K_kp();
        double K_claim = epVolume.get_K_claim();
        double A_T_kp = epVolume.getResults().get_A_T_E();
        double result = KValueFinesFormula.calculate_Bt_k_tot(K_kp, K_claim, A_T_kp);
        epVolume.getResults().set_Bt_K(result);
    }

    /**
     * Mixes two volumes: A_T_E and A_T_GD come from the sub volume, while K_kp, K_claim and the
     * other area come from integratedVolume, whose K_kp must already be set; the result is stored
     * as the sub volume's Bt_K.
     */
    public static void calculate_Bt_k_sub(Volume volume, Volume integratedVolume) {
        double A_T_sub = volume.getResults().get_A_T_E();
        double A_T_kp = integratedVolume.getResults().get_A_T_E();
        double A_T_GD = volume.getResults().get_A_T_GD();
        double K_kp = integratedVolume.getResults().get_K_kp();
        double K_claim = integratedVolume.get_K_claim();
        double result = KValueFinesFormula.calculate_Bt_k_sub(K_kp, K_claim, A_T_sub, A_T_kp, A_T_GD);
        volume.getResults().set_Bt_K(result);
    }

    /**
     * Adds cp's A_T_E to this volume's A_T_GD sum; call once per related volume before
     * calculate_A_T_GD copies the sum.
     */
    public static void calculate_A_T_GD_sub(Volume volume, Volume cp) {
        double result = cp.getResults().get_A_T_E();

        volume.getResults().add_A_T_GD_sum(result);
    }

    public static void calculate_A_T_GD(Volume volume) {
        double result = volume.getResults().get_A_T_GD_sum();
        volume.getResults().set_A_T_GD(result);
    }

    public static void calculate_A_T_kp(Volume volume) {
        double result = volume.getResults().get_A_T_E();
        volume.getResults().set_A_T_kp(result);
    }
}
