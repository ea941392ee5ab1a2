package com.talmerex.epb.calculation.formularium.tapwater;

public class PECTapWaterFormula {
    /**
     * According to NEN 7120_Taak2 formula 60 (p106)
     * @return monthly electricity consumption of systems tapwater consumed by a sec (in MJ)
     */
    public static double calculate_E_p_water_m_nodei(double f_p, double Q_water_nodei_final_m_pref) {
        // This is a single product of the factor and the final heat amount.
        return f_p*Q_water_nodei_final_m_pref;
    }
}
