/*
 * Sends a space to the residential or non-residential calculator by double dispatch. The space
 * calls back visitResidentialSpace or visitNonResidentialSpace.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;

public class SpaceRouter implements SpaceVisitor {

    private CategoryCalculator residentialCalculator = new CategoryCalculator();
    /**
     * Non-residential spaces go through the calculateSpace that EnergySectorCalculator inherits,
     * one space at a time rather than a whole sector.
     */
    private EnergySectorCalculator nonResidentialCalculator = new EnergySectorCalculator();

    public void route(Space space){
        space.acceptVisitor(this);
    }

    @Override
    public void visitResidentialSpace(ResidentialSpace rs) {
        residentialCalculator.calculateSpace(rs);
    }

    @Override
    public void visitNonResidentialSpace(NonResidentialSpace rs) {
        // Only this one space is calculated; no sector totals are updated.
        nonResidentialCalculator.calculateSpace(rs);
    }
}
