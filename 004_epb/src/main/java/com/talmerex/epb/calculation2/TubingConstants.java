/*
 * Numeric constants for the tubing calculation, exposed as implicitly static fields of an
 * interface.
 */
package com.talmerex.epb.calculation2;

/**
 * Parameters in tubing calculation.
 */
public interface TubingConstants {
	public final double DEFAULT_TUBING_YIELD_BATH =  .72;
	public final double DEFAULT_TUBING_YIELD_SINK =  .24;
	public final double MULTIPLICATIONFACTOR_M = 1.5;
	public final double AIR_CHANGE_RATE = 1;
}
