/*
 * Checks the inputs a fill panel library item needs for its U value: at least one layer, each wall
 * layer's material and thickness, and the fixing values when the panel is mechanically attached.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public class FillPanelLibraryItem_U_Checker extends MissingInputChecker {
	
	private static final String[] requiredInputFromFillPanellLibItemWithMechAttachedDefault = {
		"set_l_mech",
		"set_d_eff_insulation",
		"set_lambda_insulation"
	};
	
	private static final String[] requiredInputFromFillPanelLibItemWithMechAttachedDetailed = {
		"set_A_f",
		"set_n_f",
		"set_lambda_f"
	};
	
	private static final String[] requiredInputFromWallLayer = {
		"setMatgroupOrManufacturer",
		"setMatOrProductID",
		"set_d"
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form) {
		// Called before the layer count test, so it runs even for an item then reported for having
		// no layers.
		visitFillPanelLibraryItemFormDown(form);
		// An item with no layers is reported at once and its attachment values are not checked.
		if (((Vector)form.getElement("getLayers")).size() == 0) {
			incompleteForms.add(form);
			return;
		}
		// Mechanically attached panels need the three default values; the detailed method adds
		// three fixing values on top, so a detailed item can need six names.
		if ((Boolean)form.getElement("setIsMechAttached")) {
			check(form,requiredInputFromFillPanellLibItemWithMechAttachedDefault);
			if ((Boolean)form.getElement("setIsCalcMethodDetailed")) {
				check(form,requiredInputFromFillPanelLibItemWithMechAttachedDetailed);
			}
		} 
	}
	
	public void visitWallLayerForm(LayerForm form) {
		check(form, requiredInputFromWallLayer);
	}
}
