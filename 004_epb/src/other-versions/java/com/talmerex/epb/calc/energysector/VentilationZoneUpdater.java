/*
 * Fills ventilation results in steps. First, per-opening heat recovery efficiencies are set from a
 * pressure ratio. Next, each opening adds its controlled, infiltration, supply and exhaust flows
 * to running sums on its parent zone. The sums are then copied into the zone's working values, and
 * the preheat ratios are computed from those. For EPW openings, the supply and exhaust rates are
 * first written onto the opening itself, because the add methods read those rates. If a step that
 * sets a value has not yet run, any step reading that value sees whatever was stored before.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.results.VentilationZoneOpeningResults;
import com.talmerex.epb.adt.results.VentilationZoneResults;
import com.talmerex.epb.calc.formulas.energysector.VentilationFlowCalc;

/**
 * Updater that writes the computed values of ventilation zones and their openings into their result objects.
 */
public class VentilationZoneUpdater {

    public static void resetHeatPreheatRatio(VentilationZone z) {
        // Writes 1. as the heating preheat ratio; computeHeatPreheatRatio overwrites it when
        // called afterwards.
        z.getResults().set_r_preh_heat_zonez(1.);
    }

    public static void resetCoolPreheatRatio(VentilationZone z) {
        z.getResults().set_r_preh_cool_zonez(1.);
    }

    public static void applyHighPressureRatio(VentilationZoneOpening z) {
        // Stores the pressure ratio that computeHeatOpeningEnergy reads, so one of the two ratio
        // methods must run before it.
        z.getResutls().set_r_p(0.95);
    }

    public static void applyLowPressureRatio(VentilationZoneOpening z) {
        z.getResutls().set_r_p(0.85);
    }

    public static void resetHeatOpeningEnergy(VentilationZoneOpening z) {
        z.getResutls().set_e_heat_hr_p(0.);
    }

    public static void computeHeatOpeningEnergy(VentilationZoneOpening z) {
        VentilationZoneOpeningResults r = z.getResutls();
        // Combines the stored pressure ratio with the opening's thermal efficiency.
        r.set_e_heat_hr_p(
                VentilationFlowCalc.heatRecoveryEfficiency(r.get_r_p(), z.getThermalEfficieny()));
    }

    public static void addHeatControlledFlowToZone(VentilationZoneOpening z) {
        // Adds to the zone's heating sum, so every opening of the zone must call this before
        // copyHeatControlledFlow; a second call for the same opening counts it twice.
        z.getParentVentilationZone().getResults().add_V_controled_heat_sum(
                VentilationFlowCalc.controlledFlow(
                        z.getSupplyRate(),
                        z.getExhaustRate(),
                        z.getResutls().get_e_heat_hr_p()
                )
        );
    }

    public static void addCoolControlledFlowToZone(VentilationZoneOpening z) {
        // Reads the cooling recovery efficiency, so one of the three cooling-energy methods must
        // already have run for this opening.
        z.getParentVentilationZone().getResults().add_V_controled_cool_sum(
                VentilationFlowCalc.controlledFlow(
                        z.getSupplyRate(),
                        z.getExhaustRate(),
                        z.getResutls().get_e_cool_hr_p()
                )
        );
    }

    public static void addInfiltrationFlowToZone(VentilationZoneOpening z) {
        double i = z.getSupplyRate();
        // The formula takes the exhaust rate first and the supply rate, held in i, second.
        z.getParentVentilationZone().getResults().add_V_infilt_sum(
                VentilationFlowCalc.infiltrationFlow(
                        z.getExhaustRate(),
                        i
                )
        );
    }

    public static void addSupplyFlowToZone(VentilationZoneOpening z) {
        z.getParentVentilationZone().getResults().add_V_in_sum(z.getSupplyRate());
    }

    public static void addExhaustFlowToZone(VentilationZoneOpening z) {
        z.getParentVentilationZone().getResults().add_V_out_sum(z.getExhaustRate());
    }

    public static void copyHeatControlledFlow(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        // Copies the finished sum into the value that the preheat ratio reads; run this after
        // every opening has added its flow.
        r.set_V_controled_heat(r.get_V_controled_heat_sum());
    }

    public static void copyCoolControlledFlow(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        r.set_V_controled_cool(r.get_V_controled_cool_sum());
    }

    public static void copyInfiltrationFlow(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        r.set_V_infilt(r.get_V_infilt_sum());
    }

    public static void copySupplyFlow(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        r.set_V_in(r.get_V_in_sum());
    }

    public static void copyExhaustFlow(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        r.set_V_out(r.get_V_out_sum());
    }

    public static void computeHeatPreheatRatio(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        // Reads the copied values, not the sums, so the copy methods must run first.
        r.set_r_preh_heat_zonez(
                VentilationFlowCalc.heatPreheatRatio(
                        r.get_V_controled_heat(),
                        r.get_V_infilt(),
                        r.get_V_in(),
                        r.get_V_out()
                )
        );

    }

    public static void computeCoolPreheatRatio(VentilationZone z) {
        VentilationZoneResults r = z.getResults();
        r.set_r_preh_cool_zonez(
                VentilationFlowCalc.coolPreheatRatio(
                        r.get_V_controled_cool(),
                        r.get_V_infilt(),
                        r.get_V_in(),
                        r.get_V_out()
                )
        );
    }

    public static void computeCoolOpeningEnergyFromHeat(VentilationZoneOpening z) {
        VentilationZoneOpeningResults r = z.getResutls();
        // Derived from the heating efficiency, so computeHeatOpeningEnergy or
        // resetHeatOpeningEnergy must run first. Each of the three cooling variants overwrites
        // e_cool_hr_p.
        r.set_e_cool_hr_p(VentilationFlowCalc.coolRecoveryEfficiency(r.get_e_heat_hr_p()));
    }

    public static void copyHeatOpeningEnergyToCool(VentilationZoneOpening z) {
        VentilationZoneOpeningResults r = z.getResutls();
        r.set_e_cool_hr_p(r.get_e_heat_hr_p());
    }

    public static void resetCoolOpeningEnergy(VentilationZoneOpening z) {
        VentilationZoneOpeningResults r = z.getResutls();
        r.set_e_cool_hr_p(0.);
    }

    public static void computeExhaustRateFromOutflow(VentilationZoneOpeningEPW v) {
        VentilationZoneOpeningResults r = v.getResutls();
        // Writes the rate onto the opening input, not into the results object; the add methods
        // later read it through getExhaustRate.
        v.setExhaustRate(
                VentilationFlowCalc.exhaustRate(v.getOutFlow(), v.getOutLeak())
        );
    }

    public static void computeSupplyRateFromInflow(VentilationZoneOpeningEPW v) {
        VentilationZoneOpeningResults r = v.getResutls();
        v.setSupplyRate(
                VentilationFlowCalc.supplyRate(v.getInFlow(), v.getInLeak())
        );
    }

    public static void copyOutNomFlowToExhaust(VentilationZoneOpeningEPW v) {
        VentilationZoneOpeningResults r = v.getResutls();
        // Uses the nominal outflow directly instead of combining the flow with the leak.
        v.setExhaustRate(v.getOutNomFlow());
    }

    public static void copyInNomFlowToSupply(VentilationZoneOpeningEPW v) {
        VentilationZoneOpeningResults r = v.getResutls();
        v.setSupplyRate(v.getInNomFlow());
    }


}
