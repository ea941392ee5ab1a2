/*
 * Static holder with a private constructor: two character lists for path and file-name checks, and
 * a conversion of a form's double[] element into a Double[].
 */
package com.talmerex.epb.declaration;

import com.talmerex.epb.forms.Form;

/**
 * Helpers shared by the declaration and the start declaration.
 */
public class DeclarationUtility {

	/**
	 * Characters a declaration path may not hold; ":" is allowed once, after the drive letter.
	 */
	public static final String[] invalidFileSeparators = { ":", "*", "?", "\"", "<", ">", "|" };

	/**
	 * Characters removed from a proposed declaration file name.
	 */
	public static final String[] invalidDefaultFileSeperators = { "\\", "/", ":", "*", "?", "\"", "<", ">", "|" };

	private DeclarationUtility() {
	}

	/**
	 * Returns the double[] element of the form as a Double[]; an empty array when the form has no
	 * such element.
	 */
	public static Double[] getDoubleOrEmptyArray(Form form, String elementName) {
		// This throws ClassCastException when the element exists but is not a double[].
		double[] values = (double[]) form.getElement(elementName);
		if (values == null) {
			return new Double[0];
		}
		// For example, {1.5, 2.0} becomes a boxed {1.5, 2.0}, and the empty result for a missing
		// element lets callers loop without a null check.
		Double[] result = new Double[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = Double.valueOf(values[i]);
		}
		return result;
	}
}
