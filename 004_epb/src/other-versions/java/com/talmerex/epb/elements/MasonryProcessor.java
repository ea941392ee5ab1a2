/*
 * Sets the conductivity values of a masonry block through MasonryCalc. The steps are chosen by
 * whether the block is glued and whether its lambda is known.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.envelope.MasonryCalc;

public class MasonryProcessor {

    public void processMasonry(Masonry block) {
        // Glued blocks take a single lambda step. Unglued blocks compute resistance, fill in a
        // missing block lambda, and then compute the masonry lambda.
        if (block.isGlued()) {
            if (!block.isLambdaKnown()) {
                MasonryCalc.updateLambdaFromMaterial(block);
            } else {
                MasonryCalc.useBlockLambda(block);
            }
        } else {
            MasonryCalc.computeResistance(block);
            if (!block.isLambdaKnown()) {
                MasonryCalc.updateBlockLambda(block);
            }
            MasonryCalc.computeMasonryLambda(block);
        }
    }

    public void computeMortarLambda(Masonry block) {
        // Copies the mortar's own lambda onto the block.
        block.setLambda_mortar(block.getMortar().getLambda());
    }

    public void processGluedMasonry(Masonry block) {
        MasonryCalc.updateBlockLambda(block);
    }
}
