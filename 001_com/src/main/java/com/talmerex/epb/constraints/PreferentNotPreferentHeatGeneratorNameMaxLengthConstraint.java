/*
 * Limits a name to MAXLENGTH (35) characters. Null passes, while a String of 36 or more characters
 * or any non-String throws, with String.valueOf giving the exception its text.
 */
package com.talmerex.epb.constraints;

public class PreferentNotPreferentHeatGeneratorNameMaxLengthConstraint implements Constraint {

	public static final int MAXLENGTH = 35;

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
				throw (new PreferentNotPreferentHeatGeneratorNameMaxLengthException(String.valueOf(value), MAXLENGTH));
			}
		}
	}
}
