/*
 * Returns vastBoetebedrag times beschermdVolume, with no rounding or lower bound applied.
 */
package com.talmerex.epb.calculation.formularium.fines;

public class MaxFinesFormula {

    public static double calculate(double vastBoetebedrag, double beschermdVolume) {
        double result = vastBoetebedrag * beschermdVolume;

        return result;
    }

}
