/*
 * Picks the GenerationEfficiency routine for a heat pump's f_theta value from its heat transport
 * fluidum alone; the heat source is not consulted. Water uses calculate_f_theta_water, and the
 * three air fluidums use calculate_f_theta_default. Entry is calcualte(HeatingSystem), which goes
 * on only for a heat pump through visitHeatPump, or calculate(HeatPump) directly. The class has no
 * fields.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatTransportFluidumVisitor;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiency;

public class HP_StartTemperatureCalculator implements HeatTransportFluidumVisitor, HeatingSystemVisitor {


    /**
     * The fluidum must be non-null, since acceptVisitor is called on it directly; its concrete
     * type selects one of the four visits below.
     */
    public void calculate(HeatPump heatpump){
        heatpump.getHeatTransportFluidum().acceptVisitor(this);
    }

    /**
     * Internal air, supplied air, and internal-and-supplied air all share the default routine,
     * unlike the f_AHU case, where supplied air branches on a flag.
     */
    @Override
    public void visitInternalAir(InternalAir air) {
        GenerationEfficiency.calculate_f_theta_default(air.getParentHeatPump());
    }

    @Override
    public void visitSuppliedAir(SuppliedAir air) {
        GenerationEfficiency.calculate_f_theta_default(air.getParentHeatPump());
    }

    /**
     * Water is the only fluidum with its own routine.
     */
    @Override
    public void visitWater(Water water) {
        GenerationEfficiency.calculate_f_theta_water(water.getParentHeatPump());
    }

    @Override
    public void visitInternalAndSuppliedAir(InternalAndSuppliedAir air) {
        GenerationEfficiency.calculate_f_theta_default(air.getParentHeatPump());
    }



    /**
     * For any heating system, acceptVisitor calls back the matching visit, and only the heat-pump
     * visit does work.
     */
    public void calcualte(HeatingSystem system){
        system.acceptVisitor(this);
    }

    /**
     * The non-heat-pump types land in these empty visits, so their f_theta is left untouched here.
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
     * Forwards to the fluidum dispatch in calculate.
     */
    @Override
    public void visitHeatPump(HeatPump pump) {
        calculate(pump);
    }
}
