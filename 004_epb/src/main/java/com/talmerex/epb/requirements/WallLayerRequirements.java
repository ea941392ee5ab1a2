/*
 * Checks a single wall layer form: check clears the inherited missingInputs vector, lets the form
 * dispatch to visitWallLayerForm, and returns the vector holding whichever of set_d and set_lambda
 * are reported missing.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link LayerForm}.
 *
 */
public class WallLayerRequirements extends MissingInputChecker {
    
	private static final String[] requiredInputFromWallLayer =
		{ "set_d", "set_lambda" };

    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
	public void visitWallLayerForm(LayerForm layerForm) {
		requireElements(layerForm, requiredInputFromWallLayer);
	}
}
