package com.talmerex.epb.calculation2;

/**
 * A way for a calculation engine to tell an object what kind of calculating is to be done.
 *
 */
public class UsageType {
	/**
	 * this quantity tells the calculation engine that In this Calculation the room is being heated. 
	 */
	public static final UsageType ROOMHEATING = new UsageType("ruimteverwarming");
	/**
	 * this quantity tells the calculation engine that this Calculation concerns overheating.
	 */
	public static final UsageType OVERHEATING = new UsageType("oververhitting");
	/**
	 * this quantity tells the calculation engine that In this Calculation the room is being cooled.
	 */
	public static final UsageType ROOMCOOLING = new UsageType("koeling");
	private String label;
	/**
	 * The constructor is private, so these three stay the only instances and ClimateData compares
	 * them with ==. The label is not read here.
	 */
	private UsageType(String labelString) {
		label = labelString;
	}

}
