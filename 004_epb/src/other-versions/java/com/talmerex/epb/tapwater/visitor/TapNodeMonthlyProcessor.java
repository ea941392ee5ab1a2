/*
 * Computes the monthly net flow for each tap node and sums it per month onto the system. Each node
 * is dispatched to visitBath or visitSink, which use the month set by the loop. A node type whose
 * count in the parent system is zero has its net flow cleared for that month.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapNodeVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.tapwater.flow.TapWaterNetFlow;

import java.util.Iterator;

public class TapNodeMonthlyProcessor implements TapNodeVisitor {

    // month currently processed, read by the node visit methods
    private int month;

    public void processVolume(EPWVolume volume) {
        processSystem(volume.getTapWaterSystem());
    }

    public void processSystem(TapWaterSystem system) {
        // The month field doubles as the loop counter, so each visit triggered below sees the
        // current month.
        for (month = 0; month < 12; month++) {
            Iterator iterator = system.getTapNodes();
            while (iterator.hasNext()) {
                TapNode node = (TapNode) iterator.next();
                node.acceptVisitor(this);
            }
            // The sum runs after every node has been visited for this month.
            TapWaterNetFlow.sumNetFlow(month, system);
        }
    }

    public void visitBath(Bath bath) {
        // The fraction and net flow are set only when the parent system has at least one bath;
        // otherwise the node's net flow for the month is cleared.
        if (bath.getParentTapWaterSystem().getNumberOfBaths() > 0) {
            // The fraction is set before the net flow is calculated.
            TapWaterNetFlow.setBathFraction(bath);
            TapWaterNetFlow.calculateBathNetFlow(month, bath);
        } else {
            TapWaterNetFlow.clearNodeNetFlow(month, bath);
        }
    }

    public void visitSink(Sink sink) {
        // The fraction and net flow are set only when the parent system has at least one sink;
        // otherwise the node's net flow for the month is cleared.
        if (sink.getParentTapWaterSystem().getNumberOfSinks() > 0) {
            TapWaterNetFlow.setSinkFraction(sink);
            TapWaterNetFlow.calculateSinkNetFlow(month, sink);
        } else {
            TapWaterNetFlow.clearNodeNetFlow(month, sink);
        }
    }

}
