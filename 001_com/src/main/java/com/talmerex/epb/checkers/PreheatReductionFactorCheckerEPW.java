/*
 * Checks the inputs needed for the preheat reduction factor of an EPW ventilation zone and its
 * locations. The zone checks and the choice by location type follow the same pattern as the EPU
 * checker. Each side under continued evaluation requires only its nominal flow. Otherwise the side
 * requires a custom or default flow, chosen by its FLOW_*_KNOWN flag, plus the leak value when its
 * LEAK_*_KNOWN flag is satisfied.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

public class PreheatReductionFactorCheckerEPW extends MissingInputChecker {

	public Vector checkRequiredInput(Form volume) {
		incompleteForms.clear();
		volume.accept(this);
		return incompleteForms;
	}
    
	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW vz) {
		// If the system of the ventilation zone is balanced
		// and the ventilation system uses a system to preheat the air, check the locations
		check(vz, "setVentilationsystem");
		Object system =  vz.getElement("setVentilationsystem");
		
		// The system is compared by reference, so only that exact constant object matches; both
		// operands of & are evaluated.
		if ( (system == VentilationSystem.MECH_INLET_AND_MECH_OUTLET) 
			& vz.hasPropertySatisfied("setPreheatingOfVentilationAir")) {
			checkCollection(vz, "locations");
		}
		// Traverse now the locations in any case.
		vz.traverseCollection(this, "locations");
	}
	
	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW location) {
		Object type = location.getElement("type");
		
		if (type == null) {
			// A location with a type outside the three handled constants gets no flow checks.
			addMissingInput("type", location);
		} else if (type == VentilationLocation.INLET) {
			checkSypplyInput(location);
		} else if (type == VentilationLocation.OUTLET) {
			checkExhaustInput(location);
		} else if (type == VentilationLocation.INLET_AND_OUTLET) {
			checkSypplyInput(location);
			checkExhaustInput(location);
		}
	}
	
	private void checkSypplyInput(VentilationLocationFormEPW location) {
		if (location.hasPropertySatisfied("setContinuedEvaluationSupply")) {
			// Under continued evaluation only the nominal flow is required; the known flags are
			// not consulted.
			check(location, "NOM_FLOW_IN");
		} else {
			//First check whether some values have been provided or the defaults 
			//have to be used
			if (location.hasPropertySatisfied("FLOW_IN_KNOWN")) {
				// Example: FLOW_IN_KNOWN satisfied with LEAK_IN_KNOWN not satisfied gives one
				// check, FLOW_IN_CUSTOM; with both satisfied, LEAK_IN is checked as well.
				check(location, "FLOW_IN_CUSTOM");
			} else {
				check(location, "FLOW_IN_DEFAULT");
			}
			// The leak value is required only when flagged as known; without the flag nothing
			// leak-related is checked.
			if (location.hasPropertySatisfied("LEAK_IN_KNOWN")) {
				check(location, "LEAK_IN");
			}
		}
	}
	
	private void checkExhaustInput(VentilationLocationFormEPW location) {
		if (location.hasPropertySatisfied("setContinuedEvaluationExhaust")) {
			// Mirrors the supply rules with outlet names; the nominal field here is named
			// NOM_OUT_FLOW, not NOM_FLOW_OUT.
			check(location, "NOM_OUT_FLOW");
		} else {
			if (location.hasPropertySatisfied("FLOW_OUT_KNOWN")) {
				check(location, "FLOW_OUT_CUSTOM");
			} else {
				check(location, "FLOW_OUT_DEFAULT");
			}
			if (location.hasPropertySatisfied("LEAK_OUT_KNOWN")) {
				check(location, "LEAK_OUT");
			}
		}
	}
}
