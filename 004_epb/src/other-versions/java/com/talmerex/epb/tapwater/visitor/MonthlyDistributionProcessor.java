/*
 * Computes final flow for a volume's tap water system month by month. For each of the 12 months,
 * every tap node's final flow is calculated, and then that month's values are summed onto the
 * system.
 */
package com.talmerex.epb.tapwater.visitor;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.tapwater.flow.TapWaterFinalFlow;

import java.util.Iterator;

public class MonthlyDistributionProcessor {

    public void processVolume(EPWVolume volume) {
        processSystem(volume.getTapWaterSystem());
    }

    public void processSystem(TapWaterSystem system) {
        for (int i = 0; i < 12; i++) {
            // A fresh iterator is taken for each month, because the previous one is exhausted.
            Iterator iterator = system.getTapNodes();
            while (iterator.hasNext()) {
                TapNode node = (TapNode) iterator.next();
                TapWaterFinalFlow.calculateFinalFlow(i, node);
            }
            // The sum runs after every node for month i has been calculated.
            TapWaterFinalFlow.sumFinalFlow(i, system);
        }
    }
}
