/*
 * Sends a heat pump to the hum_-prefixed GenerationEfficiency routines, using the same decision
 * tree as the f_AHU routing on the heating side. Entry is calculate(HumidificationSystem), which
 * dispatches through acceptVisitor, or calculate(HeatPump) directly; visitHeatPump links the two.
 * From the pump, control visits the heat source and, for exhaust air, the heat transport fluidum.
 * The choice reads the same is_f_AHU_default flag as the heating path, so for a given pump both
 * paths take the default or the non-default routine together. The class holds no state.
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
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemVisitor;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_AirFlowHumidificationCalculator implements HeatSourceVisitor, HeatTransportFluidumVisitor, HumidificationSystemVisitor {

    /**
     * The heat source must be set, since acceptVisitor is called on it directly.
     */
    public void calculate(HeatPump heatpump){
        heatpump.getHeatSource().acceptVisitor(this);
    }

    /**
     * External air, soil, ground, internal air and water all use calculate_hum_f_AHU_def and
     * ignore the flag.
     */
    @Override
    public void visitExternalAir(ExternalAir air) {

        GenerationEfficiency.calculate_hum_f_AHU_def(air.getParentHeatPump());

    }

    @Override
    public void visitExhaustAir(ExhaustAir air) {
        // the result depends on the heat transport fluidum
        air.getParentHeatPump().getHeatTransportFluidum().acceptVisitor(this);
    }

    @Override
    public void visitSoilHeatSource(SoilHeatSource source) {
        GenerationEfficiency.calculate_hum_f_AHU_def(source.getParentHeatPump());
    }

    /**
     * Only a SuppliedAir fluidum leads to the exh_ext routines. For example, SuppliedAir with the
     * flag false gives calculate_hum_f_AHU_exh_ext_air, while any other fluidum, or null, gives
     * calculate_hum_f_AHU_def.
     */
    @Override
    public void visitExternalAndExhaustAir(ExternalAndExhaustAir air) {
        if(air.getParentHeatPump().getHeatTransportFluidum() instanceof SuppliedAir){
            if(air.getParentHeatPump().is_f_AHU_default()) {
                GenerationEfficiency.calculate_hum_f_AHU_exh_ext_air_def(air.getParentHeatPump());
            }
            else{
                GenerationEfficiency.calculate_hum_f_AHU_exh_ext_air(air.getParentHeatPump());
            }
        }
        else{
            GenerationEfficiency.calculate_hum_f_AHU_def(air.getParentHeatPump());
        }

    }

    @Override
    public void visitGround(Ground ground) {
        GenerationEfficiency.calculate_hum_f_AHU_def(ground.getParentHeatPump());
    }


    @Override
    public void visitInternalAir(InternalAir air) {
        GenerationEfficiency.calculate_hum_f_AHU_def(air.getParentHeatPump());
    }

    /**
     * This method is reached via visitExhaustAir; the flag picks the _def routine when true and
     * calculate_hum_f_AHU_exh_sup_air_ when false.
     */
    @Override
    public void visitSuppliedAir(SuppliedAir air) {
        if(air.getParentHeatPump().is_f_AHU_default())
            GenerationEfficiency.calculate_hum_f_AHU_exh_sup_air_def(air.getParentHeatPump());
        else
            GenerationEfficiency.calculate_hum_f_AHU_exh_sup_air_(air.getParentHeatPump());
    }

    @Override
    public void visitWater(Water water) {
        GenerationEfficiency.calculate_hum_f_AHU_def(water.getParentHeatPump());
    }

    /**
     * The same flag switch as visitSuppliedAir, but using the supandrec routines.
     */
    @Override
    public void visitInternalAndSuppliedAir(InternalAndSuppliedAir air) {
        if(air.getParentHeatPump().is_f_AHU_default())
            GenerationEfficiency.calculate_hum_f_AHU_exh_supandrec_air_def(air.getParentHeatPump());
        else
            GenerationEfficiency.calculate_hum_f_AHU_exh_supandrec_air_(air.getParentHeatPump());
    }


    /**
     * These heating-system visits have empty bodies, so a system of these types computes nothing.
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
     * The argument's static type is HeatPump, so overload resolution picks calculate(HeatPump)
     * here and not calculate(HumidificationSystem), and the call does not recurse back into the
     * dispatch.
     */
    @Override
    public void visitHeatPump(HeatPump pump) {
         calculate(pump);
    }

    /**
     * The system calls back its matching visit, and only visitHeatPump carries on.
     */
    public void calculate(HumidificationSystem system){
        system.acceptVisitor(this);
    }
}
