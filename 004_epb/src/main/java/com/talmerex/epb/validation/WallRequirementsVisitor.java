/*
 * Finds missing inputs on wall library items and their layers. check accepts either a wall or a
 * layer. A layer is swapped for its parent wall, so the whole wall is validated, and a null parent
 * yields an empty result.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

public class WallRequirementsVisitor extends MissingInputChecker {

	private final static String[] requiredInputFromWallLibItem = new String[] {"setName"};
	private final static String[] requiredInputFromBuriedWallLibItem = new String[] {"set_z"};
	private final static String[] requiredInputFromWallLayer = new String[] { "setMatgroupOrManufacturer", "setMatOrProductID", "set_d"};

	private final static String[] requiredInputFromWallLibItemMechAttachedDefault = new String[] {"set_lambda_insulation", "set_l_mech", "set_d_eff_insulation"};
	private final static String[] requiredInputFromWallLibItemMechAttachedDetailed = new String[] {"set_A_f", "set_n_f", "set_lambda_f"};
	
	@Override
	public Vector check(Form wallForm) {
		missingInputs.clear();
		
		if (wallForm instanceof LayerForm) {
			// check the parent wall form instead of the layer
			wallForm = (Form) wallForm.getElement("parent");
		}
		
		if (wallForm != null) {
			wallForm.accept(this);
		}
		
		return missingInputs;
	}
	
	/**
	 * Order matters here. The general checks from visitWallLibraryItemFormDown run first. A wall
	 * with no layers is then recorded as the form itself and the method returns, so the type,
	 * mechanical-attachment and name checks apply only to walls with at least one layer. getLayers
	 * must hold a Vector, and both flag elements must hold a Boolean, because they are cast and
	 * unboxed.
	 */
	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm walllibForm) {
		// go down the hierarchy for more general input requirements
		visitWallLibraryItemFormDown(walllibForm);
		
		// a wall without layers is reported as missing
		if (((Vector)walllibForm.getElement("getLayers")).size() == 0) {
			missingInputs.add(walllibForm);
			return;
		}
		
		// check buried wall parameter
		if (walllibForm.getElement("setType") == WallTypeOption.BURIED_WALL ) {
			requireElements(walllibForm, requiredInputFromBuriedWallLibItem);
		}

		// check mechanically attached requirements
		if ( (Boolean)walllibForm.getElement("setIsMechAttached") ) {
			requireElements(walllibForm, requiredInputFromWallLibItemMechAttachedDefault);
			if ( (Boolean)walllibForm.getElement("setIsCalcMethodDetailed") ) {
				requireElements(walllibForm, requiredInputFromWallLibItemMechAttachedDetailed);
			}
		}
	
		requireElements(walllibForm, requiredInputFromWallLibItem);
	}
	
	@Override
	public void visitWallLayerForm(LayerForm wallLayerForm) {
		requireElements(wallLayerForm, requiredInputFromWallLayer);
	}


}
