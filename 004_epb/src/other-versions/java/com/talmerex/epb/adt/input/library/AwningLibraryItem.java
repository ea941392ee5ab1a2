/*
 * Holds an awning's three coefficients b1 to b3 and its shading resistance R_sh, along with a
 * results object created with the item. Setters only store the values. Callers read the results
 * through getResults; nothing in this class fills them.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.AwningLibraryItemResults;

public class AwningLibraryItem {

    private double coefficient1;
    private double coefficient2;
    private double coefficient3;
    private double shadingResistance;

    /**
     * Created once per item, so each getResults call returns the same results instance for this
     * awning.
     */
    private AwningLibraryItemResults results = new AwningLibraryItemResults();

    public AwningLibraryItem() {
    }

    public AwningLibraryItemResults getResults() {
        return this.results;
    }

    /**
     * The _b1 to _b3 accessors map to coefficient1 to coefficient3 in order.
     */
    public double get_b1() {
        return coefficient1;
    }

    public void set_b1(double coefficient1) {
        this.coefficient1 = coefficient1;
    }

    public double get_b2() {
        return coefficient2;
    }

    public void set_b2(double coefficient2) {
        this.coefficient2 = coefficient2;
    }

    public double get_b3() {
        return coefficient3;
    }

    public void set_b3(double coefficient3) {
        this.coefficient3 = coefficient3;
    }

    /** The variable R_sh contains the shading resistance of the awning. */
    public double get_R_sh() {
        // A freshly constructed item reads 0.0 here until set_R_sh is called.
        return shadingResistance;
    }

    /**
     * @see AwningLibraryItem#get_R_sh
     */
    public void set_R_sh(double R_sh) {
        this.shadingResistance = R_sh;
    }
}
