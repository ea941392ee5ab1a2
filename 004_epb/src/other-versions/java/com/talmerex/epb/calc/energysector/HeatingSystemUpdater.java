/*
 * Computes generation efficiencies of heating generators and stores them either on the parent
 * energy sector's results as n_gen_heat or on the parent humidification system's results as
 * n_gen_hum. Each generator type has its own method, which gathers the fuel combustion value,
 * part-load data and factors for cool-down and placement, then calls a HeatGeneratorCalc formula.
 * The reset and electric methods write fixed or formula-supplied constants. Every setter
 * overwrites the stored value, so the last method called for a target decides it. Condensing
 * kettles read a stored average boiler temperature and heat pumps read four stored correction
 * factors, so those must be set first.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.formulas.energysector.HeatGeneratorCalc;
import com.talmerex.epb.parameters.ThermalStateUtil;

/**
 * Updater for the generation efficiencies of heating systems, for the energy sector (heating)
 * and for the humidification system.
 */

@SuppressWarnings("Duplicates")
public class HeatingSystemUpdater {

    // Local heating system n_gen
    public static void computeLocalHeatGeneratorEfficiency(LocalHeatingSystem s) {
        // Local systems use only the fuel's combustion value and the system's own generation
        // efficiency factor; no part-load or placement data enter the formula.
        double fuelCombustionValue = s.getFuel().getCombustionValue();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_n_gen_heat(
                HeatGeneratorCalc.localGeneratorEfficiency(
                        fuelCombustionValue, s.getGenerationEfficiencyFactor())
        );
    }

    // Heating system n_gen base value
    public static void resetHeatGeneratorEfficiency(HeatingSystem s) {
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Writes 1. directly; any generator-specific method called afterwards overwrites it.
        e.set_n_gen_heat(1.);
    }

    // Air heating generator
    public static void computeAirHeatGeneratorEfficiency(AirHeatingGenerator a) {
        // The result goes to the energy sector of the central system that owns this air heater,
        // not to the heater itself.
        CentralHeatingSystem s = a.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();

        double fuelCombustionValue = a.getFuel().getCombustionValue();
        double partLoadEfficiency = a.getPartLoadEfficiency();
        // The factor is chosen by whether the generator sits inside the heated volume and is
        // passed on as the third formula argument.
        double lurer = ThermalStateUtil.locationFactor(a.isInsideHeatedVolume());

        e.set_n_gen_heat(
                HeatGeneratorCalc.airHeaterEfficiency(fuelCombustionValue, partLoadEfficiency, lurer)
        );
    }

    // Condensing kettle
    public static void computeCondensingKettleHeatEfficiency(CondensingKettle k) {

        CentralHeatingSystem s = k.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();

        double fuelCombustionValue = k.getFuel().getCombustionValue();
        double partLoadEfficiency = k.getPartLoadEfficiency();
        double partLoadTemperature = k.getPartLoadTemperature();
        // d1 depends on whether the kettle can cool down, and d2 on whether it sits inside the
        // heated volume.
        double d1 = ThermalStateUtil.coolDownFactor(k.canKettleCoolDown());
        double d2 = ThermalStateUtil.locationFactor(k.isInsideHeatedVolume());
        // Reads the average boiler temperature stored on the sector, so
        // computeCondensingKettleBoilerTemp must run first; otherwise the value left there earlier
        // is used.
        double v6 = e.get_theta_ave_boiler();

        e.set_n_gen_heat(
                HeatGeneratorCalc.condensingBoilerEfficiency(
                        fuelCombustionValue,
                        partLoadEfficiency,
                        partLoadTemperature,
                        v6,
                        d1,
                        d2
                )
        );
    }

    // Non-condensing kettle
    public static void computeNonCondensingKettleHeatEfficiency(NonCondensingKettle k) {

        CentralHeatingSystem s = k.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();

        double fuelCombustionValue = k.getFuel().getCombustionValue();
        double partLoadEfficiency = k.getPartLoadEfficiency();
        // Uses the same inputs as the condensing case minus the part-load and average boiler
        // temperatures, so no boiler-temperature step has to precede it.
        double d1 = ThermalStateUtil.coolDownFactor(k.canKettleCoolDown());
        double d2 = ThermalStateUtil.locationFactor(k.isInsideHeatedVolume());

        e.set_n_gen_heat(
                HeatGeneratorCalc.nonCondensingBoilerEfficiency(fuelCombustionValue,
                        partLoadEfficiency,
                        d1,
                        d2)
        );
    }

    // Condensing kettle: Average boiler water temperature
    public static void computeCondensingKettleBoilerTemp(CondensingKettle k) {
        CentralHeatingSystem s = k.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Derived from the kettle's design return temperature; this is the value that
        // computeCondensingKettleHeatEfficiency later reads as v6.
        e.set_theta_ave_boiler(
                HeatGeneratorCalc.averageBoilerTemperature(k.getDesignReturnTemperature())
        );
    }

