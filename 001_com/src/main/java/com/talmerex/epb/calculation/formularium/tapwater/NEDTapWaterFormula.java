package com.talmerex.epb.calculation.formularium.tapwater;

public class NEDTapWaterFormula {

    /**
     * According to NEN 7120_Taak2 formula 2 (p25)
     */
    public static double calculate_Q_water_bathi_net_m(double r_water_bathi_net, double V_epw, double f_bathi, double t_m){
        // Below V_epw 192 this falls under 64, and the max below raises it back to 64. Example:
        // V_epw 292 gives 86.
        double volume = 64 + 0.22*(V_epw - 192.0);
        return r_water_bathi_net*f_bathi*Math.max(64, volume)*t_m;
    }
    /**
     * According to NEN 7120_Taak2 formula 4 (p29)
     */
    public static double calculate_Q_water_sinki_net_m(double r_water_sinki_net, double V_epw, double f_sinki, double t_m){
        // The floor is 16. V_epw 292 gives 21.5.
        double volume = 16 + 0.055*(V_epw - 192.0);
        return r_water_sinki_net*f_sinki*Math.max(16, volume)*t_m;
    }
    /**
     * According INPUT page 5 line 29/30
     */
    public static double calculate_f(double N){
        // N 4 gives 0.25, and N 0 gives Infinity.
        return 1/N;
    }

}
