/*
 * Sets a lighting switch system's switch factor: a central switch, or isA_sKnown returning false,
 * gives a factor of one; otherwise the type string selects one of five computations.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.calculation.space.LightingCalculator;

public class SwitchSystemCalculator {

	public void calculateSwitchSystem( SwitchSystemEPU su ){
		if ( su.hasCentralSwitch() ){
			LightingCalculator.setSwitchFactorToOne(su);
		} else {
			if (su.isA_sKnown()){
				// Matching is exact and case-sensitive; a type outside these five calls nothing
				// and leaves the factor untouched, and a null type throws NullPointerException.
				if (su.getType().equals("MANUAL_ON_OFF")){
					LightingCalculator.computeManualOnOffSwitchFactor( su );
				} else if (su.getType().equals("AUTO_ON_OFF_COMPLETE")){
					LightingCalculator.computeSwitchFactor(su);
				} else if (su.getType().equals("AUTO_ON_OFF_DIM")){
					LightingCalculator.computeAutoOnOffDimSwitchFactor(su);
				} else if (su.getType().equals("MANUAL_ON_AUTO_OFF_COMPLETE")){
					LightingCalculator.computeManualOnAutoOffCompleteSwitchFactor(su);
				} else if (su.getType().equals("MANUAL_ON_OFF_DIM")){
					LightingCalculator.computeManualOnOffDimSwitchFactor(su);
				}
			} else {
				LightingCalculator.setSwitchFactorToOne(su);
			}
		}		
	}
	
	
}
