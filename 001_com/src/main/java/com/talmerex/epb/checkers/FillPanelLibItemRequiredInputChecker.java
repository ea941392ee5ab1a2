/*
 * Checks a fill-panel library item for required input. A layer passed in is redirected to its
 * parent so the whole item is checked, and a layer without a parent is itself reported. The item
 * needs at least one layer and "setName". Mechanically attached items need extra fields, and the
 * detailed method needs more on top. Layers reached by the visit need the fields in
 * requiredInputFromWallLayer.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public class FillPanelLibItemRequiredInputChecker extends MissingInputChecker {

	private static final String[] requiredInputFromFillPanelLibItem = new String[] {
		"setName"
	};
	private static final String[] requiredInputFromWallLayer = new String[] {
		"setMatgroupOrManufacturer",
		"setMatOrProductID",
		"set_d"
	};
	private static final String[] requiredInputFromFillPanelLibItemMechAttachedDefault = new String[] {
		"set_lambda_insulation",
		"set_l_mech",
		"set_d_eff_insulation"
	};
	private static final String[] requiredInputFromFillPanelLibItemMechAttachedDetailed = new String[] {
		"set_A_f",
		"set_n_f",
		"set_lambda_f"
	};

	/**
	 * Null input is tolerated only because instanceof is false for it. It falls to the second
	 * branch and yields an empty list.
	 */
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		if (libItem instanceof LayerForm) {
			Form parent = (Form) libItem.getElement("parent");
			if (parent != null) {
				parent.accept(this);
			} else {
				incompleteForms.add(libItem);
			}
		} else {
			if (libItem != null) {
				libItem.accept(this);
			}
		}
		return incompleteForms;
	}

	@Override
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form) {
		visitFillPanelLibraryItemFormDown(form);
		// An item with no layers is added itself, and none of its field checks run.
		if (((Vector) form.getElement("getLayers")).size() == 0) {
			incompleteForms.add(form);
		} else {
			/*
			 * mechanically attached layer
			 */
			if (((Boolean) form.getElement("setIsMechAttached"))) {
				check(form, requiredInputFromFillPanelLibItemMechAttachedDefault);
				// Detailed fields are checked only inside the mechanically attached branch. An
				// item that is not mechanically attached needs neither set, whatever its
				// calculation method.
				if (((Boolean) form.getElement("setIsCalcMethodDetailed"))) {
				check(form, requiredInputFromFillPanelLibItemMechAttachedDetailed);
				}
			}
			check(form, requiredInputFromFillPanelLibItem);
		}
	}

	@Override
	public void visitWallLayerForm(LayerForm form) {
		check(form, requiredInputFromWallLayer);
	}
}
