package com.talmerex.epb.adt.input.library;

/**
 * This class defines a cavity layer of a heterogene layer going downwards.
 * 
 * @see CavityHeterogeneLayerLayerHorizontal
 * @see CavityHeterogeneLayerLayerUpward
 */
public class CavityHeterogeneLayerLayerDownward extends
        CavityHeterogeneLayerLayer {

    /**
     * Adds nothing to the base; the subclass type alone marks the downward direction.
     */
    public CavityHeterogeneLayerLayerDownward() {
        super();
    }

}
