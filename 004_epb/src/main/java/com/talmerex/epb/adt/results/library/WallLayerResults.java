package com.talmerex.epb.adt.results.library;

/**
 * Holds one layer's r, which reads 0.0 until set_R is called.
 */
public class WallLayerResults {
    private double r;
    /**
     * @return Returns the r.
     */
    public double get_R() {
        return r;
    }
    /**
     * @param r The r to set.
     */
    public void set_R( double r ) {
        this.r = r;
    }

}
