/*
 * Chooses how the switch factor f_switch of a lighting switch system is computed. A central switch
 * or an unknown A_s leads to the default; otherwise the type string selects one of five formulas.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

public class SwitchSystemFactorCalculator {
	
	public SwitchSystemFactorCalculator(){
		
	}
	
	public void calculate(SwitchSystemEPU switchsystem){
		if(switchsystem.hasCentralSwitch()){
			IlluminationEPU.calculate_f_switch_default(switchsystem);
		}else{
			if(switchsystem.isA_sKnown()){
				
				// Matching is exact and case-sensitive; a type outside these five strings triggers
				// none of the calculations.
				if(switchsystem.getType().equals("MANUAL_ON_OFF"))
					IlluminationEPU.calculate_f_switch_fullmanual(switchsystem);
				else if (switchsystem.getType().equals("AUTO_ON_OFF_COMPLETE"))
					IlluminationEPU.calculate_f_switch_autocomplete(switchsystem);
				else if(switchsystem.getType().equals("AUTO_ON_OFF_DIM"))
					IlluminationEPU.calculate_f_switch_autodim(switchsystem);
				else if(switchsystem.getType().equals("MANUAL_ON_AUTO_OFF_COMPLETE"))
					IlluminationEPU.calculate_f_switch_semiautocomplete(switchsystem);
				else if(switchsystem.getType().equals("MANUAL_ON_OFF_DIM"))
					IlluminationEPU.calculate_f_switch_semiautodim(switchsystem);
				
			}else{
				IlluminationEPU.calculate_f_switch_default(switchsystem);
			}
		}
	}
	
	
}
