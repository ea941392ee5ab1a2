/*
 * Checks an awning library form for missing inputs: check clears the inherited missingInputs
 * vector, lets the form dispatch back into visitAwningLibraryItemForm, and returns that vector.
 * set_b1 to set_b3 are required on every visit; set_R_sh is added only when set_R_sh_known is
 * satisfied.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link AwningLibraryItemForm}.
 *
 */
public class AwningRequirements extends MissingInputChecker {
    
	private static final String[] requiredInput =
		{ "set_b1", "set_b2", "set_b3" };

	private static final String[] requiredInput_R_sh_Known =
		{ "set_R_sh" };

    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }

    public void visitAwningLibraryItemForm(AwningLibraryItemForm form) {
    	requireElements(form, requiredInput);
    	if (form.hasPropertySatisfied("set_R_sh_known"))
    		requireElements(form, requiredInput_R_sh_Known);
    }
}
