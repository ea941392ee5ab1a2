/*
 * Holds a result value and a running sum. set_R also clears the sum, so any add_R_sum calls must
 * come after it.
 */
package com.talmerex.epb.adt.results.library;

public class HeterogeneLayerLibraryItemResults {

    private double r;
    private double r_sum;
    
    public double get_R() {
        return this.r;
    }

    public void set_R( double in ) {
        this.r = in;
        this.r_sum = 0.0;
    }

    public void add_R_sum( double in ) {
        this.r_sum += in;
    }

    public double get_R_sum() {
        return this.r_sum;
    }


}
