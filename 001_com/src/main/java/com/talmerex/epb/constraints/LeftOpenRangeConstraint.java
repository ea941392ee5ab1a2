/*
 * Accepts a number in the half-open range (min, max]: with min 0 and max 10, 0 throws
 * RangeConstraintFailedException and 10 passes.
 */
package com.talmerex.epb.constraints;

public class LeftOpenRangeConstraint implements Constraint {

	private double min = Double.NEGATIVE_INFINITY;
	private double max = Double.POSITIVE_INFINITY;

	public LeftOpenRangeConstraint(double min, double max) {
		super();
		this.min = min;
		this.max = max;
	}

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		Number n = (Number) value;
		double d = n.doubleValue();
		boolean isValid = (min < d & d <= max);

		if (!isValid) {
			throw new RangeConstraintFailedException(d, min, max);
		}
	}

}
