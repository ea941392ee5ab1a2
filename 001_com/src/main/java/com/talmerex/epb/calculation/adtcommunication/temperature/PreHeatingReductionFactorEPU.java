/*
 * Derives a ventilation zone's heating and cooling reduction factors from its openings. For each
 * opening, the supply and exhaust rates are set first, either from mechanical flow plus duct
 * leakage or from nominal flows. Next come r_p and the heat-recovery efficiencies. Then the
 * opening's controlled, infiltration, supply and exhaust contributions are added to the zone's
 * running sums. Zone methods copy those sums into totals, and calculate_r_preh_heat and
 * calculate_r_preh_cool combine the four totals. The default methods instead set a factor to 1.0
 * directly.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.results.VentilationZoneOpeningResults;
import com.talmerex.epb.adt.results.VentilationZoneResults;
import com.talmerex.epb.calculation.formularium.temperature.PreHeatingReductionFactorFormulaEPU;

public class PreHeatingReductionFactorEPU {

    /**
     * Writes the same field as calculate_r_preh_heat, so whichever of the two runs last decides
     * the zone's value.
     */
    public static void calculate_r_preh_heat_default(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = 1.0;
        ventilationZoneResults.set_r_preh_heat_zonez(result);
    }

    public static void calculate_r_preh_cool_default(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = 1.0;
        ventilationZoneResults.set_r_preh_cool_zonez(result);
    }

    /**
     * Sets r_p to a fixed 0.95 without reading the opening's data. The caller picks this or the
     * default below, and calculate_e_heat_hr_p reads r_p, so one of them must run first.
     */
    public static void calculate_r_p_continued(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = 0.95;
        openingResults.set_r_p(result);
    }

    public static void calculate_r_p_default(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = 0.85; //Default without specific knowlage of the system
        openingResults.set_r_p(result);
    }

    /**
     * Zero heating recovery also gives zero cooling recovery when calculate_e_cool_hr_p later
     * copies it.
     */
    public static void calculate_e_heat_hr_p_default(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = 0.0;
        openingResults.set_e_heat_hr_p(result);
    }

    /**
     * Combines r_p with the thermal efficiency stored on the opening, so r_p must already be set.
     */
    public static void calculate_e_heat_hr_p(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double r_p = openingResults.get_r_p();
        double n_test_p = opening.getThermalEfficieny();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_e_heat_hr_p(r_p, n_test_p);
        openingResults.set_e_heat_hr_p(result);
    }

    /**
     * Needs the opening's supply and exhaust rates, which are set on EPW openings by the _cnt or
     * _def methods at the bottom, plus e_heat_hr_p. The result is added to the zone sum, so each
     * opening should pass once.
     */
    public static void calculate_V_controled_p_heat(VentilationZoneOpening opening) {
        VentilationZoneResults ventilationZoneResults = opening.getParentVentilationZone().getResults();

        double V_in_p = opening.getSupplyRate();
        double V_out_p = opening.getExhaustRate();
        double e_heat_hr_p = opening.getResutls().get_e_heat_hr_p();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_V_controled_p(V_in_p, V_out_p, e_heat_hr_p);
        ventilationZoneResults.add_V_controled_heat_sum(result);
    }

    /**
     * Same as the heating version, but it uses e_cool_hr_p, which is set by one of the three
     * e_cool methods.
     */
    public static void calculate_V_controled_p_cool(VentilationZoneOpening opening) {
        VentilationZoneResults ventilationZoneResults = opening.getParentVentilationZone().getResults();

        double V_in_p = opening.getSupplyRate();
        double V_out_p = opening.getExhaustRate();
        double e_cool_hr_p = opening.getResutls().get_e_cool_hr_p();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_V_controled_p(V_in_p, V_out_p, e_cool_hr_p);
        ventilationZoneResults.add_V_controled_cool_sum(result);
    }

    public static void calculate_V_infilt_p(VentilationZoneOpening opening) {
        VentilationZoneResults ventilationZoneResults = opening.getParentVentilationZone().getResults();

        double V_in_p = opening.getSupplyRate();
        double V_out_p = opening.getExhaustRate();

        // The formula receives the exhaust rate first and the supply rate second, which is the
        // reverse of the controlled-flow calls.
        double result = PreHeatingReductionFactorFormulaEPU.calculate_V_infilt_p(V_out_p, V_in_p);
        ventilationZoneResults.add_V_infilt_sum(result);
    }

    /**
     * Supply and exhaust rates are summed unchanged, giving the zone-wide V_in and V_out used in
     * the reduction factors.
     */
    public static void calculate_V_in_p(VentilationZoneOpening opening) {
        VentilationZoneResults ventilationZoneResults = opening.getParentVentilationZone().getResults();

        double result = opening.getSupplyRate();
        ventilationZoneResults.add_V_in_sum(result);
    }

    public static void calculate_V_out_p(VentilationZoneOpening opening) {
        VentilationZoneResults ventilationZoneResults = opening.getParentVentilationZone().getResults();

        double result = opening.getExhaustRate();
        ventilationZoneResults.add_V_out_sum(result);
    }

    /**
     * Each of these zone methods only copies its running sum. It must run after every opening of
     * the zone has added its contribution, or the total will miss openings.
     */
    public static void calculate_V_controled_heat(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = ventilationZoneResults.get_V_controled_heat_sum();
        ventilationZoneResults.set_V_controled_heat(result);
    }

    public static void calculate_V_controled_cool(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = ventilationZoneResults.get_V_controled_cool_sum();
        ventilationZoneResults.set_V_controled_cool(result);
    }

    public static void calculate_V_infilt(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = ventilationZoneResults.get_V_infilt_sum();
        ventilationZoneResults.set_V_infilt(result);
    }

    public static void calculate_V_in(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = ventilationZoneResults.get_V_in_sum();
        ventilationZoneResults.set_V_in(result);
    }

    public static void calculate_V_out(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double result = ventilationZoneResults.get_V_out_sum();
        ventilationZoneResults.set_V_out(result);
    }

    /**
     * Reads the four zone totals, so the copy methods for controlled heating flow, infiltration,
     * supply and exhaust must all have run first.
     */
    public static void calculate_r_preh_heat(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double V_controled_heat = ventilationZoneResults.get_V_controled_heat();
        double V_infilt = ventilationZoneResults.get_V_infilt();
        double V_in = ventilationZoneResults.get_V_in();
        double V_out = ventilationZoneResults.get_V_out();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_r_preh_heat_zonez(V_controled_heat, V_infilt, V_in, V_out);
        ventilationZoneResults.set_r_preh_heat_zonez(result);
    }

    /**
     * The cooling counterpart uses the cooling controlled flow but shares the infiltration, supply
     * and exhaust totals with heating.
     */
    public static void calculate_r_preh_cool(VentilationZone ventilationZone) {
        VentilationZoneResults ventilationZoneResults = ventilationZone.getResults();

        double V_controled_cool = ventilationZoneResults.get_V_controled_cool();
        double V_infilt = ventilationZoneResults.get_V_infilt();
        double V_in = ventilationZoneResults.get_V_in();
        double V_out = ventilationZoneResults.get_V_out();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_r_preh_cool_zonez(V_controled_cool, V_infilt, V_in, V_out);
        ventilationZoneResults.set_r_preh_cool_zonez(result);
    }

    /**
     * The bypass variant derives the cooling efficiency from the heating one through a formula.
     * The plain variant below copies it unchanged. Both require e_heat_hr_p to be set beforehand.
     */
    public static void calculate_e_cool_hr_p_bypass(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double e_heat_hr_p = openingResults.get_e_heat_hr_p();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_e_cool_hr_p(e_heat_hr_p);
        openingResults.set_e_cool_hr_p(result);
    }

    public static void calculate_e_cool_hr_p(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = openingResults.get_e_heat_hr_p();
        openingResults.set_e_cool_hr_p(result);
    }

    public static void calculate_e_cool_hr_p_default(VentilationZoneOpening opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = 0.0;
        openingResults.set_e_cool_hr_p(result);
    }

    /**
     * Stores the mechanical extract flow combined with extract-duct leakage as the opening's
     * exhaust rate, which the flow methods above read through getExhaustRate. It must therefore
     * run before them.
     */
    public static void calculate_V_out_p_cnt(VentilationZoneOpeningEPW opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double V_mech_extr_p = opening.getOutFlow();
        double V_leak_extrduct_p = opening.getOutLeak();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_V_out_p(V_mech_extr_p, V_leak_extrduct_p);
        opening.setExhaustRate(result);
    }

    /**
     * Stores the mechanical supply flow combined with supply-duct leakage as the supply rate read
     * by the flow methods above.
     */
    public static void calculate_V_in_p_cnt(VentilationZoneOpeningEPW opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double V_mech_supply_p = opening.getInFlow();
        double V_leak_supplyduct_p = opening.getInLeak();

        double result = PreHeatingReductionFactorFormulaEPU.calculate_V_in_p(V_mech_supply_p, V_leak_supplyduct_p);
        opening.setSupplyRate(result);
    }

    /**
     * The fallback takes the nominal flows as the rates, with no leakage term.
     */
    public static void calculate_V_out_p_def(VentilationZoneOpeningEPW opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = opening.getOutNomFlow();
        opening.setExhaustRate(result);
    }

    public static void calculate_V_in_p_def(VentilationZoneOpeningEPW opening) {
        VentilationZoneOpeningResults openingResults = opening.getResutls();

        double result = opening.getInNomFlow();
        opening.setSupplyRate(result);
    }
}
