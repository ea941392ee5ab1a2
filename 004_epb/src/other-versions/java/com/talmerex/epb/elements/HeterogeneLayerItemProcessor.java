/*
 * Totals the resistance of a heterogeneous layer item. HeterogeneLayerCalc adds each layer's R
 * into the item's sum, and after that it computes the total R.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.envelope.HeterogeneLayerCalc;

import java.util.Iterator;

public class HeterogeneLayerItemProcessor {

    public void processItem(HeterogeneLayerLibraryItem item) {
        // reset the sum before adding the layers' resistances
        item.getResults().set_R(0);
        Iterator iterator = item.getLayers();
        while (iterator.hasNext()) {
            // Every element returned by getLayers must be a HeterogeneLayerLayer, or the cast
            // throws.
            HeterogeneLayerLayer layer = (HeterogeneLayerLayer) iterator.next();
            HeterogeneLayerCalc.addLayerRToSum(layer);
        }
        // calcTotalR runs only after every layer has been added.
        HeterogeneLayerCalc.calcTotalR(item);
    }
}
