/*
 * Computes the heating system efficiency of an EPW energy sector by combining three partial
 * efficiencies: emission, distribution and storage. The static methods below set each of these in
 * the sector's EPW results object. Methods that take a heating system reach that object through
 * the system's parent energy sector, which must be an EnergySectorEPW or the cast throws
 * ClassCastException. Central emission takes two steps: a calculate_n_emis_temp_* method stores a
 * base value, optionally adjusted by calculate_n_emis_temp_glazing, and a calculate_n_emis_heat_*
 * method then combines it with two flags. calculate_n_sys_heat runs last and reads all three
 * partial results.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.SystemEfficiencyFormulaEPW;

/**
 * SystemEfficiencyEPW
 */
public class SystemEfficiencyEPW
{

    // heat
    public static void calculate_n_sys_heat(EnergySectorEPW energySector)
    {
        EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

        double etha_emis_heat_seci = energySectorResults.get_etha_emis_heat_seci();
        double etha_dist_heat_seci = energySectorResults.get_etha_dist_heat_seci();
        double etha_stor_heat_seci = energySectorResults.get_etha_stor_heat_seci();

        // All three inputs must already be set by the emission, distribution and storage methods
        // of this class; none of them is computed here.
        double result = SystemEfficiencyFormulaEPW.calculate_n_sys(etha_emis_heat_seci,
                etha_dist_heat_seci,
                etha_stor_heat_seci);

        energySectorResults.set_eta_sys_heat(result);
    }

    // heat
    public static void calculate_n_emis_heat_central(CentralHeatingSystem system)
    {

        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();
        double n_emis_temp = results.get_etha_emis_temp();
        // The two flags passed to the emission formula tell the central cases apart: here they are
        // (0,1), common gives (1,0), and common with individual measurement gives (1,1).
        double c_heat_gem =  0;
        double c_heat_ind =  1;

        double result = SystemEfficiencyFormulaEPW.calculate_n_emis(n_emis_temp, c_heat_gem, c_heat_ind);

        results.set_etha_emis_heat_seci(result);
    }

    // heat
    public static void calculate_n_emis_heat_common(CentralHeatingSystem system)
    {

        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();
        double n_emis_temp = results.get_etha_emis_temp();
        double c_heat_gem =  1;
        double c_heat_ind =  0;

        double result = SystemEfficiencyFormulaEPW.calculate_n_emis(n_emis_temp, c_heat_gem, c_heat_ind);

        results.set_etha_emis_heat_seci(result);
    }

    // heat
    public static void calculate_n_emis_heat_common_indmeasurement(CentralHeatingSystem system)
    {

        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();
        double n_emis_temp = results.get_etha_emis_temp();
        double c_heat_gem =  1;
        double c_heat_ind =  1;

        double result = SystemEfficiencyFormulaEPW.calculate_n_emis(n_emis_temp, c_heat_gem, c_heat_ind);

        results.set_etha_emis_heat_seci(result);
    }

    // heat
    public static void calculate_n_emis_temp_tempcontrol_var(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW   results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();
        // Each of the four temp methods stores a fixed value for its control type and variability,
        // without reading the system's own data. They overwrite one another, so the last one
        // called is the value used.
        double result = 0.89;
        results.set_etha_emis_temp(result);
    }

    // heat
    public static void calculate_n_emis_temp_tempcontrol_const(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 0.87;

        results.set_etha_emis_temp(result);
    }

    // heat
    public static void calculate_n_emis_temp_other_var(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 0.87;

        results.set_etha_emis_temp(result);
    }
    // heat
    public static void calculate_n_emis_temp_other_const(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 0.85;

        results.set_etha_emis_temp(result);
    }

    public static void calculate_n_emis_temp_glazing(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW results = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        // Reads the value already stored by one of the four temp methods and replaces it with the
        // reduced one. It must therefore run after them and before calculate_n_emis_heat_*, and a
        // second call applies the reduction to its own output.
        double n_emis_temp = results.get_etha_emis_temp();

        double result = SystemEfficiencyFormulaEPW.calculate_n_emis_temp_reduction(n_emis_temp);

        results.set_etha_emis_temp(result);
    }

    // heat
    // TODO: update data table with correct data (if we know this e.g. if 'inflatbare radiatoren' is 'hangende luchtverwarming')
    public static void calculate_n_emis_heat_local(LocalHeatingSystem system)
    {

        EnergySectorResultsEPW energySectorResultsEPW = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        // Local systems skip the temperature step and the flags; their emission efficiency comes
        // straight from the system object.
        double result = system.getEmissionEfficiency();

        energySectorResultsEPW.set_etha_emis_heat_seci(result);
    }

    // heat
    public static void calculate_etha_dist_local(LocalHeatingSystem system)
    {
        EnergySectorResultsEPW energySectorResultsEPW = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        // Fixed at 1 for every local system; no input is read.
        double result = 1;

        energySectorResultsEPW.set_etha_dist_heat_seci(result);
    }

    // heat
    public static void calculate_etha_dist_central(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW energySectorResultsEPW = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 0.95;

        // Central systems start at 0.95 and are raised to 1 only when the distribution system
        // reports every pipe inside the heated volume.
        if (system.getDistributionSystem().areAllPipesInsideHeatedVolume())
            result = 1;

        energySectorResultsEPW.set_etha_dist_heat_seci(result);
    }

    // heat
    public static void calculate_etha_stor_local(LocalHeatingSystem system)
    {
        EnergySectorResultsEPW energySectorResultsEPW = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 1;

        energySectorResultsEPW.set_etha_stor_heat_seci(result);
    }

    // heat
    public static void calculate_etha_stor_central(CentralHeatingSystem system)
    {
        EnergySectorResultsEPW energySectorResultsEPW = ((EnergySectorEPW) system.getParentEnergySector()).getResultsEPW();

        double result = 1;

        // The && short-circuit keeps getBuffervat from being called when there is no buffervat;
        // only a buffervat outside the heated volume lowers the value to 0.97.
        if(system.hasBuffervat() && !system.getBuffervat().isInsideHeatedVolume())
            result = 0.97;

        energySectorResultsEPW.set_etha_stor_heat_seci(result);
    }



}
