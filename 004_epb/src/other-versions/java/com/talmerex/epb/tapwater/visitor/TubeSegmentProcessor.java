/*
 * Computes circulation losses and per-node system efficiency month by month. For each month and
 * each circulation line, the outflows of the line's nodes are calculated and summed, the line's
 * tube segments are visited to add their losses, and those losses are summed before the line's
 * circulation efficiency is computed. After all lines are done, each tap node gets a calculated
 * efficiency if it has a circulation line, or a set value if it does not.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegmentVisitor;
import com.talmerex.epb.tapwater.flow.TapWaterCirculation;

import java.util.Iterator;

public class TubeSegmentProcessor implements TubeSegmentVisitor {

    // month currently processed, read by the segment visit methods
    private int month;

    public void processVolume(EPWVolume volume) {
        processSystem(volume.getTapWaterSystem());
    }

    public void processSystem(TapWaterSystem system) {
        // The month field doubles as the loop counter, so the segment visits triggered by the
        // line's accept see the current month.
        for (month = 0; month < 12; month++) {
            Iterator cirulation = system.getCirulationLines();
            while (cirulation.hasNext()) {
                CirculationLine line = (CirculationLine) cirulation.next();
                Iterator nodes = line.getTapNodes();
                while (nodes.hasNext()) {
                    TapNode node = (TapNode) nodes.next();
                    // Only the nodes on this line contribute to its outflow.
                    TapWaterCirculation.calculateCirculationOutflow(month, node);
                }
                // The outflow is summed after every node on the line has been calculated.
                TapWaterCirculation.sumCirculationOutflow(month, line);
                // The line's accept calls back the visit methods below, which add each segment's
                // loss for the current month.
                line.acceptVisitor(this);
                // The losses are summed only after the segment visits have added them.
                TapWaterCirculation.sumSegmentLoss(month, line);
                // The efficiency is computed last for the line, after both the outflow and the
                // loss sums exist.
                TapWaterCirculation.calculateCirculationEfficiency(month, line);
            }
            // The node pass runs after every circulation line for the month has been processed.
            Iterator tapNodes = system.getTapNodes();
            while (tapNodes.hasNext()) {
                TapNode node = (TapNode) tapNodes.next();
                // Nodes without a circulation line get setNodeSystemEfficiency instead of a
                // calculated value.
                if (node.hasCirculationLine()) {
                    TapWaterCirculation.calculateNodeSystemEfficiency(month, node);
                } else {
                    TapWaterCirculation.setNodeSystemEfficiency(month, node);
                }
            }
        }
    }

    public void visitInsideTubeSegment(InsideTubeSegment tube) {
        // Each segment type first sets its ambient temperature for the month and then adds its
        // loss. The three visits differ only in which temperature setter runs.
        TapWaterCirculation.setInsideAmbientTemp(month, tube);
        TapWaterCirculation.addSegmentLoss(month, tube);
    }

    public void visitOutsideTubeSegment(OutsideTubeSegment tube) {
        TapWaterCirculation.setOutsideAmbientTemp(month, tube);
        TapWaterCirculation.addSegmentLoss(month, tube);
    }

    public void visitAORTubeSegment(AORTubeSegment tube) {
        TapWaterCirculation.setAorAmbientTemp(month, tube);
        TapWaterCirculation.addSegmentLoss(month, tube);
    }

}
