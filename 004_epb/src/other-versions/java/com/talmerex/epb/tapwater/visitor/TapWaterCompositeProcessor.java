/*
 * Processes a volume with TapWaterProcessor and then computes the monthly pump energy of each tap
 * node with MonthlyNodeProcessor, in that order.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.TapWaterProcessor;

public class TapWaterCompositeProcessor {

    private TapWaterProcessor volumeProcessor;
    private MonthlyNodeProcessor monthlyNodeProcessor;

    public TapWaterCompositeProcessor() {
        volumeProcessor = new TapWaterProcessor();
        monthlyNodeProcessor = new MonthlyNodeProcessor();
    }

    public void processVolume(EPWVolume volume) {
        volumeProcessor.processVolume(volume);
        // Pump energy is computed only after TapWaterProcessor has finished with the same volume.
        monthlyNodeProcessor.processVolume(volume);
    }
}
