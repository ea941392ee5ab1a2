/*
 * For an AOR that supplies through the AOR, requires the exhaust class. SUPPLY_GRATE_ADJACENT
 * traverses the exhaustgrates collection, and any supply grate form reached is checked by the
 * design-rate sub-checker. MECH_ADJACENT requires set_q_exhaust_design instead.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.SupplyType;

public class QExhaustDesignCheckerAOR extends DefaultMissingInputChecker {

	protected MissingInputChecker supplyGrateDesignRateChecker = new SupplyGrateDesignRateChecker();

	
	
	public void setSupplyGrateDesignRateChecker(MissingInputChecker supplyGrateDesignRateChecker) {
		this.supplyGrateDesignRateChecker = supplyGrateDesignRateChecker;
	}

	@Override
	public void visitAORForm(AORForm aor) {		
		// An AOR without supply through the AOR produces no results here. Any other exhaust class
		// only requires the class itself.
		if (aor.hasPropertySatisfied("setIsSupplyThroughAOR")) {
			check(aor, "exhaust_class_AOR");
			Object exhaustClass = aor.getElement("exhaust_class_AOR");
			 if (exhaustClass == SupplyType.SUPPLY_GRATE_ADJACENT) {
				aor.traverseCollection(this, "exhaustgrates");
			} else if (exhaustClass == SupplyType.MECH_ADJACENT) {
				check(aor,"set_q_exhaust_design");
			}
		}
		
	}

	@Override
	public void visitSupplyGrateForm(SupplyGrateForm form) {
		mergeResults(supplyGrateDesignRateChecker.checkRequiredInput(form));
	}

}
