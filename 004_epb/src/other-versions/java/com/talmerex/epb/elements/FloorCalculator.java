/*
 * Runs a fixed sequence of FloorLibraryCalc steps on one floor library item: vent cavity
 * resistance first, then delta_U_f, delta_U and total thickness, then one of three U branches.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.envelope.FloorLibraryCalc;

public class FloorCalculator {

	public void calculate(FloorLibraryItem floor) {
		
		FloorLibraryCalc.adjustVentCavityResistance(floor);
		
		//Calculate delta_u
		if(floor.isMechAttached()) {
			if(floor.isCalcMethodDetailed()) {
				FloorLibraryCalc.calcDeltaUfFloor(floor);
			}
			else {
				FloorLibraryCalc.calcDeltaUf(floor);
			}
		}
		else {
			// Items that are not mechanically attached get delta_U_f written as 0.0 instead of a
			// computed value.
			floor.getResults().set_DELTA_U_f(0.0);
		}
		
		FloorLibraryCalc.calcDeltaU(floor);		
		FloorLibraryCalc.calcTotalThickness(floor);
		
		// The AOR test comes first, so an item flagged both AOR and grounded takes the
		// calcUIndWithBu branch and never gets an area factor.
		if(floor.isAOR()) {
			FloorLibraryCalc.calcUIndWithBu(floor);
		}
		else if(floor.isGrounded()) {
			FloorLibraryCalc.calcAreaFactor(floor);
			FloorLibraryCalc.calcUIndWithAreaFactor(floor);
		}
		else {
			FloorLibraryCalc.calcUInd(floor);
		}
	}
}
