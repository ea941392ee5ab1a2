/*
 * Holds one double result value, read and written through get_R and set_R.
 */
package com.talmerex.epb.adt.results.library;

public class AwningLibraryItemResults {
    private double r;

    public double get_R() {
        return this.r;
    }

    public void set_R( double in ) {
        this.r = in;
    }

}
