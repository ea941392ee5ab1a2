/*
 * Sets a masonry item's lambda in one of three ways: straight from its material, from its block
 * lambda, or from a mortar-corrected formula that uses R from computeResistance.
 */
package com.talmerex.epb.envelope;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.calc.formula.envelope.MasonryResistanceCalc;

public class MasonryCalc {
    public static void updateLambdaFromMaterial(Masonry input) {
        input.setLambda(input.getMaterial().getLambda());
    }

    public static void computeResistance(Masonry input) {
        input.setR(MasonryResistanceCalc.rFromDimensions(input.getLength(), input.getHeight(), input.getScope()));
    }

    public static void computeMortarLambda(Masonry input) {
        // Needs R from computeResistance and Lambda_block from updateBlockLambda to have run
        // first.
        input.setLambda(MasonryResistanceCalc.lambdaWithMortar(input.getMortar().getMortarLambda(), input.getLambda_block(), input.getR()));
    }

    public static void useBlockLambda(Masonry input) {
        input.setLambda(input.getLambda_block());
    }

    public static void updateBlockLambda(Masonry input) {
        // With no material set, Lambda_block keeps whatever value it already had.
        if (input.getMaterial() != null) {
            input.setLambda_block(input.getMaterial().getLambda());
        }
    }
}
