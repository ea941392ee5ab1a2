/*
 * Unchecked exception thrown by calculation code, for example by ClimateData on an unknown
 * UsageType.
 */
package com.talmerex.epb.calculation2;

public class CalculationException extends RuntimeException {

	public CalculationException() {
	}

	public CalculationException(String message) {
		super(message);
	}

}
