package com.talmerex.epb.calculation.formularium.tapwater;

public class GEDTapWaterFormula {
    /**
     * According to NEN 7120_Taak2 formula 7 (p33)
     * @return Calculates the monthly gross heat demand based on the subsystem efficiency (in MJ)
     */
    public static double calculate_Q_water_gross_m(double r_water_gross, double Q_water_net_m, double n_sys_m) {
        // If n_sys_m is 0, the result is Infinity or NaN and no exception is thrown.
        return r_water_gross*(Q_water_net_m/n_sys_m);
    }
    /**
     * According to NEN 7120_Taak2 formula 9 (p36)
     * @return Calculates the monthly subsystem efficiency (-)
     */
    public static double calculate_n_sys_m(double n_tubing, double n_water_m) {
        return n_tubing*n_water_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 5 (p32)
     * @return Efficiency due to losses (-) of baths
     */
    public static double calculate_n_tubing_bathi(double l_tubing_bathi, double r_water_bathi_net) {
        // Example: a length of 5 and r 1 give 25/30, about 0.833. The result is 1 when the tubing
        // length is 0.
        return 25 / (25+(l_tubing_bathi/r_water_bathi_net));
    }
    /**
     * According to NEN 7120_Taak2 formula 5 (p32)
     * @return Efficiency due to losses (-) of sinks
     */
    public static double calculate_n_tubing_sinki(double l_tubing_sinki, double r_water_sinki_net) {
        // Same form as the bath version but with 9.5. A length of 9.5 and r 1 give 0.5.
        return 9.5 / (9.5+(l_tubing_sinki/r_water_sinki_net));
    }

    /**
     * According to NEN 7120_Taak2 formula 34 (p74)
     * @param Q_water_out_circk_m monthly circulation losses based on net delivery (in MJ)
     * @param Q_water_in_circk_m monthly gross circulation losses(in MJ)
     * @return all-up efficiency for the hot water circulation
     */
    public static double calculate_n_water_circk_m(double Q_water_out_circk_m, double Q_water_in_circk_m) {
        // Dividing by a zero gross loss yields Infinity or NaN, not an exception.
        return Q_water_out_circk_m/Q_water_in_circk_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 36 (p73)
     * @return monthly circulation loss (in MJ)
     */
    public static double calculate_Q_loss_segj_m(double l_circj, double theta_amb_m_j, double R_l_j) {
        // The water temperature is fixed at 60 in this formula. Example: length 10, ambient 20 and
        // R 2 give 200.
        return l_circj * (60 - theta_amb_m_j) / R_l_j;
    }

    /**
     * According to NEN 7120_Taak2 formula 32 (p72)
     * @return Monthly net tap water vloume based on end point use (in MJ)
     */
    public static double calculate_Q_waterout_circk_m(double Q_waterout_circk_baths_m, double Q_waterout_circk_sinks_m) {
        return Q_waterout_circk_baths_m+Q_waterout_circk_sinks_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 32 (p72)
     * @return Monthly net tap water vloume based on source node (in MJ)
     */
    public static double calculate_Q_waterout_circk_nodei_m(double Q_water_nodei_net_m, double n_tubing_nodei) {
        // If n_tubing_nodei is 0, the result is Infinity.
        return Q_water_nodei_net_m/n_tubing_nodei;
    }
    /**
     * According to NEN 7120_Taak2 formula 38 (p75)
     * @return Temperature of ambient environment j during month m (in oC)
     */
    public static double calculate_theta_emb_m_j_aor(double theta_e_m) {
        // Example: an outdoor temperature of 5 gives 13.
        return 11+(0.4*theta_e_m);
    }

    /**
     * According to NEN 7120_Taak2 formula 40 (p76)
     * @return The monthly gross hot water demand including losses (in MJ)
     */
    public static double calculate_Q_water_in_circk_m(double Q_water_out_circk_m, double t_m, double Q_loss_segs_m) {
        // Losses are scaled by t_m and then added to the delivered amount.
        return Q_water_out_circk_m+(t_m*Q_loss_segs_m);
    }
    /**
     * According to NEN 7120_Taak2 formula 35 (p80)
     * @return annual all-up efficiency for hot water circulation
     */
    public static double calculate_n_water_circk_an(double Q_water_out_circk_an, double Q_water_in_circk_an) {
        return  Q_water_out_circk_an/Q_water_in_circk_an;
    }
}
