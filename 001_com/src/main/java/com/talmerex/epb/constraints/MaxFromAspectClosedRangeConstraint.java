/*
 * Checks a number against a fixed lower bound and an upper bound read at validation time from the
 * source form's aspect element, both ends inclusive. Null values are skipped.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.Form;

public class MaxFromAspectClosedRangeConstraint implements Constraint {

	private double min = Double.NEGATIVE_INFINITY;
	private String aspect;
	private Form source;

	public MaxFromAspectClosedRangeConstraint(double min, Form source, String aspect) {
		super();
		this.min = min;
		this.aspect = aspect;
		this.source = source;
	}

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value == null)
			return;
		double d = 0;
		double max = 0;
		boolean isValid = false;
		if (value instanceof Number) {
			Number n = (Number) value;
			d = n.doubleValue();
			Object maxNumber = source.getElement(aspect);
			if (maxNumber != null && maxNumber instanceof Number) {
				max = ((Number) maxNumber).doubleValue();
				isValid = (min <= d & d <= max);
			} else {
				// When the aspect holds no Number, only the lower bound applies and max stays 0 in
				// any exception.
				isValid = (min <= d);
			}
		}

		// A non-Number value never sets isValid, so it is rejected with d and max both 0.
		if (!isValid) {
			throw new RangeConstraintFailedException(d, min, max);
		}
	}

}
