/*
 * For a space, first merges the exhaust design-rate results, then visits each exhaust grate to
 * require set_A_exhaust_ducti_design. Results collect in the inherited list.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;

public class QExhaustRmrCombiChecker extends DefaultMissingInputChecker {

	private MissingInputChecker exhaustDesignRateChecker = new ExhaustDesignRateChecker();
	
	@Override
	public void visitSpaceForm(SpaceForm space) {
		mergeResults(exhaustDesignRateChecker.checkRequiredInput(space));
		// Each grate in the collection is dispatched back to visitExhaustGrate.
		space.traverseCollection(this, "exhaustgrates");
	}

	@Override
	public void visitExhaustGrate(ExhaustGrateForm form) {
		check(form, "set_A_exhaust_ducti_design");
	}

	public void setExhaustDesignRateChecker(
			MissingInputChecker exhaustDesignRateChecker) {
		this.exhaustDesignRateChecker = exhaustDesignRateChecker;
	}

}
