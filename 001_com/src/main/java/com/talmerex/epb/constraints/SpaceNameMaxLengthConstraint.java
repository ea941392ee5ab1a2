/*
 * Limits a space name to MAXLENGTH (60) characters. Null passes, while a longer String or any
 * non-String throws SpaceNameMaxLengthException carrying the value as text and the limit.
 */
package com.talmerex.epb.constraints;

public class SpaceNameMaxLengthConstraint implements Constraint {

	public static final int MAXLENGTH = 60;

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value != null) {
			boolean valid = true;
			if (value instanceof String) {
				String toValidate = (String) value;
				if (toValidate.length() > MAXLENGTH) {
					valid = false;
				}
			} else {
				valid = false;
			}
			if (!valid) {
				throw (new SpaceNameMaxLengthException(String.valueOf(value), MAXLENGTH));
			}
		}
	}
}
