/*
 * Sets the generator efficiency of every tap node in a tap water system. Each node's generator is
 * visited, and the visit picks the TapWaterFinalFlow setter that matches a combustion, electric
 * resistance or electric pump generator. The visit methods receive only the generator, so no node
 * or month data reaches the setters.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterGeneratorVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.tapwater.flow.TapWaterFinalFlow;

import java.util.Iterator;

public class TapWaterGeneratorProcessor implements TapWaterGeneratorVisitor {

    public void processVolume(EPWVolume volume) {
        TapWaterSystem system = volume.getTapWaterSystem();
        processSystem(system);
    }

    public void processSystem(TapWaterSystem system) {
        // one pass over all tap nodes per month
        for (int i = 0; i < 12; i++) {
            // A fresh iterator is taken on each pass, because the previous one is exhausted.
            Iterator iterator = system.getTapNodes();
            while (iterator.hasNext()) {
                TapNode node = (TapNode) iterator.next();
                processNode(node);
            }
        }
    }

    public void processNode(TapNode node) {
        // acceptTapWaterGeneratorVisitor on the node's generator calls back the visit method for
        // its concrete type.
        node.getGenerator().acceptTapWaterGeneratorVisitor(this);
    }

    public void visitConbustionGenerator(ConbustionTapWaterGenerator generator) {
        // A combustion generator takes the combustion efficiency setter.
        TapWaterFinalFlow.setCombustionGeneratorEfficiency(generator);
    }

    public void visitElectricResistenceGenerator(ElectricResistenceTapWaterGenerator generator) {
        // An electric resistance generator takes the resistance efficiency setter.
        TapWaterFinalFlow.setResistanceGeneratorEfficiency(generator);
    }

    public void visitElectricPumpGenerator(ElectricPumpTapWaterGenerator generator) {
        // An electric pump generator takes the pump efficiency setter.
        TapWaterFinalFlow.setPumpGeneratorEfficiency(generator);
    }

}
