/*
 * Chooses how an opening's U value is computed. Nothing is done if U is already known. The default
 * calculator runs when useDefaultCalculation is set, and the simplified one runs otherwise. Both
 * calculators are created once per instance and reused.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;

public class WindowTransmissionCalculator {

	private DefaultWindowTransmissionCalculator defaultCalculator = new DefaultWindowTransmissionCalculator();
	private SimplifiedWindowTransmissionCalculator simplifiedCalculator = new SimplifiedWindowTransmissionCalculator();
	
	public void calculate(FacadeOpening window) {
		if (!window.isUKnown()) {
			if (window.useDefaultCalculation()) {
				defaultCalculator.calculate(window);
			} else {
				simplifiedCalculator.calculate(window);
			}
		}
	}
}
