/*
 * Returns true when some facade of a volume holds a failing construction. That construction must
 * be new, must carry neither the SEPARATION_2 nor the SEPARATION_3 label, and must fail
 * isTransmissionDemandCompliant. A null volume gives false, as does a volume where every such
 * construction complies.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.data.primitives.UMaxLabels;

import java.util.Iterator;

public class TwoPercentApplicableCheckerImpl implements
		TwoPercentApplicableChecker {

	@Override
	public boolean checkApplicable(Volume volume) {
		if (volume == null) {
			return false;
		}
		Iterator iterator = volume.getFacades();
		while (iterator.hasNext()) {
			Facade facade = (Facade) iterator.next();
			if (!allSeparationConstructionsComplyWithTransmissionDemands(facade)) {
				// Returns as soon as the first facade with a failing construction is found.
				return true;
			}
		}
		return false;
	}

	private boolean allSeparationConstructionsComplyWithTransmissionDemands(
			Facade facade) {
		Iterator seperationConstructionIterator = facade.createUMaxSeperationConstructions();
		while (seperationConstructionIterator.hasNext()) {
			SeparationConstruction separationConstruction = (SeparationConstruction) seperationConstructionIterator.next();
			// Existing constructions and those labelled SEPARATION_2 or SEPARATION_3 are skipped.
			// A facade holding only such constructions therefore counts as compliant.
			if (!separationConstruction.isExistingSeparationConstruction()
					&& separationConstruction.getUMaxLabel() != UMaxLabels.SEPARATION_2
					&& separationConstruction.getUMaxLabel() != UMaxLabels.SEPARATION_3) {
				if (!separationConstruction
						.isTransmissionDemandCompliant()) {
					return false;
				}
			}

		}
		return true;
	}
}
