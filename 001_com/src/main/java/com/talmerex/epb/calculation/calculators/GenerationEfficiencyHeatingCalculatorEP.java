/*
 * Computes the heating generation efficiency of the heating system in each energy sector of an EPW
 * volume. The heating-system visitor routes each concrete system type to its own
 * GenerationEfficiency helper. For heat pumps, four helper calculators first run start
 * temperature, temperature gain, air flow and pump steps, and only then are the SPF and the
 * efficiency computed. Central heating systems are visited but get no calculation. Electric
 * resistance generators are split by whether they sit inside the heated volume.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

import java.util.Iterator;

/**
 * This class is a wrapper for the following functionality:
 * - Generation Efficiency for Heating
 * - Heat pump start temperature, temperature gain, air flow and pumps
 * - Visitor class for heating systems.
 */
public class GenerationEfficiencyHeatingCalculatorEP implements
        HeatingSystemVisitor {

    /**
     * These four heat-pump calculators are package-private and are created once per instance. Each
     * one is reused for every heat pump this visitor meets.
     */
    HP_AirFlowCalculator airFlowCalculator = new HP_AirFlowCalculator();
    HP_PumpsECCalculator pumpsCalculator = new HP_PumpsECCalculator();
    HP_StartTemperatureCalculator startTempCalculator = new HP_StartTemperatureCalculator();
    HP_TemperatureGainCalculator tempGainCalculator = new HP_TemperatureGainCalculator();

    /**
     * Reads the sectors straight from getEnergySectors instead of going through the ventilation
     * zones. Each element must be an EnergySectorEPW, or the cast throws. A null heating system
     * makes acceptVisitor throw a NullPointerException.
     */
    public void calculate(EPWVolume epwVolume) {
        EnergySectorEPW element = null;
        Iterator iter = epwVolume.getEnergySectors().iterator();
        while (iter.hasNext()) {
            element = (EnergySectorEPW) iter.next();
            calculate(element.getHeatingSystem());
        }
    }

    /**
     * Public, so one heating system can be calculated without a volume. The visit method that runs
     * depends on acceptVisitor of the runtime type.
     */
    public void calculate(HeatingSystem heatingSystem) {
        heatingSystem.acceptVisitor(this);
    }

    public void visitLocalPrimitiveHeatingSystem(
            LocalPrimitiveHeatingSystem system) {
        GenerationEfficiency.calculate_n_gen_heat_local(system);
    }

    public void visitLocalElectricHeatingSystem(
            LocalElectricHeatingSystem system) {
        // Local electric systems use the default efficiency helper rather than a type-specific
        // one.
        GenerationEfficiency.calculate_n_gen_heat_default(system);
    }

    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_heat_air(generator);
    }

    public void visitCondensingKettle(CondensingKettle kettle) {
        // The average boiler temperature is set before the condensing efficiency is computed for
        // the same kettle.
        GenerationEfficiency.calculate_theta_ave_boiler(kettle);
        GenerationEfficiency.calculate_n_gen_heat_cond(kettle);
    }

    public void visitNonCondensingKettle(NonCondensingKettle kettle) {
        GenerationEfficiency.calculate_n_gen_heat_ncond(kettle);
    }

    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator) {
        // Exactly one of the two electric helpers runs, chosen by isInsideHeatedVolume.
        if (generator.isInsideHeatedVolume()) {
            GenerationEfficiency.calculate_n_gen_heat_elec_inside(generator);
        } else {
            GenerationEfficiency.calculate_n_gen_heat_elec(generator);
        }
    }

    public void visitExternalHeatBasedHeatingGenerator(
            ExternalHeatBasedHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_heat_external(generator);
    }

    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(
            PreferentNotPreferentHeatBasedHeatingGenerator generator) {
        GenerationEfficiency.calculate_n_gen_heat_pref_not_pref(generator);
    }

    public void visitCentralHeatingSystem(CentralHeatingSystem system) {
        // DO NOT CALCULATE GENERATION EFFICIENCY
    }

    /**
     * The four sub-calculators run in this order for the same heat pump. After them, calculate_SPF
     * runs, and then calculate_n_gen_heat_pump.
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

        GenerationEfficiency.calculate_SPF(heatpump);
        GenerationEfficiency.calculate_n_gen_heat_pump(heatpump);
    }
}
