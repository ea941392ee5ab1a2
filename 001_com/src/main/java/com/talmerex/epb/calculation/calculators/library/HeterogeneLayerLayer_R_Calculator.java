/*
 * Computes the R of a single heterogeneous-layer layer, choosing the formula by its runtime type.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerDownward;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerHorizontal;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerUpward;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.calculation.adtcommunication.library.R_HeterogeneLayerLibraryItem;

public class HeterogeneLayerLayer_R_Calculator {
    public HeterogeneLayerLayer_R_Calculator() {
    }

    public void calculate(HeterogeneLayerLayer layer) {
        // Each of the three cavity kinds gets its own formula, for upward, horizontal or downward
        // heat flow. The instanceof checks make each cast safe. Any other layer uses the plain
        // calculate_R.
        if (layer instanceof CavityHeterogeneLayerLayerUpward) {
            R_HeterogeneLayerLibraryItem.calculate_R_heatflowup((CavityHeterogeneLayerLayerUpward) layer);
        } else if (layer instanceof CavityHeterogeneLayerLayerHorizontal) {
            R_HeterogeneLayerLibraryItem.calculate_R_heatflowhor((CavityHeterogeneLayerLayerHorizontal) layer);
        } else if (layer instanceof CavityHeterogeneLayerLayerDownward) {
            R_HeterogeneLayerLibraryItem.calculate_R_heatflowdown((CavityHeterogeneLayerLayerDownward) layer);
        } else {
            R_HeterogeneLayerLibraryItem.calculate_R(layer);
        }

    }
}
