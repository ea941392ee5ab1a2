/*
 * Supplies the pattern ".{0,30}$" to the inherited regex check and reports mismatches as
 * EPFileNrException.
 */
package com.talmerex.epb.constraints;

public class EPFileNrConstraint extends RegexConstraint {

    public EPFileNrConstraint() {
        super(".{0,30}$");
    }

    @Override
    protected void throwException(Object value) throws ConstraintFailedException {
        throw new EPFileNrException();
    }
}