    // Electric generator
    public static void resetElectricHeatEfficiency(ElectricResistanceCentralHeatingGenerator g) {
        CentralHeatingSystem s = g.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Both electric methods take a constant from HeatGeneratorCalc and ignore the generator's
        // own data, so whichever of the two runs last is kept.
        e.set_n_gen_heat(HeatGeneratorCalc.electricEfficiency());
    }

    // Electric generator - alternative value
    public static void setElectricHeatEfficiencyAlt(ElectricResistanceCentralHeatingGenerator g) {
        CentralHeatingSystem s = g.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Replaces the value set by resetElectricHeatEfficiency when called after it.
        e.set_n_gen_heat(HeatGeneratorCalc.electricEfficiencyAlt());
    }


    // Humidification

    // Local primitive heating system n_gen
    public static void computeLocalPrimitiveHumidifierEfficiency(LocalPrimitiveHeatingSystem s) {
        // Mirrors the local heating method but writes n_gen_hum on the humidification results; the
        // energy sector's n_gen_heat is not touched.
        double fuelCombustionValue = s.getFuel().getCombustionValue();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();
        e.set_n_gen_hum(
                HeatGeneratorCalc.localGeneratorEfficiency(fuelCombustionValue, s.getGenerationEfficiencyFactor())
        );
    }

    // Heating system n_gen base value
    public static void resetHumidifierEfficiency(HeatingSystem s) {
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();
        // Writes 1. on the humidification side only, independent of the heating-side reset.
        e.set_n_gen_hum(1.);
    }

    // Air heating generator
    public static void computeAirHumidifierEfficiency(AirHeatingGenerator g) {
        CentralHeatingSystem s = g.getParentHeatingSystem();
        // Uses the same formula as computeAirHeatGeneratorEfficiency, but the result lands on the
        // humidification system reached through the central heating system.
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();

        double fuelCombustionValue = g.getFuel().getCombustionValue();
        double partLoadEfficiency = g.getPartLoadEfficiency();
        double lt = ThermalStateUtil.locationFactor(g.isInsideHeatedVolume());
        e.set_n_gen_hum(
                HeatGeneratorCalc.airHeaterEfficiency(fuelCombustionValue, partLoadEfficiency, lt)
        );

    }

    // Condensing kettle: Average boiler water temperature
    public static void computeCondensingKettleHumBoilerTemp(CondensingKettle k) {
        CentralHeatingSystem s = k.getParentHeatingSystem();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();
        // Unlike the heating case, the return temperature comes from the humidification system
        // rather than the kettle's design value, and the result is stored on the humidification
        // results.
        e.set_theta_ave_boiler(
                HeatGeneratorCalc.averageBoilerTemperature(s.getParentHumidificationSystem().getRetourTemp())
        );
    }

    // Condensing kettle
    public static void computeCondensingKettleHumEfficiency(CondensingKettle k) {

        CentralHeatingSystem s = k.getParentHeatingSystem();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();

        double fuelCombustionValue = k.getFuel().getCombustionValue();
        double partLoadEfficiency = k.getPartLoadEfficiency();
        double partLoadTemperature = k.getPartLoadTemperature();
        double d1 = ThermalStateUtil.coolDownFactor(k.canKettleCoolDown());
        double d2 = ThermalStateUtil.locationFactor(k.isInsideHeatedVolume());
        // Reads the boiler temperature from the humidification results, so
        // computeCondensingKettleHumBoilerTemp must run first; the sector-side temperature is not
        // used here.
        double v6 = e.get_theta_ave_boiler();
        e.set_n_gen_hum(
                HeatGeneratorCalc.condensingBoilerEfficiency(
                        fuelCombustionValue,
                        partLoadEfficiency,
                        partLoadTemperature,
                        v6,
                        d1,
                        d2)
        );
    }

    // Non-condensing kettle
    public static void computeNonCondensingKettleHumEfficiency(NonCondensingKettle k) {

        CentralHeatingSystem s = k.getParentHeatingSystem();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();

        double fuelCombustionValue = k.getFuel().getCombustionValue();
        double partLoadEfficiency = k.getPartLoadEfficiency();

        // The cool-down and placement factors are obtained exactly as in the heating variant.
        double d1 = ThermalStateUtil.coolDownFactor(k.canKettleCoolDown());
        double d2 = ThermalStateUtil.locationFactor(k.isInsideHeatedVolume());

        e.set_n_gen_hum(
                HeatGeneratorCalc.nonCondensingBoilerEfficiency(fuelCombustionValue, partLoadEfficiency, d1, d2)
        );
    }

    // Electric generator
    public static void resetElectricHumEfficiency(ElectricResistanceCentralHeatingGenerator g) {
        CentralHeatingSystem s = g.getParentHeatingSystem();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();
        // Applies the same constants as the heating electric methods, but to n_gen_hum.
        e.set_n_gen_hum(HeatGeneratorCalc.electricEfficiency());
    }

