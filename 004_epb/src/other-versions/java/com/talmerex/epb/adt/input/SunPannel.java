/*
 * Stores one solar fraction per month index. The default constructor makes twelve entries, all
 * 0.0, while the other constructor adopts the caller's array, whose length then bounds the valid
 * month indices.
 */
package com.talmerex.epb.adt.input;

public class SunPannel {

	public static final double DEFAULT_SOLAR_FRACTION = 0.0;
	
	private double [] solarFractions; // g_w_j
	
	public SunPannel() {
		super();
		solarFractions = new double[12];
	}
		
	/**
	 * The array is kept, not copied, so later writes by the caller and by setSolarFraction show up
	 * on both sides.
	 */
	public SunPannel(double[] solarFractions) {
		super();
		this.solarFractions = solarFractions;
	}
	
	public double getSolarFraction(int month) {
		return solarFractions[month];
	}
	
	public void setSolarFraction(int month, double value) {
		solarFractions[month] = value;
	}
}
