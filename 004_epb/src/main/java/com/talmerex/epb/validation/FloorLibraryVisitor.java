/*
 * Lists missing inputs of a floor library item. A LayerForm given to check is redirected to its
 * parent, so the whole item is checked rather than the layer alone. The item's visit requires at
 * least one layer, then the mechanical attachment fields depending on two flags, and finally
 * setName.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public class FloorLibraryVisitor extends MissingInputChecker {
	private static final String requiredInputFromFloorLibItemAORType[] = {
			"set_aortype" };
	private static final String requiredInputFromFloorLibItem[] = { "setName" };
	private static final String requiredInputFromWallLayer[] = {
			"setMatgroupOrManufacturer", "setMatOrProductID", "set_d" };
	private static final String requiredInputFromFloorLibItemMechAttachedDefault[] = {
			"set_lambda_insulation", "set_l_mech", "set_d_eff_insulation" };
	private static final String requiredInputFromFloorLibItemMechAttachedDetailed[] = {
			"set_A_f", "set_n_f", "set_lambda_f" };

	public Vector check(Form f) {

		missingInputs.clear();
		if (f instanceof LayerForm) // a layer is checked through its parent item
			f = (Form) f.getElement("parent");
		// A layer with no parent leaves f null, and the cleared, empty list is returned.
		if (f != null)
			f.accept(this);

		return missingInputs;
	}

	public void visitFloorLibraryItemForm(FloorLibraryItemForm flif) {

		visitFloorLibraryItemFormDown(flif);

		// An item with no layers is itself added as the missing input and returns early, so
		// mechanical and setName checks are not reported in that case.
		if (((Vector) flif.getElement("getLayers")).size() == 0) {
			missingInputs.add(flif);
			return;
		}

		// setIsMechAttached, and setIsCalcMethodDetailed when reached, must hold Booleans; the
		// detailed fields are required only when both are true, the default fields whenever the
		// item is mechanically attached.
		if ((Boolean) flif.getElement("setIsMechAttached")) {
			requireElements(flif,
					requiredInputFromFloorLibItemMechAttachedDefault);
			if ((Boolean) flif.getElement("setIsCalcMethodDetailed")) {
				requireElements(flif,
						requiredInputFromFloorLibItemMechAttachedDetailed);
			}
		}
		requireElements(flif, requiredInputFromFloorLibItem);
	}

	public void visitWallLayerForm(LayerForm lf) {
		
		requireElements(lf, requiredInputFromWallLayer);
	}

}
