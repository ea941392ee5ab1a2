/*
 * Checks the inputs a floor library item needs for its U value. An item marked by setEquivalence
 * needs equivalent values directly; any other item is checked by its layers and, when mechanically
 * attached, its fixing values, with each wall layer needing material and thickness.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Vector;

public class FloorLibItem_U_Checker extends MissingInputChecker {
	
	private static final String[] requiredInputFromFloorLibItem = {
		"get_U_ind"
	};
	
	private static final String[] requiredInputFromOutsideFloor = {
		"get_R"
	};
	
	private static final String[] requiredInputFromWallLayer = {
		"setMatgroupOrManufacturer",
		"setMatOrProductID",
		"set_d"
	};
	
	private static final String[] requiredInputFromFloorLibItemMechAttachedDefault = {
		"set_lambda_insulation",
		"set_l_mech",
		"set_d_eff_insulation"
	};
	
	private static final String[] requiredInputFromFloorLibItemMechAttachedDetailed = {
		"set_A_f",
		"set_n_f",
		"set_lambda_f"
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form) {
		if (form.hasPropertySatisfied("setEquivalence")) {
			check(form, requiredInputFromFloorLibItem);
			// get_R is needed for every floor type except OUTSIDE; e.g. an equivalent OUTSIDE
			// floor needs only get_U_ind.
			if (form.getElement("setType") != FloorTypeOption.OUTSIDE) {
				check(form, requiredInputFromOutsideFloor);
			}
		} else {
			visitFloorLibraryItemFormDown(form);
			// With no layers the item is reported and the attachment checks are skipped.
			if (((Vector)form.getElement("getLayers")).size() == 0) {
				incompleteForms.add(form);
				return;
			}
			if ((Boolean)form.getElement("setIsMechAttached")) {
				check(form,requiredInputFromFloorLibItemMechAttachedDefault);
				// The detailed values are only ever needed on top of the default attachment
				// values, never alone.
				if ((Boolean)form.getElement("setIsCalcMethodDetailed")) {
					check(form,requiredInputFromFloorLibItemMechAttachedDetailed);
				}
			} 
		}
	}
		
	public void visitWallLayerForm(LayerForm form) {
		check(form, requiredInputFromWallLayer);
	}
}
