/*
 * Accepts only Integer values of at least 1000.
 */
package com.talmerex.epb.errors;

public class IntegerMinimumConstraint implements Constraint {
    @Override
    public void applyConstraintOnto(Object object) throws ConstraintException {
        // Null and other Number types such as Long fail this test and are rejected with the object
        // itself.
        if (object instanceof Integer) {
            Integer value = (Integer)object;
            if(value < 1000) {
                throw new InvalidValueException(value);
            }
        } else {
            throw new InvalidValueException(object);
        }
    }


}
