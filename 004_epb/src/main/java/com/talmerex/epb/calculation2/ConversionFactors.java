package com.talmerex.epb.calculation2;

/**
 * This interface contains conversion factors used in the calculations.
 */
public interface ConversionFactors {

	/**
	 * Conversion factor for heating in preheating calculation of the ventilation suply
	 */
	public static final double PREHEATING_HEATING_VENTILATION = 1;
	/**
	 * Conversion factor for cooling in preheating calculation of the ventilation suply
	 */
	public static final double PREHEATING_COOLING_VENTILATION = 1;
	/**
	 * Every factor here equals one, so multiplying by any of them leaves a value unchanged.
	 */
	public static final double WATER_BATH_NET =       1.00;
	public static final double WATER_SINK_NET =       1.00;
	public static final double WATER_BATH_GROSS = 	  1.00;
	public static final double WATER_SINK_GROSS = 	  1.00;
	

}
