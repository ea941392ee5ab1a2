/*
 * Sets the tubing efficiency of tap nodes through double dispatch. The system or node
 * acceptVisitor receives this TapNodeVisitor and reaches visitBath or visitSink. Each of these
 * either calculates an efficiency from a known tube length or sets a default.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapNodeVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.tapwater.flow.TapWaterCirculation;

public class TapNodeLengthProcessor implements TapNodeVisitor {

    public void processVolume(EPWVolume volume) {
        processSystem(volume.getTapWaterSystem());
    }

    public void processSystem(TapWaterSystem system) {
        // The whole system is handed this visitor, so its acceptVisitor decides which nodes are
        // visited.
        system.acceptVisitor(this);
    }

    public void processNode(TapNode node) {
        node.acceptVisitor(this);
    }

    public void visitBath(Bath bath) {
        // A bath without a known tube length gets the default tubing value instead of a calculated
        // one.
        if (bath.isTubeLengthKnown()) {
            TapWaterCirculation.calculateBathTubingEfficiency(bath);
        } else {
            TapWaterCirculation.setBathTubingDefault(bath);
        }
    }

    public void visitSink(Sink sink) {
        // A sink without a known tube length gets the default tubing value instead of a calculated
        // one.
        if (sink.isTubeLengthKnown()) {
            TapWaterCirculation.calculateSinkTubingEfficiency(sink);
        } else {
            TapWaterCirculation.setSinkTubingDefault(sink);
        }
    }

}
