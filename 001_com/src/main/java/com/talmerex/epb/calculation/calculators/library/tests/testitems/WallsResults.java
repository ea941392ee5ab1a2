/*
 * Holds fixed numeric values grouped per wall item, three per item: R, DELTA_U and U_ind. Fields
 * in an interface are implicitly public static final, so each one is a compile-time constant.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

public interface WallsResults {
    interface Muur01 {
        final double R = 2.23;
        final double DELTA_U = 0.000d;
        final double U_ind = .417;
    }

    public static interface Muur01b {
        final double R = 2.23d;
        final double DELTA_U = 0.017d;
        final double U_ind = .434d;
    }

    public static interface Muur01c {
        final double R = 2.23d;
        final double DELTA_U = 0.022d;
        final double U_ind = .424d;
    }
    interface Muur01d {
        final double R = 2.34d;
        final double DELTA_U = 0.0d;
        final double U_ind = .2623d;
    }

}
