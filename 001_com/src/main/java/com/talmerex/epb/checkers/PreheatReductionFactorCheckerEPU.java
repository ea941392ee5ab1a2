/*
 * Checks the inputs needed for the preheat reduction factor of an EPU ventilation zone and its
 * locations. The zone must name a ventilation system. When that system is
 * MECH_INLET_AND_MECH_OUTLET and air preheating is set, the locations collection itself is
 * checked, and the locations are traversed in every case. Each location is checked according to
 * its type: inlet needs supply input, outlet needs exhaust input, and inlet-and-outlet needs both.
 * With continued evaluation the given flow is required, otherwise the design flow.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

public class PreheatReductionFactorCheckerEPU extends MissingInputChecker {

	public Vector checkRequiredInput(Form volume) {
		incompleteForms.clear();
		volume.accept(this);
		return incompleteForms;
	}
    
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU vz) {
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
	
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU location) {
		Object type = location.getElement("type");
		
		// A location whose type is none of the three handled constants gets no further check.
		if (type == null) {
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
	
	/**
	 * Example: an outlet location with setContinuedEvaluationExhaust satisfied needs
	 * givenflowoutlet; without it, designflowoutlet is needed instead.
	 */
	private void checkExhaustInput(VentilationLocationFormEPU location) {
		if (location.hasPropertySatisfied("setContinuedEvaluationExhaust")) {
			check(location, "givenflowoutlet");
		} else {
			check(location, "designflowoutlet");
		}
	}
	
	private void checkSypplyInput(VentilationLocationFormEPU location) {
		if (location.hasPropertySatisfied("setContinuedEvaluationSupply")) {
			check(location, "givenflowinlet");
		} else {
			check(location, "designflowinlet");
		}
	}
}
