/*
 * Contract for checks that inspect an input value and throw ConstraintException on rejection.
 */
package com.talmerex.epb.errors;

public interface Constraint {
    void applyConstraintOnto(Object object) throws ConstraintException;
}
