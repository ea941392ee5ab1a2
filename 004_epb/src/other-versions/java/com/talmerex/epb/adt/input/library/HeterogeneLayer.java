package com.talmerex.epb.adt.input.library;

/**
 * This class defines a Layer for the Calculation of a HeterogeneLayer.
 * 
 * @see HeterogeneLayer
 */
public class HeterogeneLayer extends WallLayer {

    /**
     * Adds nothing to WallLayer; the type alone marks it as heterogeneous.
     */
    public HeterogeneLayer() {
        super();
    }

}
