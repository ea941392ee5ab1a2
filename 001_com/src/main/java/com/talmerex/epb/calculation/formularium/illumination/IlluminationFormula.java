package com.talmerex.epb.calculation.formularium.illumination;

/**
 * Static, stateless formulas for artificial illumination energy. No method validates its inputs,
 * so a zero divisor gives Infinity or NaN rather than an exception.
 */
public class IlluminationFormula {

    /**
     * Calculate the annual installation electricity quantity for artifical
     * illumination.
     *
     * @param W_light_sec The annual installation electricity quantity for
     * artificial illumination in the secundairy target area.
     * @param W_light_rm_ctrl The annual installation electricity quantity for
     * artificial illumination side in the remainder areas due to control side.
     * @return The annual installation electricity quantity for artificial
     * illumination.
     */
    public static double calculate_W_light(double W_light_sec, double W_light_rm_ctrl) {
        // Total is the secondary-area quantity plus the control quantity, added with no weighting.
        double result = W_light_sec + W_light_rm_ctrl;
        return result;
    }

    /**
     * Calculate the annual installation electricity quantity for artificial
     * illumination in the secondary area.
     *
     * @param A_f_rmr The total floor area for the secondardairy target areas.
     * @param p_light_def The installed power per unit of floor area per hour of
     * operation for artificial illumination.
     * @param t_day The same as A_day.
     * @param t_night The same as A_night.
     * @return The annual installation electricity quantity for artificial
     * illumination in the secondary area.
     */
    public static double calculate_W_light_seci(double A_f_rmr, double p_light_def, double t_day, double t_night) {
        // Operating hours are day plus night. For example, 100 m² × 10 × (2000 + 500) h gives
        // 2,500,000.
        double result = A_f_rmr * p_light_def * (t_day + t_night);
        return result;
    }

    /**
     * Calculate the daylight flow into a remainder area k.
     *
     * @param N2_k The coefficient of illumination for daylight from the side
     * into a remainder areas k (from the building).
     * @param N4_k The coefficient of illumination for daylight from above into
     * a remainder areas k (on the roof).
     * @param N5_k The cleanness factor of areas k.
     * @param PHIS_k The relative intensity of daylightfrom the side for areas k
     * relative to the reference category.
     * @return The daylight flow into areas k.
     */
    public static double calculate_L_arm_k(double N2_k, double N4_k, double N5_k, double PHIS_k) {
        // The halving applies only to (1 − N4_k) before N2_k·N4_k is added, so reordering these
        // steps changes the result.
        double result = 1 - N4_k;
        result *= 0.5;
        result += N2_k * N4_k;
        // Cleanness, the constant 0.85 and PHIS_k scale the whole bracket. For example, N2 = 0.4,
        // N4 = 0.5, N5 = 0.9 and PHIS = 1 give (0.25 + 0.2) × 0.9 × 0.85 ≈ 0.344.
        result *= N5_k * 0.85 * PHIS_k;
        return result;
    }

    /**
     * Calculate the daylight flow into the target areas.
     *
     * @param L_arm_rmr The daylight flow into remainder areas.
     * @param A_f_rmr The total floor area for the secondardairy target areas.
     * @return The daylight flow into the target areas.
     */
    public static double calculate_L_rmr(double L_arm_rmr, double A_f_rmr) {
        // A zero floor area gives Infinity, or NaN when the flow is also zero.
        double result = L_arm_rmr / A_f_rmr;
        return result;
    }

    /**
     * Calculate the annual installation electricity quantity for artificial
     * illumination in the remainder areas.
     *
     * @param W_light_rmr_artifarea The annual installation electricity quantity
     * for artificial illumination in the secondardairy areas in fairly artifical
     * areas.
     * @param W_light_rmr_daylarea The anuual installation electricity quantity
     * for artificial illumination in the remainder areas in fairly daylight
     * areas.
     * @param W_light_rmr_ctrl The annual installation electricity quantity for
     * artificial illumination side in the remainder areas due to control side.
     * @return The annual installation electricity quantity for artificial
     * illumination in the remainder areas.
     */
    public static double calculate_W_light_rmr(double W_light_rmr_artifarea, double W_light_rmr_daylarea, double W_light_rmr_ctrl) {
        double result = W_light_rmr_artifarea + W_light_rmr_daylarea + W_light_rmr_ctrl;
        return result;
    }

    /**
     * Calculate the annual installation electricity quantity for artificial
     * illumination in the remainder areas in fairly artifical areas.
     *
     * @param P_light_rmr The demand side for artificial illumination for the
     * remainder areas.
     * @param A_f_rmr_artifarea The total floor area for the secundairy target
     * areas in fairly artifical areas.
     * @param A_f_rmr The total floor area for the secondardairy target areas.
     * @param f_switch The average fraction of the total floor area that is
     * switched on during operating hours over the whole calculation zone.
     * @param f_mod_artif The average fraction of the installed load that is
     * switched on during operating hours over the fairly artificial areas
     * during operating hours.
     * @param t_day The same as A_day.
     * @param t_night The same as A_night.
     * @return The annual installation electricity quantity for artificial
     * illumination in the remainder areas in fairly artifical areas.
     */
    public static double calculate_W_light_rmr_artifarea(double P_light_rmr, double A_f_rmr_artifarea, double A_f_rmr, double f_switch, double f_mod_artif, double t_day, double t_night) {
        // The area share is taken first, so A_f_rmr must be non-zero. For example, 40/100 × 1000 ×
        // 2500 h × (0.8 × 0.9) = 720,000.
        double result = A_f_rmr_artifarea / A_f_rmr;
        result *= P_light_rmr;
        result *= (t_day + t_night);
        result *= (f_mod_artif * f_switch);
        return result;
    }

