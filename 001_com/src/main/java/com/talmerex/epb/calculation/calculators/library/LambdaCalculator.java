/*
 * Derives masonry thermal values, with a different set of steps for glued and non-glued masonry.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.calculation.adtcommunication.library.Lambda;

public class LambdaCalculator {

    public LambdaCalculator() {
    }

    public void calculate(Masonry masonry) {
        // For glued masonry one lambda is computed: from the material if lambda is unknown, from
        // the block if it is known. For non-glued masonry, R is computed, then the block-material
        // lambda only when lambda is unknown, and always the mortar lambda.
        if (masonry.isGlued()) {
            if (!masonry.isLambdaKnown()) {
                Lambda.calculate_lambda_material(masonry);
            } else {
                Lambda.calculate_lambda_block(masonry);
            }
        } else {
            Lambda.calculate_R(masonry);
            if (!masonry.isLambdaKnown()) {
                Lambda.calculate_lambda_block_material(masonry);
            }
            Lambda.calculate_lambda_mortar(masonry);
        }
    }

    /**
     * Copies the mortar's lambda straight onto the masonry, without using the Lambda formulas.
     */
    public void calculate_lambda_mortar(Masonry masonry) {
        masonry.setLambda_mortar(masonry.getMortar().getLambda());
    }

    /**
     * Always computes the block-material lambda, whatever the glued and known flags are.
     */
    public void calculate_lambda_block(Masonry masonry) {
        Lambda.calculate_lambda_block_material(masonry);
    }
}
