/*
 * Sends a heat pump to the GenerationEfficiency routine for its f_pumps value. The choice depends
 * only on the heat source kind and, for soil and ground, on the pump's flags; the heat transport
 * fluidum is never visited. The pump is reached through calcualte(HeatingSystem) via
 * visitHeatPump, or directly through calculate. The three air sources call calculate_f_pumps_def
 * unconditionally. The class keeps no state.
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
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_PumpsECCalculator implements HeatSourceVisitor, HeatingSystemVisitor{


    /**
     * The heat source must be non-null; its acceptVisitor picks the visit below.
     */
    public void calculate(HeatPump heatpump){
        heatpump.getHeatSource().acceptVisitor(this);
    }

    @Override
    public void visitExternalAir(ExternalAir air) {
        GenerationEfficiency.calculate_f_pumps_def(air.getParentHeatPump());
    }

    @Override
    public void visitExhaustAir(ExhaustAir air) {
        GenerationEfficiency.calculate_f_pumps_def(air.getParentHeatPump());
    }

    /**
     * There are three outcomes. With heat supply to the evaporator and known pump power,
     * calculate_f_pumps_nonair is used. With heat supply but unknown power,
     * calculate_f_pumps_nonair_def is used. With no heat supply, calculate_f_pumps_def is used, as
     * for the air sources, and the pump-power flag is not read.
     */
    @Override
    public void visitSoilHeatSource(SoilHeatSource source) {
        if(source.getParentHeatPump().hasHeatSupplyToEvaporator()){
            if(source.getParentHeatPump().isPumpPowerKnown()){
                GenerationEfficiency.calculate_f_pumps_nonair(source.getParentHeatPump());
            }
            else{
                GenerationEfficiency.calculate_f_pumps_nonair_def(source.getParentHeatPump());
            }
        }
        else{
            GenerationEfficiency.calculate_f_pumps_def(source.getParentHeatPump());
        }
    }

    @Override
    public void visitExternalAndExhaustAir(ExternalAndExhaustAir air) {
        GenerationEfficiency.calculate_f_pumps_def(air.getParentHeatPump());
    }

    /**
     * Unlike soil, ground skips the evaporator check, so it always ends in one of the nonair
     * routines.
     */
    @Override
    public void visitGround(Ground ground) {
        if (ground.getParentHeatPump().isPumpPowerKnown()) {
            GenerationEfficiency.calculate_f_pumps_nonair(ground.getParentHeatPump());
        } else {
            GenerationEfficiency.calculate_f_pumps_nonair_def(ground.getParentHeatPump());
        }
    }


    /**
     * This entry works for any heating system; only a heat pump reaches visitHeatPump and does
     * work.
     */
    public void calcualte(HeatingSystem system){
        system.acceptVisitor(this);
    }

    /**
     * The non-heat-pump system types fall into these empty visits.
     */
    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem system) {

    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {

    }

    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem system) {

    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {

    }

    @Override
    public void visitCondensingKettle(CondensingKettle kettle) {

    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator) {

    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle kettle) {

    }

    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator generator) {

    }

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator generator) {

    }

    /**
     * Links the heating-system dispatch to the heat-source dispatch.
     */
    @Override
    public void visitHeatPump(HeatPump pump) {
        calculate(pump);
    }

}
