/*
 * Collects missing inputs for a wall library form and its layers. With setEquivalence satisfied,
 * the wall is described by values alone: get_U_ind, plus get_R for buried walls. Otherwise the
 * form's children are visited downward, then at least one layer, set_z for buried walls and the
 * mechanical-attachment sets are required. check clears the shared missingInputs vector and
 * returns that same object, so a caller holding an earlier result sees it emptied by the next
 * call.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link WallLibraryItemForm}.
 *
 */
public class WallRequirements extends MissingInputChecker {
	
	private static final String[] requiredInputFromWall = 
		{ "get_U_ind" };

	private static final String[] requiredInputFormEQBuriedWall = 
		{ "get_R" };

	private static final String[] requiredInputFromBuriedWallLibItem = 
		{ "set_z" };

	private static final String[] requiredInputFromWallLibItemWithMechAttachedDefault =
		{ "set_l_mech", "set_d_eff_insulation", "set_lambda_insulation" };

	private static final String[] requiredInputFromWallLibItemWithMechAttachedDetailed =
		{ "set_A_f", "set_n_f", "set_lambda_f" };

	private static final String[] requiredInputFromWallLayer =
		{ "setMatgroupOrManufacturer", "setMatOrProductID", "set_d" };



    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
    public void visitWallLibraryItemForm(WallLibraryItemForm wallForms) {

    	// On the equivalence path no layers are visited and no layer count is checked.
    	if (wallForms.hasPropertySatisfied("setEquivalence")) {
            requireElements(wallForms, requiredInputFromWall);    		
    		if (wallForms.getElement("setType") == WallTypeOption.BURIED_WALL)
    			requireElements(wallForms, requiredInputFormEQBuriedWall);
    		
    	} else {
    		// Runs before the layer test, so entries from the downward visit are kept even on the
    		// early return below.
    		visitWallLibraryItemFormDown(wallForms);
    		
    		// An empty layer list records the wall form itself and stops, skipping the buried-wall
    		// and mechanical checks.
    		if (((Vector) wallForms.getElement("getLayers")).size() == 0) {
    			missingInputs.add(wallForms);
    			return;
    		}
    		if (wallForms.getElement("setType") == WallTypeOption.BURIED_WALL)
    			requireElements(wallForms, requiredInputFromBuriedWallLibItem);
    		// Unboxes directly, so setIsMechAttached and setIsCalcMethodDetailed must hold
    		// non-null Booleans; the detailed set is added to the default one, not in place of it.
    		if ((Boolean) wallForms.getElement("setIsMechAttached")) {
    			requireElements(wallForms, requiredInputFromWallLibItemWithMechAttachedDefault);
    			if ((Boolean) wallForms.getElement("setIsCalcMethodDetailed"))
    				requireElements(wallForms, requiredInputFromWallLibItemWithMechAttachedDetailed);
    		}
    	}
    }

	/**
	 * Layers reached from a wall need material group or manufacturer, product id and set_d, a
	 * different set from the one WallLayerRequirements asks for.
	 */
	public void visitWallLayerForm(LayerForm layerForm) {
		requireElements(layerForm, requiredInputFromWallLayer);
	}
}
