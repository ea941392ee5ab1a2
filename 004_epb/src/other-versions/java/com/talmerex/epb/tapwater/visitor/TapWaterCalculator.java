/*
 * Runs the tap water chain and then the gross-flow pass, either for a whole volume or for one
 * system. The chain runs first in both entry points, and each processor is created once and
 * reused.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;

public class TapWaterCalculator {

    private TapWaterChainProcessor chainProcessor;
    private TapNodeLossProcessor tapNodeProcessor;

    public TapWaterCalculator() {
        chainProcessor = new TapWaterChainProcessor();
        tapNodeProcessor = new TapNodeLossProcessor();
    }

    public void processVolume(EPWVolume volume) {
        chainProcessor.processVolume(volume);
        // The gross-flow pass runs only after the whole chain has finished for the volume.
        tapNodeProcessor.processVolume(volume);
    }

    public void processSystem(TapWaterSystem system) {
        chainProcessor.processSystem(system);
        tapNodeProcessor.processSystem(system);
    }
}
