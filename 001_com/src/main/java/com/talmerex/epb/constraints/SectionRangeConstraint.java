/*
 * Accepts a number from 0 to 1000000 with both ends included: 1000000 passes and 1000000.5 throws
 * RangeConstraintFailedException.
 */
package com.talmerex.epb.constraints;

public class SectionRangeConstraint implements Constraint {

	private double min = 0;
	private double max = 1000000;

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		Number n = (Number) value;
		double d = n.doubleValue();
		boolean isValid = (min <= d & d <= max);

		if (!isValid) {
			throw new RangeConstraintFailedException(d, min, max);
		}
	}
}
