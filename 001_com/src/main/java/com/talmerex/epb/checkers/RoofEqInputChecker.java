/*
 * Visits a form and, for a roof and ceiling library item, runs the inherited check over five
 * listed inputs. It then returns the shared incompleteForms vector.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;

import java.util.Vector;

public class RoofEqInputChecker extends MissingInputChecker {
	
	private static final String[] requiredInputFromRoofLibItem = { "setName",
																   "setType",
																   "set_slope",
																   "reference",
																   "get_U_ind" };
	
	/**
     * checkRequiredInput
     * 
     * @param form Form
     * @return Vector
     */
    @Override
    public Vector checkRequiredInput(Form form) {
        // Clearing first keeps results from a previous call out of this one. The returned vector
        // is the field itself, so a later call empties it as well.
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm wall) {
    	check(wall, requiredInputFromRoofLibItem);
    }    

}
