/*
 * Derives an EPU energy sector's heating and cooling system efficiencies and writes every
 * intermediate into the sector's EPU results object, which all of these methods read from and
 * write to. The annual heating and cooling energies are summed from monthly values. The heating
 * share follows from both annual sums, and the cooling share follows from the heating share. An
 * activity value and a destruction factor are then set by one of several profile or source
 * variants, and systemEfficiency combines activity, destruction factor and share. The copy methods
 * instead take the efficiency straight from the sector's heating or cooling system.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energysector.EnergySectorCalc;
import com.talmerex.epb.parameters.profiles.ActivityProfile;
import com.talmerex.epb.parameters.profiles.DestructionFactorSource;

/**
 * Updater that writes the computed values of an EPU energy sector into its result object.
 */

@SuppressWarnings("Duplicates")
public class EnergySectorEpuUpdater extends HeatingSystemEfficiency {

    public static void computeHeatSystemEfficiency(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Reads a_heat, f_destr and f_heat_net from the results, so an activity setter, a
        // destruction factor setter and computeHeatNetFraction must run first; otherwise the
        // values already stored there are used.
        resultsEPU.set_eta_sys_heat(
                EnergySectorCalc.systemEfficiency(resultsEPU.get_a_heat(),
                        resultsEPU.get_f_destr(),
                        resultsEPU.get_f_heat_net()));
    }

    public static void computeCoolSystemEfficiency(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Takes the same inputs as the heating case but with a_cool and f_cool_net. The single
        // f_destr value serves both heating and cooling.
        resultsEPU.set_eta_sys_cool(
                EnergySectorCalc.systemEfficiency(resultsEPU.get_a_cool(),
                        resultsEPU.get_f_destr(),
                        resultsEPU.get_f_cool_net()));
    }

    public static void computeHeatNetFraction(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Needs both annual sums, so computeHeatNetSecondaryEnergy and
        // computeCoolNetSecondaryEnergy must run before this.
        resultsEPU.set_f_heat_net(EnergySectorCalc.heatNetFraction(
                resultsEPU.get_Q_heat_net_seci_a(),
                resultsEPU.get_Q_cool_net_seci_a()));
    }

    public static void computeCoolNetFraction(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Derived only from f_heat_net, so it must follow computeHeatNetFraction.
        resultsEPU.set_f_cool_net(EnergySectorCalc.coolNetFraction(resultsEPU.get_f_heat_net()));
    }

    public static void computeHeatNetSecondaryEnergy(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Replaces the annual value rather than adding to it, so calling it again yields the same
        // total instead of doubling it.
        resultsEPU.set_Q_heat_net_seci_a(
                EnergySectorCalc.annualSum(resultsEPU.get_Q_heat_net_seci_m())
        );
    }

    public static void computeCoolNetSecondaryEnergy(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_Q_cool_net_seci_a(
                EnergySectorCalc.annualSum(resultsEPU.get_Q_cool_net_seci_m())
        );
    }

    public static void setHeatActivityFromProfileBase(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Each heating activity setter overwrites a_heat, so whichever variant runs last decides
        // the value that computeHeatSystemEfficiency uses.
        resultsEPU.set_a_heat(a.getBaseActivity());
    }

    public static void setHeatActivityFromProfileControlled(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // The controlled variants pass the sector's single heating-and-cooling control flag to the
        // profile, so that one flag drives both a_heat and a_cool.
        resultsEPU.set_a_heat(a.getControlledActivity(e.isControlHeatingAndCoolgin()));
    }

    public static void setHeatActivityFromProfileDefault(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_heat(a.getDefaultActivity());
    }

    public static void setHeatActivityFromProfileAlt(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_heat(a.getAlternativeControlledActivity(e.isControlHeatingAndCoolgin()));
    }

    public static void setHeatActivityFromProfileAltDefault(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_heat(a.getAlternativeActivity());
    }

    public static void resetHeatActivity(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Writes an activity of zero, which computeHeatSystemEfficiency then uses like any other
        // activity.
        resultsEPU.set_a_heat(0.);
    }

    public static void setCoolActivityFromProfileBase(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // The cooling setters mirror the heating ones, writing a_cool and leaving a_heat
        // untouched.
        resultsEPU.set_a_cool(a.getBaseActivity());
    }

    public static void setCoolActivityFromProfileControlled(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_cool(a.getControlledActivity(e.isControlHeatingAndCoolgin()));
    }

    public static void setCoolActivityFromProfileDefault(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_cool(a.getDefaultActivity());
    }

    public static void setCoolActivityFromProfileAlt(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_cool(a.getAlternativeControlledActivity(e.isControlHeatingAndCoolgin()));
    }

    public static void setCoolActivityFromProfileAltDefault(EnergySectorEPU e, ActivityProfile a) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_cool(a.getAlternativeActivity());
    }

    public static void resetCoolActivity(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_a_cool(0.);
    }

    public static void setDestructionFactorFromSourcePrimary(EnergySectorEPU e, DestructionFactorSource f) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Each destruction factor setter overwrites the one f_destr value read by both efficiency
        // methods, so the last one called applies to heating and cooling alike.
        resultsEPU.set_f_destr(f.getPrimaryDestructionFactor());
    }

    public static void setDestructionFactorFromSourceSecondary(EnergySectorEPU e, DestructionFactorSource f) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_f_destr(f.getSecondaryDestructionFactor());
    }

    public static void setDestructionFactorFromSourceTertiary(EnergySectorEPU e, DestructionFactorSource f) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_f_destr(f.getTertiaryDestructionFactor());
    }

    public static void setDestructionFactorFromSourceDefault(EnergySectorEPU e, DestructionFactorSource f) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_f_destr(f.getDefaultDestructionFactor());
    }

    public static void setDestructionFactorFromSourceTertiaryAlt(EnergySectorEPU e, DestructionFactorSource f) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        resultsEPU.set_f_destr(f.getTertiaryDestructionFactor());
    }

    public static void resetDestructionFactor(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Writes the fixed value 0.40 instead of reading a DestructionFactorSource.
        resultsEPU.set_f_destr(0.40);
    }

    public static void copyCoolSystemEfficiency(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Takes the efficiency stored on the cooling system object and bypasses a_cool, f_destr
        // and f_cool_net entirely. If called after computeCoolSystemEfficiency, it replaces that
        // result.
        resultsEPU.set_eta_sys_cool(e.getCoolingSystem().get_eta_sys_cool());
    }

    public static void copyHeatSystemEfficiency(EnergySectorEPU e) {
        EnergySectorResultsEPU resultsEPU = e.getResultsEPU();
        // Heating counterpart: copies the heating system's stored efficiency, replacing any value
        // computed from activity and shares.
        resultsEPU.set_eta_sys_heat(e.getHeatingSystem().get_eta_sys_heat());
    }

}
