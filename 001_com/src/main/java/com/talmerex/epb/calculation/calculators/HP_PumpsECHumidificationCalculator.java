/*
 * Uses the same source-based choice as the f_pumps routing, but calls the hum_-prefixed
 * GenerationEfficiency routines and is entered through a humidification system.
 * calculate(HumidificationSystem) dispatches via acceptVisitor; visitHeatPump forwards to
 * calculate(HeatPump), which visits only the heat source. Air sources always get the _def routine,
 * while soil and ground choose by the pump's flags. The class holds no state.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAndExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.Ground;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatSourceVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemVisitor;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_PumpsECHumidificationCalculator implements HeatSourceVisitor, HumidificationSystemVisitor{


    /**
     * The heat source is dereferenced without a check, so it must be set.
     */
    public void calculate(HeatPump heatpump){
        heatpump.getHeatSource().acceptVisitor(this);
    }

    @Override
    public void visitExternalAir(ExternalAir air) {
        GenerationEfficiency.calculate_hum_f_pumps_def(air.getParentHeatPump());
    }

    @Override
    public void visitExhaustAir(ExhaustAir air) {
        GenerationEfficiency.calculate_hum_f_pumps_def(air.getParentHeatPump());
    }

    /**
     * Worked cases: with heat supply to the evaporator and known power,
     * calculate_hum_f_pumps_nonair is used; with heat supply and unknown power, the nonair_def
     * routine is used. With no heat supply, calculate_hum_f_pumps_def is used and the power flag
     * is ignored.
     */
    @Override
    public void visitSoilHeatSource(SoilHeatSource source) {
        if(source.getParentHeatPump().hasHeatSupplyToEvaporator()){
            if(source.getParentHeatPump().isPumpPowerKnown()){
                GenerationEfficiency.calculate_hum_f_pumps_nonair(source.getParentHeatPump());
            }
            else{
                GenerationEfficiency.calculate_hum_f_pumps_nonair_def(source.getParentHeatPump());
            }
        }
        else{
            GenerationEfficiency.calculate_hum_f_pumps_def(source.getParentHeatPump());
        }
    }

    @Override
    public void visitExternalAndExhaustAir(ExternalAndExhaustAir air) {
        GenerationEfficiency.calculate_hum_f_pumps_def(air.getParentHeatPump());
    }

    /**
     * Ground reads only isPumpPowerKnown, so it never falls back to calculate_hum_f_pumps_def.
     */
    @Override
    public void visitGround(Ground ground) {
        if (ground.getParentHeatPump().isPumpPowerKnown()) {
            GenerationEfficiency.calculate_hum_f_pumps_nonair(ground.getParentHeatPump());
        } else {
            GenerationEfficiency.calculate_hum_f_pumps_nonair_def(ground.getParentHeatPump());
        }
    }




    /**
     * These heating-system visits do nothing.
     */
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem system) {

    }

    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {

    }

    public void visitCentralHeatingSystem(CentralHeatingSystem system) {

    }

    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {

    }

    public void visitCondensingKettle(CondensingKettle kettle) {

    }

    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator) {

    }

    public void visitNonCondensingKettle(NonCondensingKettle kettle) {

    }

    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator generator) {

    }

    /**
     * With a HeatPump argument, overload resolution selects calculate(HeatPump), so this call
     * starts the heat-source dispatch.
     */
    @Override
    public void visitHeatPump(HeatPump pump) {
        calculate(pump);
    }


    /**
     * This is the humidification entry point; the system's acceptVisitor decides which visit runs.
     */
    public void calculate(HumidificationSystem system) {
        system.acceptVisitor(this);
    }
}
