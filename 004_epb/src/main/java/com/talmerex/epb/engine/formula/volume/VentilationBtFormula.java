/*
 * Stateless ventilation penalties. Each shortfall or excess flow is multiplied by 4 and clamped at
 * 0. ventRmr sums the per-room penalties, and btV combines the room, shared and AOR totals.
 */
package com.talmerex.epb.engine.formula.volume;

public class VentilationBtFormula {

    public static double supplyMinRmr(double q_supply_rmr_min,double q_supply_design_rmr){
        // Clamped at zero; for example, 5 and 3 give 8, while 3 and 5 give 0.
        return Math.max(0,4*(q_supply_rmr_min-q_supply_design_rmr));
    }

    public static double supplyMaxRmr(double q_supply_rmr_max,double q_supply_design_rmr){
        // q_supply_rmr_max of 0 returns 0 even when q_supply_design_rmr is positive, although the
        // formula below would give 4 * q_supply_design_rmr.
        if (q_supply_rmr_max == 0){
            return 0;
        }
        return  Math.max(0,4*(q_supply_design_rmr-q_supply_rmr_max));
    }
    /**
     * Returns the smaller of the two arguments, with no scaling.
     */
    public static double exhaustRmrCombi(double q_exhaust_rmr_design,double q_exhaust_ducts){return Math.min(q_exhaust_rmr_design,q_exhaust_ducts);}
    public static double exhaustRmr(double q_exhaust_rmr_min,double q_exhaust_rmr_combi){
        // For example, 10 and 7 give 12.
        return Math.max(0,4*(q_exhaust_rmr_min-q_exhaust_rmr_combi));
    }

    public static double ventRmr(double Bt_vent_exhaust_rmr,double Bt_vent_supply_min_rmr,double Bt_vent_supply_max_rmr){
        // Plain sum of the three room penalties, with no clamping.
        return Bt_vent_exhaust_rmr+Bt_vent_supply_min_rmr+Bt_vent_supply_max_rmr;
    }

    /**
     * volumeCount of 0 gives an infinite or NaN result.
     */
    public static double btV(double Bt_vent_rmr_tot,double Bt_vent_gd_tot,double volumeCount,double Bt_vent_aor_tot){return Bt_vent_rmr_tot+Bt_vent_gd_tot/volumeCount+Bt_vent_aor_tot;}

    public static double ventAor(double q_supply_AOR_design,double q_exhaust_AOR_design){
       // Penalises exhaust above supply; for example, 3 and 5 give 8.
       return Math.max(0,4*(q_exhaust_AOR_design-q_supply_AOR_design));
    }

}
