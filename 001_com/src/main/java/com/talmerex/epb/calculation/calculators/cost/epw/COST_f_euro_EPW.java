/*
 * Extends the inherited f_euro calculation for EP volumes with an extra pass over external heat
 * supplies, which runs only for an EPWVolume. After the base work, it walks the generator of every
 * tap node and the heating system of every energy sector, and hands this object to each one as the
 * visitor. Only the two external-heat visit methods do any work: each passes the generator's heat
 * supply to a static COST_ADTCom_EPW routine. Every other visit method is empty. The class
 * declares no fields, so one instance can be used for many volumes.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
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
import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ExternalHeatBasedTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterGeneratorVisitor;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPW;
import com.talmerex.epb.calculation.calculators.cost.COST_f_euro_EP;

import java.util.Iterator;

public class COST_f_euro_EPW extends COST_f_euro_EP implements TapWaterGeneratorVisitor, HeatingSystemVisitor
{
    /**
     * Base factors are computed first and the external heat supply pass second. A plain EPVolume
     * gets only the base step.
     */
    @Override
    public void calculate(EPVolume adt)
    {
        super.calculate(adt);
        calculate_exhheatsupply(adt);
    }


    /**
     * Accepts any EPVolume but acts only on an EPWVolume; for any other volume it returns without
     * doing anything. If the same heat supply is reached from both a tap-water generator and a
     * heating system, it is handed to the routine once per visit, so twice.
     */
    public void calculate_exhheatsupply(EPVolume epVolume){
        if(epVolume instanceof EPWVolume) {
            EPWVolume epwVolume = (EPWVolume) epVolume;
            // The iterators are raw, so each element is cast. An element of any other type throws
            // ClassCastException.
            for (Iterator tapNodes = epwVolume.getTapWaterSystem().getTapNodes(); tapNodes.hasNext(); ) {
                TapNode tapNode = (TapNode) tapNodes.next();
                tapNode.getGenerator().acceptTapWaterGeneratorVisitor(this);
            }

            for (Iterator energySectors = epwVolume.getEnergySectors().iterator(); energySectors.hasNext(); ) {
                EnergySectorEPW energySector = (EnergySectorEPW) energySectors.next();
                // The heating system is given this object as its visitor. Of the heating-system
                // callbacks below, only the external-heat generator does any work.
                energySector.getHeatingSystem().acceptVisitor(this);
            }
        }
    }


    /**
     * The combustion, resistance, pump and collective tap-water generators do no work in this
     * pass, so their visits are empty.
     */
    @Override
    public void visitConbustionGenerator(ConbustionTapWaterGenerator generator)
    {

    }

    @Override
    public void visitElectricResistenceGenerator(ElectricResistenceTapWaterGenerator generator)
    {

    }

    @Override
    public void visitElectricPumpGenerator(ElectricPumpTapWaterGenerator generator)
    {

    }

    /**
     * Tap-water branch of the external-heat case: the generator's heat supply goes to
     * calculate_f_euro_extheatsupply.
     */
    @Override
    public void visitExternalHeatBasedTapWaterGenerator(ExternalHeatBasedTapWaterGenerator generator)
    {
        COST_ADTCom_EPW.calculate_f_euro_extheatsupply(generator.getHeatsupply());
    }

    @Override
    public void visitCollectiveSystemSanitairWarmWaterGenerator(CollectiveSystemSanitairWarmWaterGenerator collectiveSystemSanitairWarmWaterGenerator)
    {

    }


    /**
     * None of the heating-system kinds, except the external-heat generator further down, adds
     * anything in this pass.
     */
    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem system)
    {

    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem system)
    {

    }

    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem system)
    {

    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator generator)
    {

    }

    @Override
    public void visitCondensingKettle(CondensingKettle kettle)
    {

    }

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator generator)
    {

    }

    /**
     * Heating-system counterpart of the tap-water case, passing this generator's heat supply to
     * the same routine.
     */
    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator generator)
    {
        COST_ADTCom_EPW.calculate_f_euro_extheatsupply(generator.getHeatsupply());
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle kettle)
    {

    }

    @Override
    public void visitHeatPump(HeatPump pump)
    {

    }

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator generator)
    {

    }
}
