/*
 * Accepts an empty String, or exactly 11 digits whose last two form a check value. Anything else,
 * null included, throws RijksregisternummerException.
 */
package com.talmerex.epb.constraints;

import org.apache.commons.lang.StringUtils;

public class RijksregisternummerConstraint implements Constraint {

	public void applyConstraintOnto(Object value) throws RijksregisternummerException {
		boolean valid = false;

		if (value instanceof String) {
			String rijksregisternummer = (String) value;
			if (!StringUtils.isEmpty(rijksregisternummer)) {
				if ((rijksregisternummer.length() == 11) && rijksregisternummer.matches("[0-9]*")) {
					long compleetGetal = Long.parseLong(rijksregisternummer);
					long deelGetal = compleetGetal / 100;
					long controleGetal = compleetGetal % 100;
					// The first nine digits mod 97 plus the last two must equal 97, either
					// directly or after adding 2000000000; for "00000000196" this gives 1 + 96 =
					// 97.
					valid = ((deelGetal % 97 + controleGetal == 97)
							|| ((deelGetal + 2000000000) % 97 + controleGetal == 97));
				}
			} else {
				valid = true;
			}
		}
		if (!valid) {
			throw new RijksregisternummerException(value);
		}
	}
}
