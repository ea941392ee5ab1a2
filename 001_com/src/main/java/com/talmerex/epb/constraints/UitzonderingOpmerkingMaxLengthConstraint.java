/*
 * Caps the value at MAXLENGTH (256) characters. Null returns at once, while a String of 257 or
 * more characters or any non-String throws UitzonderingOpmerkingMaxLengthException carrying the
 * original object.
 */
package com.talmerex.epb.constraints;

public class UitzonderingOpmerkingMaxLengthConstraint implements Constraint {

	public static final int MAXLENGTH = 256;

	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value == null) {
			return;
		}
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
			throw (new UitzonderingOpmerkingMaxLengthException(value, MAXLENGTH));
		}
	}
}
