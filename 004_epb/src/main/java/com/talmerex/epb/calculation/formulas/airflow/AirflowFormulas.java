/*
 * Stateless airflow helpers: person counts and per-person flows, area- and gap-based flows with
 * fixed factors, inclusive checks that a design value meets a minimum, and plain sums. The 0.36
 * factor shared by the gap and duct flows is undone by minExhaustDuctArea.
 */
package com.talmerex.epb.calculation.formulas.airflow;

public class AirflowFormulas {
    public static double personCount(double A_rmr, double A_pers){
        // Rounds the quotient up to a whole number; for example, 10 and 4 give 3. A_pers of 0 gives
        // infinity or NaN.
        return Math.ceil(A_rmr / A_pers);
    }

    public static double flowPerPerson(double n_pers_calc,double Q_pers_design){
        // For example, 3 persons and 25 give 75; unlike flowPerPersonWithDesign, no design count
        // is taken into account.
        return n_pers_calc * Q_pers_design;

    }

    public static double flowPerPersonWithDesign(double n_pers_calc, double n_pers_design, double Q_pers_design){
        // For example, 2, 5 and 3 give 15.
        return Math.max(n_pers_calc, n_pers_design) * Q_pers_design;
    }
    public static double flowForNumber(double n_wc){
        // For example, 2 gives 50.
        return 25 * n_wc;

    }
    public static double supplyGapFlowAlt(double A_gap){
        // Same formula as exhaustGapFlowAlt; both use 0.8 where supplyGapFlow and exhaustGapFlow
        // use 0.36.
        return 0 + 0.8 * A_gap;
    }
    public static double areaFlow(double A_rmr){
        // For example, 4 gives 60; otherAreaFlow uses 1.3 instead, so 4 gives 5.2.
        return 15 * A_rmr;
    }

    public static double otherAreaFlow(double A_rmr){
        return 1.3 * A_rmr;
    }


    public static double supplyGapFlow(double A_gap){
        return  0 + 0.36 * A_gap  ;
    }
    public static double exhaustGapFlow(double A_gap){
        return  0 + 0.36 * A_gap ;
    }
    public static double exhaustGapFlowAlt(double A_gap){
        return  0 + 0.8 * A_gap ;
    }
    public static double minExhaustDuctArea(double q_exhaust_design){
        // Inverse of supplyGapFlow, exhaustGapFlow and exhaustDuctFlow: dividing by 0.36 undoes
        // their multiplication; for example, 0.72 gives 2.
        return  0 + q_exhaust_design/0.36 ;
    }
    public static boolean supplyRmrOk(double q_supply_rmr_design, double q_supply_rmr_min){
        // The comparison is inclusive, so equal values give true; exhaustRmrOk and
        // exhaustDuctAreaOk behave the same.
        return q_supply_rmr_design >= q_supply_rmr_min;
    }
    public static boolean exhaustRmrOk(double q_exhaust_rmr_design, double q_exhaust_rmr_min){
        return q_exhaust_rmr_design >= q_exhaust_rmr_min;
    }
    public static boolean exhaustDuctAreaOk(double A_exhaust_design, double A_exhaust_min){
        return A_exhaust_design >= A_exhaust_min;
    }

    public static double supplyGrateFlow(double q_supply_meter,double L,double L0_pa){
        // Clamped at 0 when L0_pa exceeds L with a positive q_supply_meter; for example, 2, 10 and
        // 4 give 12.
        return Math.max(0,q_supply_meter*(L-L0_pa));
    }
    public static double nonHumanSupplyDesign(double q_supply_rmr_design_from_outside,double q_supply_rmr_design_non_fresh,double q_supply_rmr_design_sum){
        // Plain sum of all three arguments, with no clamping.
        return  q_supply_rmr_design_from_outside + q_supply_rmr_design_non_fresh + q_supply_rmr_design_sum;
    }
    public static double i3new(double x1,double x2){
        // Plain sum; h7szu and h8szu are identical two-argument sums, and h6szu adds three
        // arguments.
        return x1 + x2;
    }
    public static double humanSupplyFromOutside(double q_supply_rmr_design_from_outside, double q_supply_rmr_min){
        // Returns the larger of the two arguments, with no scaling.
        return Math.max(q_supply_rmr_design_from_outside,q_supply_rmr_min);

    }

    public static double exhaustDuctFlow(double A_exhaust_ducti_design){
        // For example, 2 gives 0.72, which minExhaustDuctArea turns back into 2.
        return 0.36 * A_exhaust_ducti_design;
    }


    public static double h6szu(double x1,double x2,double x3){
        return x1+x2+x3;
    }
    public static double h7szu(double x1,double x2){
        return x1+x2;
    }
    public static double h8szu(double x1,double x2){
        return x1+x2;
    }
}
