/*
 * Collects missing inputs for a fill-panel library form and its wall layers. check resets the
 * shared missingInputs vector and dispatches through the form's accept method.
 * visitFillPanelLibraryItemForm first visits downward, then requires at least one layer and, for
 * mechanical attachment, the extra attachment fields. visitWallLayerForm holds each layer form to
 * material group or manufacturer, product id and set_d.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link FillPanelLibraryItemForm}.
 *
 */
public class FillPanelRequirements extends MissingInputChecker {

	private static final String[] requiredInputFromFillPanellLibItemWithMechAttachedDefault =
		{ "set_l_mech", "set_d_eff_insulation", "set_lambda_insulation" };

	private static final String[] requiredInputFromFillPanelLibItemWithMechAttachedDetailed =
		{ "set_A_f", "set_n_f", "set_lambda_f" };
	
	private static final String[] requiredInputFromWallLayer =
		{ "setMatgroupOrManufacturer", "setMatOrProductID", "set_d" };
    
	
    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
    public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm wallForms) {
    	// Runs before the layer-count test, so anything the downward visit adds stays in the
    	// result even when the early return below fires.
    	visitFillPanelLibraryItemFormDown(wallForms);
    		
    	// An empty layer list records the whole form as one missing entry and skips the
    	// mechanical-attachment checks.
    	if (((Vector) wallForms.getElement("getLayers")).size() == 0) {
    		missingInputs.add(wallForms);
    		return;
    	}
    	
    	// Both flags are unboxed directly, so they must hold non-null Booleans or a
    	// NullPointerException is thrown.
    	if ((Boolean) wallForms.getElement("setIsMechAttached")) {
    		requireElements(wallForms, requiredInputFromFillPanellLibItemWithMechAttachedDefault);
    		// The detailed set is added on top of the default set, not in place of it.
    		if ((Boolean) wallForms.getElement("setIsCalcMethodDetailed"))
    			requireElements(wallForms, requiredInputFromFillPanelLibItemWithMechAttachedDetailed);
    	}
    }


	public void visitWallLayerForm(LayerForm layerForm) {
		requireElements(layerForm, requiredInputFromWallLayer);
	}
}
