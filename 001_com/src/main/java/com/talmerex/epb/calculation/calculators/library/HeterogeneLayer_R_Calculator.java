/*
 * Computes a heterogeneous layer item's R from the f_R of each of its layers.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.R_HeterogeneLayerLibraryItem;

import java.util.Iterator;

public class HeterogeneLayer_R_Calculator {

    public HeterogeneLayer_R_Calculator() {
    }

    public void calculate(HeterogeneLayerLibraryItem heterogeneLayerLibraryItem) {
        // The item's R is cleared before the per-layer f_R values and the final R are computed.
        heterogeneLayerLibraryItem.getResults().set_R(0);

        Iterator iter = heterogeneLayerLibraryItem.getLayers();
        while (iter.hasNext()) {
            //it is assumed that all subElements have results ready for displaying...
            R_HeterogeneLayerLibraryItem.calculate_f_R((HeterogeneLayerLayer) iter.next());
        }
        // Runs after every layer's f_R has been computed.
        R_HeterogeneLayerLibraryItem.calculate_R(heterogeneLayerLibraryItem);
    }

}
