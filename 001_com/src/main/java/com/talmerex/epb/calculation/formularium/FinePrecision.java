package com.talmerex.epb.calculation.formularium;

/**
 * This interface defines the precision of the different results.
 *
 */
public interface FinePrecision {

	/**
	 * Decimal places for E_char values; the reference value is rounded to this before the
	 * threshold percentage is applied.
	 */
	public final static int E_CHAR = 0;

	/**
	 * The k-value
	 */
	public final static int K_VALUE = 0;

	/**
	 * The u-value
	 */
	public final static int U_VALUE = 2;

	/**
	 * The r-value
	 */
	public final static int R_VALUE = 2;

	/**
	 * The surface
	 */
	public final static int SURFACE = 2;

	/**
	 * The volume
	 */
	public final static int VOLUME = 3;

	public static final int OVERHEATING_INDICATOR = 0;
	
	public static final int FLOW_RATE = 3;
	/**
	 * Decimal places of the Bt,E result.
	 */
	public static final int FINE = 2;

}
