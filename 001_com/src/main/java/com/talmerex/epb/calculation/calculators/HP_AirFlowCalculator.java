/*
 * Sends a heat pump to the GenerationEfficiency routine that computes its f_AHU value. The routine
 * is chosen by the kind of heat source and, for some sources, by the heat transport fluidum and
 * the is_f_AHU_default flag. Entry is either calcualte with any heating system, which goes on only
 * for a heat pump, or calculate with a heat pump directly. Control runs from the heat-source visit
 * and, for exhaust air, through a second dispatch over the fluidum. There are no fields, and the
 * result is left to GenerationEfficiency, with nothing returned.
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
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_AirFlowCalculator implements HeatSourceVisitor, HeatTransportFluidumVisitor, HeatingSystemVisitor {

    /**
     * The pump must have a heat source, because acceptVisitor is called on it without a check; the
     * source then calls back one of the heat-source visits below.
     */
    public void calculate(HeatPump heatpump){
        heatpump.getHeatSource().acceptVisitor(this);
    }

    /**
     * External air, soil, ground, internal air and water all end in calculate_f_AHU_def without
     * reading the default flag.
     */
    @Override
    public void visitExternalAir(ExternalAir air) {
        GenerationEfficiency.calculate_f_AHU_def(air.getParentHeatPump());
    }

    @Override
    public void visitExhaustAir(ExhaustAir air) {
        // the result depends on the heat transport fluidum
        air.getParentHeatPump().getHeatTransportFluidum().acceptVisitor(this);
    }

    /**
     * Soil heat source, like ground, has no branch on pump flags here.
     */
    @Override
    public void visitSoilHeatSource(SoilHeatSource source) {
        GenerationEfficiency.calculate_f_AHU_def(source.getParentHeatPump());
    }

    /**
     * The exhaust-and-external-air case tests the fluidum's concrete type itself instead of
     * dispatching on it.
     */
    @Override
    public void visitExternalAndExhaustAir(ExternalAndExhaustAir air) {
        // Only a SuppliedAir fluidum, or a subclass, takes this branch; a null fluidum fails
        // instanceof and goes to the else branch. For example, SuppliedAir with the flag set gives
        // calculate_f_AHU_exh_ext_air_def, while Water gives calculate_f_AHU_def whatever the flag
        // is.
        if(air.getParentHeatPump().getHeatTransportFluidum() instanceof  SuppliedAir){
            if(air.getParentHeatPump().is_f_AHU_default()) {
                GenerationEfficiency.calculate_f_AHU_exh_ext_air_def(air.getParentHeatPump());
            }
            else{
                GenerationEfficiency.calculate_f_AHU_exh_ext_air(air.getParentHeatPump());
            }
        }
        else{
            GenerationEfficiency.calculate_f_AHU_def(air.getParentHeatPump());
        }
    }

    @Override
    public void visitGround(Ground ground) {
        GenerationEfficiency.calculate_f_AHU_def(ground.getParentHeatPump());
    }


    @Override
    public void visitInternalAir(InternalAir air) {
        GenerationEfficiency.calculate_f_AHU_def(air.getParentHeatPump());
    }

    /**
     * This method is reached from visitExhaustAir when the fluidum is supplied air. A true
     * is_f_AHU_default selects the _def routine; false selects calculate_f_AHU_exh_sup_air_.
     */
    @Override
    public void visitSuppliedAir(SuppliedAir air) {
        if(air.getParentHeatPump().is_f_AHU_default())
            GenerationEfficiency.calculate_f_AHU_exh_sup_air_def(air.getParentHeatPump());
        else
            GenerationEfficiency.calculate_f_AHU_exh_sup_air_(air.getParentHeatPump());
    }

    @Override
    public void visitWater(Water water) {
        GenerationEfficiency.calculate_f_AHU_def(water.getParentHeatPump());
    }

    /**
     * The branching matches visitSuppliedAir, but it uses the supandrec routines.
     */
    @Override
    public void visitInternalAndSuppliedAir(InternalAndSuppliedAir air) {
        if(air.getParentHeatPump().is_f_AHU_default())
            GenerationEfficiency.calculate_f_AHU_exh_supandrec_air_def(air.getParentHeatPump());
        else
            GenerationEfficiency.calculate_f_AHU_exh_supandrec_air_(air.getParentHeatPump());
    }




    /**
     * acceptVisitor calls back the visit for the system's concrete type, and only visitHeatPump
     * does any work.
     */
    public void calcualte(HeatingSystem system){
        system.acceptVisitor(this);
    }

    /**
     * Heating systems other than HeatPump land in these empty visits, so nothing is computed for
     * them.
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
     * Hands over from the heating-system dispatch to the heat-source dispatch.
     */
    @Override
    public void visitHeatPump(HeatPump pump) {
        calculate(pump);
    }
}
