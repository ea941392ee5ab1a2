package com.talmerex.epb.calculation.formularium.residentialventilation;

/**
 * Air flow rates scale with floor area A at 3.6 per unit and are clamped to fixed bounds.
 */
public class ResidentialVentilationFormula {
    /**
     * According to 50665 p23
     * @return the required minimum supply air flow rate for living rooms, without the need for user behaviour (in dm3/s)
     */
    public static double calculate_q_supply_rmr_mi_livingroom(double A){
        // The result is clamped to the range 75 to 150. Example: A 10 gives 75, A 30 gives 108,
        // and A 50 gives 150.
        return Math.min(Math.max(75, 3.6*A), 150);
    }

    /**
     * According to 50665 p24
     * @return the required minimum supply air flow rate for recreation rooms, without the need for user behaviour (in dm3/s)
     */
    public static double calculate_q_supply_rmr_min_recreationroom(double A){
        // The result is clamped to the range 25 to 72, so A 30 gives 72.
        return Math.min(Math.max(25, 3.6*A), 72);
    }

    /**
     * According to 50665 p22
     * @return  the required minimum exhaust air flow rate for kitchens, without the need for user behaviour (in dm3/s)
     */
    public static double calculate_q_exhaust_rmr_min_kitchen(double A){
        // The result is clamped to the range 50 to 75. The bathroom method below uses the same
        // bounds.
        return Math.min(Math.max(50, 3.6*A), 75);
    }

    /**
     * According to 50665 p28
     * @return  the minimum exhaust air flow rate for bathrooms, without the need for user behaviour (in dm3/s)
     */
    public static double calculate_q_exhaust_rmr_min_bathroom(double A){
        return Math.min(Math.max(50, 3.6*A), 75);
    }
    /**
     * According to 50665 p23
     * @return the required maximum supply air flow rate for living rooms, in case of high user behaviour (in dm3/s)
     */
    public static double calculate_q_supply_rmr_max_livingroom(double A){
        // This has a lower bound but no upper bound, so it is always at least 150. Example: A 50
        // gives 360.
        return 2*Math.max(75, A*3.6);
    }
    /**
     * According to 50665 p24
     * @return the required maximum supply air flow rate for recreation rooms, in case of high user behaviour (in dm3/s)
     */
    public static double calculate_q_supply_rmr_max_recreationroom(double A){
        // The result is always at least 50 and has no cap.
        return 2*Math.max(25, A*3.6);
    }
    /**
     * According to 133003 p113
     * Eq. 11.5
     * @return the supply flow rate of activating units
     */
    public static double calculate_q_exhaust_AOR_design(double q_exhaust_design_RAOj, double q_supply_mech_fresh_AOR){
        return q_exhaust_design_RAOj+q_supply_mech_fresh_AOR;
    }
}
