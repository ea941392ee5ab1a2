/*
 * Runs the inherited maximum range check and re-throws its range failure as
 * AsRangeConstraintFailedException with the same value, min and max, so catchers receive
 * catchAsRangeConstraintException instead; other failure types propagate unchanged.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.Form;

public class AsMaxFromAspectClosedRangeConstraint extends MaxFromAspectClosedRangeConstraint {

    public AsMaxFromAspectClosedRangeConstraint(double max, Form source, String sourceAspect) {
        super(max, source, sourceAspect);
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        try {
            super.applyConstraintOnto(value);
        } catch (RangeConstraintFailedException rcfe) {
            throw new AsRangeConstraintFailedException(rcfe.getValue(),
                    rcfe.getMin(), rcfe.getMax());
        }
    }
}
