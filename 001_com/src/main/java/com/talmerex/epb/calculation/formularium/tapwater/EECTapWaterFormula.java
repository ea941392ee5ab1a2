package com.talmerex.epb.calculation.formularium.tapwater;

public class EECTapWaterFormula {
    /**
     * According to NEN 7120_Taak2 formula 10 (p38)
     * @return Calculates the monthly sub-system tapwater heat consumed by a sec subtracted by any solar thermal distribution (in MJ)
     */
    public static double calculate_Q_water_nodei_final_m_pref(double f_water_nodei_m_pref, double f_as_water_nodei_m, double Q_water_nodei_gross_m, double n_gen_water_nodei_m_pref) {
        // If n_gen_water_nodei_m_pref is 0, the double division yields Infinity or NaN and does
        // not throw.
        return (f_water_nodei_m_pref*(1-f_as_water_nodei_m)*Q_water_nodei_gross_m)/n_gen_water_nodei_m_pref;
    }
    /**
     * Generator efficiency of external storage - isolation
     * According to taskforce NTA8800
     * @param eta_equiv_water_dh equivalent efficiency according to energysupplier district heating
     * @return generator efficiency of tap water with district heating source (-)
     */
    public static double calculate_n_gen_water_external_storage(double eta_equiv_water_dh) {
        // Example: an equivalent efficiency of 0.95 gives 0.90. Inputs below 0.05 give a negative
        // efficiency.
        return eta_equiv_water_dh-0.05;
    }
}
