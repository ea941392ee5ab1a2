/*
 * Computes a fitting type's lamp flux factor and then its fitting arm length, two static calls in
 * fixed order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.calculation.space.LightingCalculator;

public class FittingTypeEPUCalculator {

	public void calculateFittingType(FittingTypeEPU type) {
		LightingCalculator.computeLampFluxFactor(type);
		
		LightingCalculator.computeFittingArmLength(type);
	}
	
}
