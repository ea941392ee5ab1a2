/*
 * Computes two lighting values for one fitting type: calculate_PHIS_k first, then
 * calculate_L_arm_k.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

public class LumenCalculatorEPU {
	public void calculate(FittingTypeEPU fittingType){
		IlluminationEPU.calculate_PHIS_k(fittingType);
		IlluminationEPU.calculate_L_arm_k(fittingType);
	}
}
