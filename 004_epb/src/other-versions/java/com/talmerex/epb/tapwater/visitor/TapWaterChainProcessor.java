/*
 * Runs three tap water passes in a fixed order: monthly net flow per node, then tubing efficiency
 * per node, then circulation and tube segment losses. The volume and system entry points call the
 * passes in the same order.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;

public class TapWaterChainProcessor {

    private TapNodeMonthlyProcessor nodeMonthlyProcessor;
    private TapNodeLengthProcessor tapNodeLengthProcessor;
    private TubeSegmentProcessor tubeSegmentProcessor;

    public TapWaterChainProcessor() {
        nodeMonthlyProcessor = new TapNodeMonthlyProcessor();
        tapNodeLengthProcessor = new TapNodeLengthProcessor();
        tubeSegmentProcessor = new TubeSegmentProcessor();
    }

    public void processVolume(EPWVolume volume) {
        // Net flow is computed before the tubing and circulation passes run.
        nodeMonthlyProcessor.processVolume(volume);
        tapNodeLengthProcessor.processVolume(volume);
        // The circulation pass runs last, after every node has both its net flow and its tubing
        // result.
        tubeSegmentProcessor.processVolume(volume);
    }

    public void processSystem(TapWaterSystem system) {
        nodeMonthlyProcessor.processSystem(system);
        tapNodeLengthProcessor.processSystem(system);
        tubeSegmentProcessor.processSystem(system);
    }
}
