/*
 * Computes the reference and then the equivalent annual primary energy consumption of an EPW
 * volume, after running the ATE calculation on it.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPW;

public class PECReferenceValueCalculatorEPW {

	public PECReferenceValueCalculatorEPW(){
		
		
	}

	public void calculate(EPWVolume epwVolume){
		
		(new ATECalculator()).calculate(epwVolume);
		EPW.calculate_E_char_ann_prim_en_cons_ref(epwVolume);
		EPW.calculate_E_char_ann_prim_en_cons_equiv(epwVolume);
	}
}