    // Electric generator - alternative value
    public static void setElectricHumEfficiencyAlt(ElectricResistanceCentralHeatingGenerator g) {
        CentralHeatingSystem s = g.getParentHeatingSystem();
        HumidificationSystemResults e = s.getParentHumidificationSystem().getResults();
        e.set_n_gen_hum(HeatGeneratorCalc.electricEfficiencyAlt());
    }


    // Heat pump

    // Heat pump - seasonal performance factor
    public static void computeHeatPumpSeasonalFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();

        // All four correction factors are read from the sector results, so for each of them a
        // reset, default or compute method must run before this. Only COP_test comes from the heat
        // pump itself.
        double f_theta = e.get_f_theta();
        double f_delta_theta = e.get_f_delta_theta();
        double f_pumps = e.get_f_pumps();
        double f_AHU = e.get_f_AHU();
        double COP_test = h.get_COP_test();

        // The result is stored only as SPF; copySeasonalFactorToHeat moves it into n_gen_heat.
        e.set_SPF(HeatGeneratorCalc.seasonalPerformanceFactor(f_theta, f_delta_theta, f_pumps, f_AHU, COP_test));
    }

    // Heat pump - seasonal performance factor as n_gen
    public static void copySeasonalFactorToHeat(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Must follow computeHeatPumpSeasonalFactor; otherwise whatever SPF is stored is copied.
        e.set_n_gen_heat(e.get_SPF());
    }

    // Heat pump - Thermal factor - reset
    public static void resetThermalFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Writes 1. as f_theta, replacing any factor computed from the supply temperature.
        e.set_f_theta(1.);
    }

    // Heat pump - Thermal factor - from design supply temperature
    public static void computeThermalFactorFromDesign(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_theta(HeatGeneratorCalc.supplyTemperatureFactor(h.get_theta_supply_design()));
    }

    // Heat pump - Delta Thermal factor - reset
    public static void resetDeltaThetaFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_delta_theta(1.);
    }

    // Heat pump - Delta Thermal factor - default value
    public static void setDeltaThetaFactorDefault(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Stores a fixed 0.93 instead of the result of computeDeltaThetaFactor.
        e.set_f_delta_theta(0.93);
    }

    // Heat pump - Delta Thermal factor
    public static void computeDeltaThetaFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Passes the heat pump's design temperature difference first and its test difference
        // second.
        e.set_f_delta_theta(HeatGeneratorCalc.deltaThetaFactor(h.get_delta_theta_design(), h.get_delta_theta_test()));
    }

    // Heat pump - f_AHU - reset
    public static void resetAhuFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // f_AHU has three computed variants, depending on whether supply flow, supply and extract
        // flows, or extract flow alone are given, plus fixed-value setters; this one writes 1.
        e.set_f_AHU(1.);
    }

    // Heat pump - f_AHU - computed
    public static void computeAhuFactorFromVolumes(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Supply, test and maximum flows feed the formula; the extract flow is not used.
        e.set_f_AHU(
                HeatGeneratorCalc.ahuFactorFromSupply(
                        h.get_V_supply(),
                        h.get_V_test(),
                        h.get_V_max()
                )
        );
    }

    // Heat pump - f_AHU - default
    public static void setAhuFactorDefault075(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_AHU(0.75);
    }

    // Heat pump - f_AHU - computed
    public static void computeAhuFactorFromFlows(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Uses both supply and extract flows together with the test and maximum flows.
        e.set_f_AHU(
                HeatGeneratorCalc.ahuFactorFromSupplyAndExtract(h.get_V_supply(),
                        h.get_V_extr(),
                        h.get_V_test(),
                        h.get_V_max()
                )
        );
    }

    // Heat pump - f_AHU - default
    public static void setAhuFactorDefault051(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_AHU(0.51);
    }

    // Heat pump - f_AHU - computed
    public static void computeAhuFactorFromExtract(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Uses only the extract flow, together with the test and maximum flows.
        e.set_f_AHU(
                HeatGeneratorCalc.ahuFactorFromExtract(
                        h.get_V_extr(),
                        h.get_V_test(),
                        h.get_V_max()
                )
        );
    }

    // Heat pump - f_AHU - default
    public static void setAhuFactorDefaultAlt075(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_AHU(0.75);
    }

    // Heat pump - f_pumps - reset
    public static void resetPumpsFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        e.set_f_pumps(1.);
    }

    // Heat pump - f_pumps - computed
    public static void computePumpsFactor(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Computed from the pump power and the heat pump power, passed in that order.
        e.set_f_pumps(
                HeatGeneratorCalc.pumpsFactor(h.get_P_pumps(), h.get_P_HP())
        );
    }

    // Heat pump - f_pumps - default
    public static void setPumpsFactorConstant(HeatPump h) {
        CentralHeatingSystem s = h.getParentHeatingSystem();
        EnergySectorResults e = s.getParentEnergySector().getResultsES();
        // Stores the fraction 5/6, computed in double arithmetic, so about 0.8333.
        e.set_f_pumps(5. / 6.);
    }


}
