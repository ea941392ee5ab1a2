/*
 * Checks a number against a fixed upper bound and a lower bound read at validation time from the
 * source form's aspect element, both ends inclusive. Null values are skipped.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.Form;

public class MinFromAspectClosedConstraint implements Constraint {

	private double max = Double.POSITIVE_INFINITY;
	private String aspect;
	private Form source;

	public MinFromAspectClosedConstraint(double max, Form source, String aspect) {
		super();
		this.max = max;
		this.aspect = aspect;
		this.source = source;
	}

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value == null)
			return;
		double d = 0;
		double min = 0;
		boolean isValid = false;
		if (value instanceof Number) {
			Number n = (Number) value;
			d = n.doubleValue();
			Object minNumber = source.getElement(aspect);

			if (minNumber != null && minNumber instanceof Number) {
				min = ((Number) minNumber).doubleValue();
				isValid = (min <= d & d <= max);
			} else {
				// When the aspect holds no Number, only the upper bound applies and min stays 0 in
				// any exception.
				isValid = (d <= max);
			}
		}

		// A non-Number value never sets isValid, so it is rejected with d and min both 0.
		if (!isValid) {
			throw new RangeConstraintFailedException(d, min, max);
		}
	}
}
