/*
 * Holds monthly solar fraction values in an array indexed by month; the no-argument constructor
 * allocates twelve zeroed entries, while the other keeps the caller's array reference.
 */
package com.talmerex.epb.adt.input;

public class SunPannel {
	public final static double DEFAULT_SOLAR_FRACTION = 0.0;
	
	private double[] SolarFraction;
	public SunPannel() {
		this.SolarFraction = new double[12];
		
	}
	
	public SunPannel(double[] SolarFraction) {
		this.SolarFraction = SolarFraction;
	}
	
	public double getSolarFraction(int month) {
		return SolarFraction[month];
	}
	
	public void setSolarFraction(int month,double solarFraction) {
		this.SolarFraction[month] = solarFraction;
	}
	
}
