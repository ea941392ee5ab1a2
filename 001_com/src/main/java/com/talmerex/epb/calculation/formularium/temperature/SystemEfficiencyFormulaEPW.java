/*
 * Multiplies emission, distribution and storage efficiencies into a system efficiency. It builds
 * the emission efficiency from a temperature part, weighted by two fixed emission values.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class SystemEfficiencyFormulaEPW {

    // 5.2	Nuttig energieverbruik	173
    // Formule 145
    public static double calculate_n_sys
            (
                                                 double etha_emis_heat_seci,
                                                 double etha_dist_heat_seci,
                                                 double etha_stor_heat_seci
    ) {
        double result;
        result = etha_emis_heat_seci * etha_dist_heat_seci * etha_stor_heat_seci; //[-]
        return result; //[-]
    }

    // Formule 158
    public static double calculate_n_emis
            (
                                                 double n_emis_temp,
                                                 double c_heat_gem, //overhitten  average
                                                 double c_heat_ind
    ) {
        final double n_emis_egal = 0.95; //[-]
        final double n_emis_ongelijk = 0.85; //[-]
        double result;
        // The fraction c_heat_gem gets a mix of 0.95 and 0.85 set by c_heat_ind, and the rest
        // counts as 1. So gem 1 and ind 0.5 give 0.9, and gem 0 gives 1; each is then scaled by
        // n_emis_temp.
        result = c_heat_gem * ((n_emis_egal * c_heat_ind) + (n_emis_ongelijk * (1 - c_heat_ind)));
        result = result + (1 - c_heat_gem); //[-]
        result = result * n_emis_temp; //[-]

        return result; //[-]
    }

    // Formule 157
    public static double calculate_n_emis_temp_reduction
            (
                                                               double n_emis_temp
    ) {
        // This is for temperature reduction efficiency
        final double n_emis_temp_reduction = 0.08; //[-]
        double result;
        // A fixed 0.08 is subtracted, so 0.95 becomes 0.87; no lower bound is applied.
        result = n_emis_temp - n_emis_temp_reduction; //[-]
        return result; //[-]
    }
}
