package com.talmerex.utilities.math;

/**
 * Utilities of some standard maths, complementing the {@link Math} class.
 */
public class MathUtility {

	/**
	 * Returns at least zero (&ge;0). This function returns the value of
	 * the parameter or zero (0), but no value below zero.
	 */
	public static double atLeastZero(double number) {
		// A NaN argument returns NaN.
		return Math.max(0, number);
	}

	/**
	 * Returns the number rounded to the specified number of decimal digits,
	 * using {@link Math#round(double)}.
	 */
	public static double round(double number, int digits) {
		double power = Math.pow(10, digits);		
		// Binary products can land just below a half: round(1.005, 2) gives 1.0, since 1.005 * 100
		// is 100.49999.... Halves round up, so round(-2.5, 0) gives -2.0.
		return Math.round(number * power) / power;
	}
	
	/** Prevent instantiation of the utility class. */
	private MathUtility() {
	}
	
}
