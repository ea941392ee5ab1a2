package com.talmerex.epb.calculation.formularium.temperature;

/**
 * Generator efficiencies are mostly a base value reduced by 0.05 per C_gen_heat_a and 0.02 per
 * C_gen_heat_c.
 */
public class GenerationEfficiencyFormula {
    //region general
    /**
     * According to NEN 7120_Taak2 formula 18 (p46)
     */
    public static double calculate_n_gen_heat_f_h_l(double f_h_l, double n_gen_factor) {
        return f_h_l*n_gen_factor;
    }

    /**
     * According to NEN 7120_Taak2 formula 16 (p47)
     */
    public static double calculate_n_gen_ncond(double f_h_l, double n_30, double C_gen_heat_a, double C_gen_heat_c) {
        double n_gen_heat_ncond =f_h_l*n_30;
        // Example: f_h_l 1, n_30 0.9 and both C values 1 give 0.83.
        return n_gen_heat_ncond-(C_gen_heat_a*0.05)-(C_gen_heat_c*0.02);
    }

    /**
     * According to NEN 7120_Taak2 formula 17 (p47)
     */
    public static double calculate_n_gen_cond(double f_h_l, double n_30, double theta_30, double theta_ave_boiler, double C_gen_heat_a, double C_gen_heat_c) {
        // A boiler average above theta_30 lowers the efficiency. A difference of 10 subtracts
        // 0.03.
        double n_gen_heat_cond = f_h_l*(n_30+(0.003*(theta_30-theta_ave_boiler)));
        return n_gen_heat_cond-(C_gen_heat_a*0.05)-(C_gen_heat_c*0.02);
    }

    /**
     * According to NEN 7120_Taak2 formula 20 (p48)
     */
    public static double calculate_n_gen_elec() {
        // This always returns 0.98, because the inside value is fixed at 1.0.
        return calculate_n_gen_elec_inside() - 0.02;
    }

    /**
     * According to NEN 7120_Taak2 formula 21 (p48)
     */
    public static double calculate_n_gen_elec_inside() {
        double result = 1.0;
        return result;
    }

    /**
     * According to NEN 7120_Taak2 formula 22 (p49)
     *
     * Hum is delivered through adiabatic humidifiers (evaporation or ultrasonic), slightly exothermic, hence the generator efficiency
     * is calculated with the final delivered hum is taken into account
     */
    public static double calculate_n_gen_heat_air(double f_h_l, double n_30, double C_gen_heat_c) {
        double n_gen_heat_air = f_h_l*n_30;
        // Unlike the boiler formulas, C_gen_heat_a is not subtracted here.
        return n_gen_heat_air-(C_gen_heat_c*0.02);
    }

    /**
     * According to NEN 7120_Taak2 formula 7 (p42)
     */
    public static double calculate_theta_ave_boiler(double theta_return_design) {
        // Example: a return temperature of 40 gives 31.6.
        return 6.4+0.63*theta_return_design;
    }

    /**
     * According to NEN 7120_Taak2 formula 23 (p49)
     * @return SPF corrected with C_gen_heat_c
     */
    public static double calculate_n_gen_heat_pump(double SPF, double C_gen_heat_c) {
        // The result can drop to 0 or below, and QREFormula then treats it as no heat pump
        // contribution.
        double result = SPF-(C_gen_heat_c*0.02);
        return result;
    }
    /**
     * Seasonal performance factor of heat pump,
     * According to NEN 7120_Taak2 formula 24 (p50)
     * @param f_theta factor water
     * @param f_delta_theta factor
     * @param f_pumps factor
     * @param f_AHU factor
     * @param COP_test test coe
     * @return Seasonal performance factor of heat pump,
     */

    public static double calculate_SPF(double f_theta, double f_delta_theta, double f_pumps, double f_AHU, double COP_test) {
        // Any zero factor makes the SPF 0.
        double result = f_theta*f_delta_theta*f_pumps*f_AHU*COP_test;
        return result;
    }

    /**
     * Seasonal performance factor of heat pump,
     * According to NEN 7120_Taak2 formula 28 (p51)
     * @param f_theta factor water
     * @param f_delta_theta factor
     * @param f_pumps factor
     * @param f_AHU factor
     * @param COP_test test coe
     * @return Seasonal performance factor of heat pump,
     */
    public static double calculate_n_gen_hum_pump(double f_theta, double f_delta_theta, double f_pumps, double f_AHU, double COP_test) {
        // This is the same product as calculate_SPF.
        double result = f_theta*f_delta_theta*f_pumps*f_AHU*COP_test;
        return result;
    }
    /**
     * According to NEN 7120_Taak2 formula 25 (p51)
     */
    public static double calculate_f_theta_water(double theta_supply_design) {
        // A supply temperature of 35 gives 1.08, and 43 gives 1.0.
        return 1.0 + 0.01 * ((43.0) - theta_supply_design);
    }
    /**
     * According to NEN 7120_Taak2 formula 26 (p51)
     */
    public static double calculate_f_delta_theta_water(double delta_theta_design, double delta_theta_test) {
        // A design value of 7 against a test value of 5 gives 1.02.
        return 1.0 + 0.01 * (delta_theta_design - delta_theta_test);
    }
    /**
     * According to NEN 7120_Taak2 formula 27 (p51)
     */
    public static double calculate_f_AHU_exh_ext_air(double V_supply, double V_test, double V_max) {
        // This equals 1 when V_supply equals V_test. If V_max is 0, the result is NaN.
        return (0.75 + 0.35 * (V_supply/V_max)) / (0.75 + 0.35 * (V_test/V_max));
    }
    /**
     * According to NEN 7120_Taak2 formula 31 (p51)
     */
    public static double calculate_f_AHU_exh_sup_air_(double V_supply, double V_extr, double V_test, double V_max) {
        // Only the smaller of the supply and extract flows counts.
        return ((0.51 + 0.7 * (Math.min(V_supply, V_extr)/V_max))/(0.51 + 0.7 * (V_test/V_max)));
    }
    /**
     * According to NEN 7120_Taak2 formula 31 (p51)
     */
    public static double calculate_f_AHU_exh_supandrec_air_(double V_extr, double V_test, double V_max) {
        return (0.75 + 0.35 * (V_extr/V_max)) / (0.75 + 0.35 * (V_test/V_max));
    }
    /**
     * According to NEN 7120_Taak2 formula 35 (p52)
     */
    public static double calculate_f_pumps_nonair(double P_pumps, double P_PH) {
        // P_pumps 0 gives 1. If P_PH is 0, the result is 0 for positive pump power.
        return 1.0/(1.0+(P_pumps/P_PH));
    }
    /**
     * According to taskforce NTA8800
     * @param eta_equiv_heat_dh equivalent efficiency according to energysupplier district heating
     */
    public static double calculate_n_gen_cool_external(double eta_equiv_heat_dh) {
        // Example: 0.9 gives 0.63. calculate_n_gen_cool_pref_not_pref uses the same factor.
        return 0.7*eta_equiv_heat_dh;
    }
    //endregion
    //region water and cool part
    /**
     * According to taskforce NTA8800
     * @param eta_equiv_heat_dh equivalent efficiency according to energysupplier district heating
     * @return eta_equiv_heat_dh*0.7
     */
    public static double calculate_n_gen_cool_pref_not_pref(double eta_equiv_heat_dh) {
        return 0.7*eta_equiv_heat_dh;
    }
    //endregion
}
