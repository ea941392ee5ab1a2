package com.talmerex.epb.adt.input.library;

/**
 * This class defines a cavity layer of a heterogene layer going upwards.
 * 
 * @see CavityHeterogeneLayerLayerDownward
 * @see CavityHeterogeneLayerLayerHorizontal
 */
public class CavityHeterogeneLayerLayerUpward extends
        CavityHeterogeneLayerLayer {

    /**
     * Adds nothing to the base; the subclass type alone marks the upward direction.
     */
    public CavityHeterogeneLayerLayerUpward() {
        super();
    }

}
