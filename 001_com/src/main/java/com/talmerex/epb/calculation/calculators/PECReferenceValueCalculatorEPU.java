/*
 * Computes the reference annual primary energy consumption of an EPU volume in a fixed order:
 * non-residential ventilation, lighting primary energy, floor area, the ATE step and finally the
 * reference value. Every step reads and writes the same volume.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialVentilationCalculatorEPU;

public class PECReferenceValueCalculatorEPU {
	
	private NonResidentialVentilationCalculatorEPU ventilationCalculator;
	private PEC_LIGHT_EPU pecIlluminationCalculator;
	
	public PECReferenceValueCalculatorEPU(){
		
		this.ventilationCalculator = new NonResidentialVentilationCalculatorEPU();	
		this.pecIlluminationCalculator = new PEC_LIGHT_EPU();
	}

	public void calculate(EPUVolume epuVolume){
		
		this.ventilationCalculator.calculate(epuVolume);
		this.pecIlluminationCalculator.calculate(epuVolume);
		IlluminationEPU.calculate_A_f(epuVolume);
		(new ATECalculator()).calculate(epuVolume);
		// Runs last, after every earlier step has written its results into the volume.
		EPU.calculate_E_char_ann_prim_en_cons_ref(epuVolume);
	}
}
