/*
 * Defines a set of RebarDiameter constants, each passing an index from 0 to 15 to AbstractSetting
 * and keeping a ratio that getRatio hands back, and renders each constant as its own field name.
 */
package com.talmerex.epb.energy;

import com.talmerex.epb.data.primitives.AbstractSetting;

public class RebarDiameter extends AbstractSetting {
    /**
     * NONE has the largest ratio, 5.9. After it, each constant's ratio is below the one before it,
     * e.g. 4.51 for D_8_MM, 3.28 for D_20_MM and 2.93 for D_36_MM.
     */
    public static final RebarDiameter NONE = new RebarDiameter(0, 5.9);
    public static final RebarDiameter D_8_MM = new RebarDiameter(1, 4.51);
    public static final RebarDiameter D_10_MM = new RebarDiameter(2, 4.19);
    public static final RebarDiameter D_12_MM = new RebarDiameter(3, 3.91);
    public static final RebarDiameter D_14_MM = new RebarDiameter(4, 3.76);
    public static final RebarDiameter D_16_MM = new RebarDiameter(5, 3.59);
    public static final RebarDiameter D_18_MM = new RebarDiameter(6, 3.43);
    public static final RebarDiameter D_20_MM = new RebarDiameter(7, 3.28);
    public static final RebarDiameter D_22_MM = new RebarDiameter(8, 3.21);
    public static final RebarDiameter D_24_MM = new RebarDiameter(9, 3.07);
    public static final RebarDiameter D_26_MM = new RebarDiameter(10, 3.04);
    public static final RebarDiameter D_28_MM = new RebarDiameter(11, 3.00);
    public static final RebarDiameter D_30_MM = new RebarDiameter(12, 2.97);
    public static final RebarDiameter D_32_MM = new RebarDiameter(13, 2.96);
    public static final RebarDiameter D_34_MM = new RebarDiameter(14, 2.95);
    public static final RebarDiameter D_36_MM = new RebarDiameter(15, 2.93);


    /**
     * Assigned only in the constructor and returned as is by getRatio.
     */
    private double ratio;

    public RebarDiameter(int index, double ratio) {
        super(index);
        this.ratio = ratio;
    }

    /**
     * Tests this against each constant in the order below, using equals from AbstractSetting, and
     * returns the first matching name, with D_8_MM tested last. An instance that matches none gets
     * the superclass's text.
     */
    public String toString() {
        if (equals(NONE))
            return "NONE";
        if (equals(D_10_MM))
            return "D_10_MM";
        if (equals(D_12_MM))
            return "D_12_MM";
        if (equals(D_14_MM))
            return "D_14_MM";
        if (equals(D_16_MM))
            return "D_16_MM";
        if (equals(D_18_MM))
            return "D_18_MM";
        if (equals(D_20_MM))
            return "D_20_MM";
        if (equals(D_22_MM))
            return "D_22_MM";
        if (equals(D_24_MM))
            return "D_24_MM";
        if (equals(D_26_MM))
            return "D_26_MM";
        if (equals(D_28_MM))
            return "D_28_MM";
        if (equals(D_30_MM))
            return "D_30_MM";
        if (equals(D_32_MM))
            return "D_32_MM";
        if (equals(D_34_MM))
            return "D_34_MM";
        if (equals(D_36_MM))
            return "D_36_MM";
        if (equals(D_8_MM))
            return "D_8_MM";
        return super.toString();
    }

    public double getRatio() {
        return ratio;
    }
}
