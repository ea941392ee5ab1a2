package com.talmerex.epb.adt.input.library;

/**
 * This class defines a cavity layer of a heterogene layer going in horizontal
 * direction.
 * 
 * @see CavityHeterogeneLayerLayerDownward
 * @see CavityHeterogeneLayerLayerUpward
 */
public class CavityHeterogeneLayerLayerHorizontal extends
        CavityHeterogeneLayerLayer {

    /**
     * Adds nothing to the base; the subclass type alone marks the horizontal direction.
     */
    public CavityHeterogeneLayerLayerHorizontal() {
        super();
    }

}
