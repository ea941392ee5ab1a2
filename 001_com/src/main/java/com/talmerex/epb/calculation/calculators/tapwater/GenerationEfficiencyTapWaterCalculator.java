/*
 * Computes generator efficiencies with EECTapWater, reaching each tap node's generator and
 * dispatching on its type through TapWaterGeneratorVisitor. The system-wide method visits every
 * node's generator inside a twelve-month loop; calculate(TapNode) does the same for one node
 * without the loop. Each visit method picks the EECTapWater call for its generator type.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ExternalHeatBasedTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterGeneratorVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.EECTapWater;

import java.util.Iterator;

public class GenerationEfficiencyTapWaterCalculator implements TapWaterGeneratorVisitor{
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem tapWaterSystem){
        for (int month = 0; month < 12; month++) {
            // The iterator is fetched again each month, since a used iterator cannot restart.
            Iterator tapNodes = tapWaterSystem.getTapNodes();
            while (tapNodes.hasNext()){
                TapNode tapNode = (TapNode) tapNodes.next();
                // getGenerator() must return a generator for every node, because the result is
                // dereferenced directly.
                tapNode.getGenerator().acceptTapWaterGeneratorVisitor(this);
            }
        }
    }

    /**
     * Visits only this node's generator, once.
     */
    public void calculate(TapNode tapNode) {
        tapNode.getGenerator().acceptTapWaterGeneratorVisitor(this);

    }

    @Override
    public void visitConbustionGenerator(ConbustionTapWaterGenerator generator) {
        EECTapWater.calculate_n_gen_water_combustion(generator);
    }

    @Override
    public void visitElectricResistenceGenerator(ElectricResistenceTapWaterGenerator generator) {
        EECTapWater.calculate_n_gen_water_resistence(generator);
    }

    @Override
    public void visitElectricPumpGenerator(ElectricPumpTapWaterGenerator generator) {
        EECTapWater.calculate_n_gen_water_pump(generator);
    }

    /**
     * External-heat generators use a separate calculation when the parent tap node has heat
     * storage. The other four generator types have one calculation each.
     */
    @Override
    public void visitExternalHeatBasedTapWaterGenerator(ExternalHeatBasedTapWaterGenerator generator) {
        if(generator.getParentTapNode().hasHeatStorage()){
            EECTapWater.calculate_n_gen_water_external_storage(generator);
        }else{
            EECTapWater.calculate_n_gen_water_external(generator);
        }
    }

    @Override
    public void visitCollectiveSystemSanitairWarmWaterGenerator(CollectiveSystemSanitairWarmWaterGenerator generator) {
        EECTapWater.calculate_n_gen_collective_system_sanitair_warm_water(generator);
    }
}