    /**
     * Calculate the annual installation electricity quantity for artificial
     * illumination in the remainder areas in fairly daylight areas.
     *
     * @param P_light_rmr The demand side for artificial illumination for the
     * remainder areas.
     * @param A_f_rmr_daylarea The total floor area for the secondardairy target
     * areas in fairly daylight areas.
     * @param A_f_rmr The total floor area for the secondardairy target areas.
     * @param f_switch The average fraction of the total floor area that is
     * switched on during operating hours over the whole calculation zone.
     * @param f_mod_dayl The average fraction of the installed load that is
     * switched on during operating hours over the fairly daylight areas during
     * operating hours.
     * @param t_day The same as A_day.
     * @param f_mod_artif The average fraction of the installed load that is
     * switched on during operating hours over the fairly artificial areas.
     * @param t_night The same as A_night.
     * @return The annual installation electricity quantity for artificial
     * illumination in the remainder areas in fairly daylight areas.
     */
    public static double calculate_W_light_rmr_daylarea(double P_light_rmr, double A_f_rmr_daylarea, double A_f_rmr, double f_switch, double f_mod_dayl, double t_day, double f_mod_artif, double t_night) {
        double result = A_f_rmr_daylarea / A_f_rmr;
        result *= P_light_rmr;
        result *= f_switch;
        // Day hours use the daylight factor f_mod_dayl and night hours use the artificial-area
        // factor f_mod_artif. For example, 0.8 × 2000 + 0.9 × 500 = 2050 weighted hours.
        result *= (f_mod_dayl * t_day + f_mod_artif * t_night);
        return result;
    }

    /**
     * Calculate the annual installation electricity quantity for artificial
     * illumination in the remainder areas due to control side.
     *
     * @param n_c The number of areas k.
     * @param P_light_rmr_ctrl_on_k The installed electrical power quantity for
     * artificial illumination for control side in remainder areas k in operating
     * hours.
     * @param f_switch The average fraction of the total floor area that is
     * switched on during operating hours over the whole calculation zone.
     * @param t_day The same as A_day.
     * @param t_night The same as A_night.
     * @param P_light_rmr_ctrl_out_k The installed electrical power quantity for
     * artificial illumination for control side in remainder areas k outside of
     * operating hours.
     * @return The annual installation electricity quantity for artificial
     * illumination in the remainder areas due to control side.
     */
    public static double calculate_W_light_rmr_ctrl(double n_c, double P_light_rmr_ctrl_on_k, double f_switch, double t_day, double t_night, double P_light_rmr_ctrl_out_k) {
        // Power during operation applies only to the switched-on share of operating hours.
        double result = P_light_rmr_ctrl_on_k * f_switch * (t_day + t_night);
        // The rest of the 8760 hours (24 × 365) use the out-of-hours power. If f_switch × (t_day +
        // t_night) exceeds 8760, this term turns negative.
        result += P_light_rmr_ctrl_out_k * (8760 - f_switch * (t_day + t_night));
        result *= n_c;
        // Unlike the other W_light methods, this one scales by 1/1000. For example, on = 5, out =
        // 1, f_switch = 1, 2500 h and n_c = 10 give (12500 + 6260) × 10 / 1000 = 187.6.
        result /= 1000d;
        return result;
    }

    /**
     * Calculate the demand side for artificial illumination for the remainder
     * areas if there was no daylight.
     *
     * @param P_nom_rmr The nominal side load.
     * @return The demand side for artificial illumination for the remainder
     * areas if there was no daylight.
     */
    public static double calculate_P_light_rmr(double P_nom_rmr) {
        // This overload covers the case without daylight: the nominal load is returned unchanged.
        double result = P_nom_rmr;
        return result;
    }

    /**
     * Calculate the demand side for artificial illumination for the remainder
     * areas.
     *
     * @param L_rmr The daylight flow into the remainder areas.
     * @param P_norm_rmr The nominal side load.
     * @param L_tresh The treshold daylight flow for the remainder areas under
     * which dimming is activated.
     * @param f_reduc The dimming factor for the artificial illumination in
     * remainder areas.
     * @return The demand side for artificial illumination for the remainder
     * areas.
     */
    public static double calculate_P_light_rmr(double L_rmr, double P_norm_rmr, double L_tresh, double f_reduc) {
        // Dimming factor. For example, L_tresh = 300, f_reduc = 0.5 and L_rmr = 500 give (300 +
        // 100) / 500 = 0.8. L_rmr at or below L_tresh gives 1 or more.
        double result = (L_tresh + f_reduc * (L_rmr - L_tresh)) / L_rmr;
        // Caps the factor at 1 so that daylight never raises the load above nominal. With L_rmr =
        // 0 the Infinity is capped to 1, but a NaN (0/0) passes through Math.min.
        result = Math.min(1, result);
        result *= P_norm_rmr;
        return result;
    }

