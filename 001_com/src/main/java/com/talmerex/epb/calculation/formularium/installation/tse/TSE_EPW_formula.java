package com.talmerex.epb.calculation.formularium.installation.tse;

/**
 * Static formulas for the solar thermal contribution; no inputs are validated.
 */
public class TSE_EPW_formula {

    /**
     * Calculate the monthly radiation contribution.
     *
     * @param A_as_j The total opening area for solar irradiation in direction j.
     * @param I_s_m_shad_j The monthly average value of the solar irradiance 
     * falling on the openings (m²) for solar irradiation of the building,
     * accounting for shadings (from the building itself or from nearby 
     * buildings) in direction j.
     * @return The monthly radiation contribution.
     */
    public static double calculate_Q_as_m(double A_as_j, double I_s_m_shad_j) {
        return A_as_j*I_s_m_shad_j;
    }
    
    /**
     * Calculate the gain / loss factor for room heating, domestic hot water 
     * preparation and pool water heating.
     * 
     * @param eta_sh_plus_wh_m The utilization factor for room heating, domestic hot
     * water preparation and pool water heating.
     * @param Q_as_m The monthly radiation contribution.
     * @param Q_demand_as_sh_plus_wh_m The calculated monthly thermal energy demand for 
     * heating and domestic hot water preparation (and optionally 
     * for heating pool water).
     * @return The gain / loss factor for room heating, domestic hot water 
     * preparation and pool water heating.
     */
    public static double calculate_Q_as_m_f_as_heat_m(double eta_sh_plus_wh_m, double Q_as_m, double Q_demand_as_sh_plus_wh_m){
        // Capped at 1 with no lower bound. A zero demand gives Infinity, which is capped to 1, or
        // NaN when the numerator is also zero.
        return Math.min(1, (eta_sh_plus_wh_m * Q_as_m / Q_demand_as_sh_plus_wh_m));
    }
    
    /**
     * Calculate the monthly thermal energy demand for heating and domestic hot 
     * water preparation (and optionally for heating pool swimming water).
     * 
     * @param Q_demand_as_water_m The monthly thermal energy demand for heating of the drinking water.
     * @param SIGMA_seci_q_heat_gross_seci_m The sum of the total gross monthly 
     * heat production, corrected with the monthly average time ratio of the 
     * installation, of the thermal energy source for secondairy installations.
     * @return The monthly thermal energy demand for heating and domestic hot 
     * water preparation (and optionally for heating pool swimming water).
     */
    public static double calculate_Q_demand_as_sh_plus_wh_m(double Q_demand_as_water_m, double SIGMA_seci_q_heat_gross_seci_m){
        // Sum of the drinking-water demand and the summed secondary heat production.
        return Q_demand_as_water_m + SIGMA_seci_q_heat_gross_seci_m;
    }
    
    /**
     * Calculate the utilization factor for room heating, domestic hot water 
     * preparation and pool water heating if the monthly energy demand of room 
     * heating, domestic hot water preparation and pool water heating is higher 
     * than zero.
     * 
     * @param Q_as_a The yearly radiation contribution.
     * @param Q_demand_as_water_a The yearly thermal energy demand for heating  
     * of the drinking water.
     * @param SIGMA_seci_q_heat_gross_seci_m The sum of the total gross monthly 
     * heat production, corrected with the monthly average time ratio of the 
     * installation, of the thermal energy source for secondairy installations.
     * @param Q_as_m The monthly radiation contribution.
     * @return The utilization factor for room heating, domestic hot water 
     * preparation and pool water heating if the monthly energy demand of room 
     * heating, domestic hot water preparation and pool water heating is higher 
     * than zero.
     */
    public static double calculate_eta_sh_plus_wh_m_lt_zero(double Q_as_a, double Q_demand_as_water_a, double SIGMA_seci_q_heat_gross_seci_m, double Q_as_m){
        // For example, a yearly demand/radiation ratio of 1 gives 0.36; Q_as_a must be non-zero.
        double result = 0.16 + 0.20*(Q_demand_as_water_a/Q_as_a);
        // Equals 0.015 × Q_as_m / SIGMA. For example, SIGMA/Q_as_m = 0.5 adds 0.03, giving 0.39. A
        // zero SIGMA gives Infinity, which the cap below turns into 0.8.
        result += 0.015 / (SIGMA_seci_q_heat_gross_seci_m/Q_as_m);
        result = Math.max(0, result);
        // Clamping to [0, 0.8] must follow both additions so that the bound holds for the final
        // sum.
        result = Math.min(result, 0.8d);
        return result;
    }
    
    /**
     * Calculate the utilization factor for room heating, domestic hot water 
     * preparation and pool water heating if the monthly energy demand of room 
     * heating, domestic hot water preparation and pool water heating is equal 
     * to zero.
     * 
     * @param Q_as_a The yearly radiation contribution.
     * @param Q_demand_as_water_a The yearly thermal energy demand for heating 
     * of the drinking water.
     * @return The utilization factor for room heating, domestic hot water 
     * preparation and pool water heating if the monthly energy demand of room 
     * heating, domestic hot water preparation and pool water heating is equal to 
     * zero.
     */
    public static double  calculate_eta_sh_plus_wh_m_eq_zero(double Q_as_a, double Q_demand_as_water_a){
        // Same as the monthly variant without the monthly term. For example, ratio 3 gives 0.76,
        // and ratio 4 gives 0.96, which clamps to 0.8.
        double result = 0.16 + 0.20*(Q_demand_as_water_a/Q_as_a);
        result = Math.max(0, result);
        result = Math.min(result, 0.8d);
        return result;
    }
    
}
