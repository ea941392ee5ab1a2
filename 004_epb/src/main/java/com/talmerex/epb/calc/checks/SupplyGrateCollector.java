/*
 * Checks one SupplyGrateForm, choosing inputs from its parent element. A residential space parent
 * needs type, a nonresidential one needs type and deltap, and an AORForm parent needs type plus
 * the parent's exhaust_class_AOR. Separately, a type that is a library item of kind LINE_GRATE
 * also needs set_l.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Vector;

public class SupplyGrateCollector extends MissingInputChecker {
	private String[] requiredInputs = { "type", "deltap" };
	
	public Vector check(Form input) {
		missingInputs.clear();
		input.accept(this);
		return missingInputs;
	}

	public void visitSupplyGrateForm(SupplyGrateForm is) {
		Object parent = is.getElement("parent");

		// A parent that is neither a SpaceForm nor an AORForm, or a space without a known
		// function, adds nothing here.
		if (parent instanceof SpaceForm) {
			Object spaceFunction = ((SpaceForm) parent).getElement("setFunction");
			if (spaceFunction == SpaceFunction.RESIDENTIAL) {
				addGrateType(is);
			}
			else if (spaceFunction == SpaceFunction.NONRESIDENTIAL) {
				addGrateInputs(is);
			}
		} else if (parent instanceof AORForm) {
			addGrateAndExhaust(is, (AORForm) parent);
		}

		Object grateLibraryItem = is.getElement("type");
		// Example: a nonresidential space's grate whose library item is a LINE_GRATE is checked
		// for type, deltap and set_l.
		if (grateLibraryItem instanceof SupplygrateLibraryItemForm) {
			Object sgType = ((SupplygrateLibraryItemForm) grateLibraryItem).getElement("type");
			if (sgType == GrateType.LINE_GRATE) {
				requireElement(is, "set_l");
			}
		}
	}
	
	private void addGrateAndExhaust(SupplyGrateForm is, AORForm parent) {
		requireElement(is, "type");
		requireElement(parent, "exhaust_class_AOR");
	}
	
	private void addGrateInputs(SupplyGrateForm is) {
		requireElements(is, requiredInputs);
	}

	private void addGrateType(SupplyGrateForm is) {
		requireElement(is,"type");
	}
}
