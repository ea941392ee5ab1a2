/*
 * An abstract heterogeneous-layer layer that adds a depth d; its subclasses differ only in
 * direction.
 */
package com.talmerex.epb.adt.input.library;

public abstract class CavityHeterogeneLayerLayer extends HeterogeneLayerLayer {

    private double depth;

    public CavityHeterogeneLayerLayer() {
        super();
    }

    public double get_d() {
        return depth;
    }

    public void set_d(double depth) {
        this.depth = depth;
    }
}
