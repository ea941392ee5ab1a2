/*
 * Visits a form and, for a TrDoor library item, runs the inherited check over six listed inputs.
 * It returns the shared incompleteForms vector, which is cleared at the start of each call.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;

import java.util.Vector;

public class TrDoorEqInputChecker extends MissingInputChecker {
	
	/**
	 * The array order only sets the order in which inputs are checked; all six are checked on
	 * every visit.
	 */
	private static final String[] requiredInputFromTrDoor = { "setName",
																   "reference",
																   "pages",
																   "wt_gvalue",
																   "wt_a_g",
																   "get_U_ind" };
	
	/**
     * checkRequiredInput
     * 
     * @param form Form
     * @return Vector
     */
    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm window) {
    	check(window, requiredInputFromTrDoor);
    }    

}
