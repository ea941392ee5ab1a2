/*
 * For an AOR that supplies through the AOR, visits each form in its supplygrates collection. Each
 * supply grate is passed to the design-rate sub-checker, whose results are merged; otherwise
 * nothing is checked.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;

public class QSupplyDesignCheckerAOR extends DefaultMissingInputChecker{

	/**
	 * The field is protected so that subclasses can use or replace this sub-checker.
	 */
	protected MissingInputChecker supplyGrateDesignRateChecker = new SupplyGrateDesignRateChecker();
	
	@Override
	public void visitAORForm(AORForm aor) {
		if (aor.hasPropertySatisfied("setIsSupplyThroughAOR")) {
			aor.traverseCollection(this, "supplygrates");
		}
	}
	
	@Override
	public void visitSupplyGrateForm(SupplyGrateForm form) {
		mergeResults(supplyGrateDesignRateChecker.checkRequiredInput(form));
	}

	public void setSupplyGrateDesignRateChecker(
			MissingInputChecker supplyGrateDesignRateChecker) {
		this.supplyGrateDesignRateChecker = supplyGrateDesignRateChecker;
	}

}
