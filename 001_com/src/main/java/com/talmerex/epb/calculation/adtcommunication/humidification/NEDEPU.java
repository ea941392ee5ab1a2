/*
 * Holds two separate calculations. One gives the monthly net humidification energy of a
 * humidification system and sums the months into a yearly value. The other gives an energy
 * sector's C_seci, either from its floors or from a default based on A_f. All methods are static
 * and write their results into the result objects of the system or sector passed in.
 * calculate_Q_hum_net_j_m must run for every month before calculate_Q_hum_net_j, which only copies
 * the running sum.
 */
package com.talmerex.epb.calculation.adtcommunication.humidification;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.NED;
import com.talmerex.epb.calculation.formularium.humidification.NEDFormulaEPU;
import com.talmerex.epb.data.tables.VaporProductionTable;

public class NEDEPU extends NED {
    public static void calculate_Q_hum_net_j_m(int month, HumidificationSystem humidificationSystem){
        HumidificationSystemResults humidifierResultsEPU =humidificationSystem.getResults();
        double r_hum = humidificationSystem.getReductionFactor();
        // Monthly vapor production comes from a fixed table keyed by month, not from the system's
        // own input.
        double X_h_m = VaporProductionTable.getVaporProduction(month);
        double V_supply_j_design = humidificationSystem.get_V_supply_j_design();
        double Q_hum_net_j_m = NEDFormulaEPU.calculate_Q_hum_net_j_m(r_hum,X_h_m,V_supply_j_design);
        humidifierResultsEPU.set_Q_hum_net_j_m(month,Q_hum_net_j_m);
        // Each call adds to the running yearly sum, so repeating a month counts it twice.
        humidifierResultsEPU.add_Q_hum_net_j_sum(Q_hum_net_j_m);
    }

    public static void calculate_Q_hum_net_j(HumidificationSystem humidificationSystem){
        HumidificationSystemResults humidifierResultsEPU =humidificationSystem.getResults();
        double Q_hum_net_j = humidifierResultsEPU.get_Q_hum_net_j_sum();
        humidifierResultsEPU.set_Q_hum_net_j(Q_hum_net_j);
    }

    public static void calculate_C_seci_floorj(FloorConstruction floorConstruction){
        // The result is stored on the floor's parent energy sector, not on the floor.
        EnergySectorResultsEPU energySectorResultsEPU = floorConstruction.getParentEnergySector().getResultsEPU();
        double D_j = floorConstruction.getResults().getEffectiveThermalCapacity();
        double A_f_seci_j = floorConstruction.getUsedSurface();
        double C_seci_floorj = NEDFormulaEPU.calculate_C_seci_floorj(D_j,A_f_seci_j);
        // The per-floor value is passed to set_C_seci_sum, the field that calculate_C_seci_detail
        // later reads as C_seci.
        energySectorResultsEPU.set_C_seci_sum(C_seci_floorj);
    }

    public static void calculate_C_seci_detail(EnergySectorEPU energySectorEPU){
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
        double C_seci = energySectorResultsEPU.get_C_seci_sum();
        energySectorResultsEPU.set_C_seci(C_seci);
    }

    /**
     * An alternative to calculate_C_seci_detail: both set C_seci, so the one run last decides the
     * value. This one needs only A_f already on the sector results.
     */
    public static void calculate_C_seci_default(EnergySectorEPU energySectorEPU){
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
        double A_f = energySectorResultsEPU.get_A_f();
        double C_seci = NEDFormulaEPU.calculate_C_seci_default(A_f);
        energySectorResultsEPU.set_C_seci(C_seci);
    }
}
