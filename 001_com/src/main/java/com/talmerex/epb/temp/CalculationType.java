/*
 * Three fixed calculation types, each holding a description; Country compares them by reference
 * (==), and the private constructor prevents other instances.
 */
package com.talmerex.epb.temp;

public class CalculationType {

	public static final CalculationType ROOMHEATING = new CalculationType("ruimteverwarming");
	public static final CalculationType OVERHEATING = new CalculationType("oververhitting");
	public static final CalculationType ROOMCOOLING = new CalculationType("koeling");
	
	private String description;
	
	private CalculationType(String text) {
		description = text;
	}
	
	/**
	 * The result is the description prefixed with "CalculationType:".
	 */
	public String toString() {
		return "CalculationType:" + description;
	}
}
