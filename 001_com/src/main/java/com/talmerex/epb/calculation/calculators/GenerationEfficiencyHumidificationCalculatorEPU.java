/*
 * Computes generation efficiencies for the heating system that feeds a humidification system. It
 * mirrors the heating visitor, but it calls the humidification variants of the
 * GenerationEfficiency helpers and uses humidification-specific heat-pump calculators. calculate
 * fetches the humidification system's heating system and lets it dispatch to the visit method for
 * its concrete type. A heat pump goes through start temperature, temperature gain, air flow and
 * pump steps before the SPF and efficiency steps. Central heating systems get no calculation.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

import org.apache.log4j.Logger;

public class GenerationEfficiencyHumidificationCalculatorEPU implements HeatingSystemVisitor {

    public static Logger logger = Logger.getLogger(GenerationEfficiencyHumidificationCalculatorEPU.class.getName());

    // Private attributes
    private HP_AirFlowHumidificationCalculator airFlowCalculator;
    private HP_PumpsECHumidificationCalculator pumpsCalculator;
    private HP_StartTemperatureHumidificationCalculator startTempCalculator;
    private HP_TemperatureGainHumidificationCalculator tempGainCalculator;

    /**
     * Each instance builds its own four heat-pump calculators in the constructor. They are reused
     * for every heat pump this visitor meets.
     */
    public GenerationEfficiencyHumidificationCalculatorEPU() {
        airFlowCalculator = new HP_AirFlowHumidificationCalculator();
        pumpsCalculator = new HP_PumpsECHumidificationCalculator();
        startTempCalculator = new HP_StartTemperatureHumidificationCalculator();
        tempGainCalculator = new HP_TemperatureGainHumidificationCalculator();

    }

    // :: Public methods
    /**
     * Calculate for a specific Humidification System. <br>
     * Only the heating system of the given humidification system is visited.
     *
     * @param humSystem the humidification system whose heating system is calculated
     */
    public void calculate(HumidificationSystem humSystem) {
        // If getHeatingSystem returns null, acceptVisitor throws a NullPointerException, so the
        // humidification system must carry a heating system.
        humSystem.getHeatingSystem().acceptVisitor(this);
    }

    // --- Heating System visitor methods
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem system) {
        // Local primitive systems use calculate_n_hum_heat_local, whose name differs from the
        // n_gen_hum pattern of the other visit methods.
        GenerationEfficiency.calculate_n_hum_heat_local(system);
    }

    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {
        // Local electric systems use the default humidification helper rather than a type-specific
        // one.
        GenerationEfficiency.calculate_n_gen_hum_default(system);
    }

    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_hum_air(generator);
    }

    public void visitCondensingKettle(CondensingKettle kettle) {
        // The humidification boiler temperature is set before the condensing efficiency is
        // computed for the same kettle.
        GenerationEfficiency.calculate_theta_ave_boiler_hum(kettle);
        GenerationEfficiency.calculate_n_gen_hum_cond(kettle);
    }

    public void visitNonCondensingKettle(NonCondensingKettle kettle) {
        GenerationEfficiency.calculate_n_gen_hum_ncond(kettle);
    }

    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_hum_elec(generator);
        if (generator.isInsideHeatedVolume()) {
            GenerationEfficiency.calculate_n_gen_hum_elec_inside(generator);
        } else {
            GenerationEfficiency.calculate_n_gen_hum_elec(generator);
        }
    }

    /**
     * Same order as the heating visitor: the four humidification sub-calculators run first, then
     * calculate_SPF_hum, then calculate_n_gen_hum_pump.
     */
    public void visitHeatPump(HeatPump heatpump) {
        // start temperature
        startTempCalculator.calculate(heatpump);

        // temperature gain method.
        tempGainCalculator.calculate(heatpump);

        // air flow calculation.
        airFlowCalculator.calculate(heatpump);

        // pumps.
        pumpsCalculator.calculate(heatpump);

        GenerationEfficiency.calculate_SPF_hum(heatpump);
        GenerationEfficiency.calculate_n_gen_hum_pump(heatpump);
    }

    /**
     * External heat-based generators use their own single humidification helper.
     */
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_hum_external(generator);
    }

    /**
     * Left empty, so a central heating system gets no humidification generation efficiency here.
     */
    public void visitCentralHeatingSystem(CentralHeatingSystem system) {
    }

    /**
     * Generators that combine preferent and non-preferent heat sources use their own single
     * humidification helper.
     */
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_hum_pref_not_pref(generator);
    }

}