    /**
     * Calculate the total floor area in the remainder areas in fairly
     * artificial areas.
     *
     * @param A_f_rmr The total floor area in the secundairy target areas.
     * @param A_f_rmr_daylarea The total floor area for the secundairy target
     * areas in fairly daylight areas.
     * @return The total floor area in the remainder areas in fairly artificial
     * areas.
     */
    public static double calculate_A_f_rmr_artifarea(double A_f_rmr, double A_f_rmr_daylarea) {
        // Negative when the daylight area exceeds the total; the result is returned as is.
        double result = A_f_rmr - A_f_rmr_daylarea;
        return result;
    }

    /**
     * Calculate the calculated energy consumption.
     *
     * @param W_light The annual installation electricity quantity for
     * artificial illumination.
     * @param f_p The primary resource factor.
     * @return The calculated energy consumption.
     */
    public static double calculate_E_p_light(double W_light, double f_p) {
        // The constant 3.6 is applied together with f_p. For example, W_light = 100 and f_p = 2.5
        // give 900.
        double result = f_p * 3.6 * W_light;
        return result;
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours from a daylight area over the calculation zone.
     *
     * @param A_m The interval length between successive activations of the
     * illumination system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours from a daylight area over the calculation zone.
     */
    public static double calculate_f_mod_dayl(double A_m) {
        // Linear ramp from 0.6 at A_m = 8 to 1 at A_m = 30, clamped outside that range. For
        // example, A_m = 19 gives 0.8.
        double result = Math.max(0.6, Math.min(1d, 0.6 + 0.4 * (A_m - 8) / 22));
        return result;
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours from a fairly artificial area over the
     * calculation zone.
     *
     * @param A_m The interval length between successive activations of the
     * illumination system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours from a fairly artificial area over the calculation
     * zone.
     */
    public static double calculate_f_mod_artif(double A_m) {
        // Same ramp shape starting at 0.8, so A_m = 19 gives 0.9. Values at or below 8 give 0.8
        // and values at or above 30 give 1.
        double result = Math.max(0.8, Math.min(1d, 0.8 + 0.2 * (A_m - 8) / 22));
        return result;
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours over the whole calculation zone.
     *
     * @param A_s The average operating time without activating the illumination
     * system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours over the whole calculation zone.
     */
    public static double calculate_f_switch(double A_s) {
        // Ramp from 0.9 at A_s = 8 to 1 at A_s = 30. For example, A_s = 19 gives 0.95.
        double result = Math.max(0.9, Math.min(1d, 0.9 + 0.1 * (A_s - 8) / 22));
        return result;
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours over the whole calculation zone for an
     * artificial illumination system which is activated automatically , with
     * autocomplete.
     *
     * @param A_s The average operating time without activating the illumination
     * system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours over the whole calculation zone for an artificial
     * illumination system which is activated automatically , with autocomplete.
     */
    public static double calculate_f_switch_autocomplete(double A_s) {
        // This is a step, not a ramp: A_s of exactly 30 already returns 1. The same threshold is
        // used by the other calculate_f_switch_* variants.
        if (A_s < 30) {
            return 0.8;
        } else {
            return 1;
        }
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours over the whole calculation zone for an
     * artificial illumination system which is activated automatically , with
     * autodim.
     *
     * @param A_s The average operating time without activating the illumination
     * system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours over the whole calculation zone for an artificial
     * illumination system which is activated automatically , with autodim.
     */
    public static double calculate_f_switch_autodim(double A_s) {
        if (A_s < 30) {
            return 0.9;
        } else {
            return 1;
        }
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours over the whole calculation zone for an
     * artificial illumination system which is activated manually side
     * automatically, with semiautocomplete.
     *
     * @param A_s The average operating time without activating the illumination
     * system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours over the whole calculation zone for an artificial
     * illumination system which is activated manually side automatically, with
     * semiautocomplete.
     */
    public static double calculate_f_switch_semiautocomplete(double A_s) {
        if (A_s < 30) {
            return 0.7;
        } else {
            return 1;
        }
    }

    /**
     * Calculate the average fraction of the total floor area that is switched
     * on during operating hours over the whole calculation zone for an
     * artificial illumination system which is activated manually side
     * automatically, with semiautodim.
     *
     * @param A_s The average operating time without activating the illumination
     * system.
     * @return The average fraction of the total floor area that is switched on
     * during operating hours over the whole calculation zone for an artificial
     * illumination system which is activated manually side automatically, with
     * semiautodim.
     */
    public static double calculate_f_switch_semiautodim(double A_s) {
        if (A_s < 30) {
            return 0.85;
        } else {
            return 1;
        }
    }

}
