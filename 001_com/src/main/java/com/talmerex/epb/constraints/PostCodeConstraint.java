/*
 * Accepts only Integer values of at least 1000. Any other type, null included, and any integer
 * below 1000 throws PostCodeFormatException.
 */
package com.talmerex.epb.constraints;

public class PostCodeConstraint implements Constraint {

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value instanceof Integer) {
			Integer numericValue = (Integer) value;
			if (numericValue.intValue() < 1000) {
				throw new PostCodeFormatException(value);
			}
		} else {
			throw new PostCodeFormatException(value);
		}
	}
}
