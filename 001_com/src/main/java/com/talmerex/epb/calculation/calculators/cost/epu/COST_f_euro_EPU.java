/*
 * First runs the fuel factors of COST_f_euro_EP, then walks an EPUVolume's heating and cooling
 * systems as a visitor. For each external-heat-based or preferent/not-preferent system, it passes
 * that system's heat supply or generator to COST_ADTCom_EPU. Systems come from the volume's
 * humidification systems and energy sectors and reach the visit methods through acceptVisitor
 * double dispatch. Only four visit methods do work; the rest are empty. The walks run only for an
 * EPUVolume, and nothing is kept between calls.
 */
package com.talmerex.epb.calculation.calculators.cost.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.AbsorptionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystemVisitor;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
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
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPU;
import com.talmerex.epb.calculation.calculators.cost.COST_f_euro_EP;

import java.util.Iterator;

/**
 * Implements both visitor interfaces so one instance can be handed to heating and cooling systems
 * alike. It has no fields.
 */
public class COST_f_euro_EPU extends COST_f_euro_EP implements HeatingSystemVisitor,CoolingSystemVisitor{

    /**
     * Overrides the base entry point: the nine base fuel steps run first, then the two walks
     * below.
     */
    @Override
    public void calculate(EPVolume epVolume) {
        super.calculate(epVolume);
        // The argument's static type is EPVolume, so this call resolves to the overload declared
        // here and not to the base method that takes an ExternalHeatSupply.
        calculate_exhheatsupply(epVolume);
        // Repeats the same walk. Every visit handles both kinds of system, so each matching system
        // is reached twice per calculate. For example, one ExternalHeatBasedHeatingGenerator in
        // one sector gets calculate_f_euro_extheatsupply called two times.
        calculate_pref_not_pref(epVolume);
    }

    public void calculate_exhheatsupply(EPVolume epVolume){
        // Any other EPVolume subtype skips the walk, leaving only the base fuel factors.
        if(epVolume instanceof EPUVolume) {
            EPUVolume epuVolume = (EPUVolume)epVolume;
            // Raw iterators are cast element by element, so an element of another type would throw
            // ClassCastException.
            Iterator humiIt = epuVolume.getHumidificationSystemIterator();
            while(humiIt.hasNext()){
                HumidificationSystem humiSystem = (HumidificationSystem)humiIt.next();
                // Each humidification system must have a non-null heating system, because
                // acceptVisitor is called on it directly.
                humiSystem.getHeatingSystem().acceptVisitor(this);
            }
            // Each sector contributes both its heating and its cooling system, heating first.
            Iterator it = epuVolume.getEnergySectors().iterator();
            while(it.hasNext()){
                EnergySectorEPU sector = (EnergySectorEPU)it.next();
                sector.getHeatingSystem().acceptVisitor(this);
                sector.getCoolingSystem().acceptVisitor(this);
            }
        }
    }

    /**
     * Same body as calculate_exhheatsupply, visiting the same systems in the same order.
     */
    public void calculate_pref_not_pref(EPVolume epVolume){
        if(epVolume instanceof EPUVolume) {
            EPUVolume epuVolume = (EPUVolume)epVolume;
            Iterator humiIt = epuVolume.getHumidificationSystemIterator();
            while(humiIt.hasNext()){
                HumidificationSystem humiSystem = (HumidificationSystem)humiIt.next();
                humiSystem.getHeatingSystem().acceptVisitor(this);
            }
            Iterator it = epuVolume.getEnergySectors().iterator();
            while(it.hasNext()){
                EnergySectorEPU sector = (EnergySectorEPU)it.next();
                sector.getHeatingSystem().acceptVisitor(this);
                sector.getCoolingSystem().acceptVisitor(this);
            }
        }
    }

    /**
     * One of the four visit methods that do work: it reads the generator's heat supply and passes
     * it to COST_ADTCom_EPU.calculate_f_euro_extheatsupply.
     */
    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator generator) {
        COST_ADTCom_EPU.calculate_f_euro_extheatsupply(generator.getHeatsupply());
    }

    @Override
    public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem system) {
        COST_ADTCom_EPU.calculate_f_euro_extheatsupply(system.getHeatsupply());
    }

    /**
     * Passes the generator's preferent/not-preferent heat generator to
     * COST_ADTCom_EPU.calculate_f_euro_pref_not_pref. The cooling variant below does the same for
     * a cooling system.
     */
    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator generator) {
        COST_ADTCom_EPU.calculate_f_euro_pref_not_pref(generator.getPrefNotPrefHeatGenerator());
    }

    @Override
    public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem system) {
        COST_ADTCom_EPU.calculate_f_euro_pref_not_pref(system.getPrefNotPrefHeatGenerator());
    }

    /**
     * From here down every visit method is empty, so these system types make no COST_ADTCom_EPU
     * call.
     */
    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem system) {
		//do nothing
    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system) {
		//do nothing
    }

    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem system) {
        //do nothing
    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator generator) {
		//do nothing
    }

    @Override
    public void visitCondensingKettle(CondensingKettle kettle) {
		//do nothing
    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator) {
		//do nothing
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle kettle) {
		//do nothing
    }

    @Override
    public void visitHeatPump(HeatPump pump) {
		//do nothing
    }

    @Override
    public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem system) {
        //do nothing
    }

    /**
     * A sector whose cooling system is a NullCoolingSystem lands here and is skipped.
     */
    @Override
    public void visitDefaultCoolingSystem(NullCoolingSystem system) {
        //do nothing
    }

    @Override
    public void visitCompressionCoolingSystem(CompressionCoolingSystem system) {
        //do nothing
    }

    @Override
    public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem system) {
        //do nothing
    }

    @Override
    public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem system) {
        //do nothing
    }
}
