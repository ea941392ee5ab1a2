/*
 * Checks fill panel inputs on windows and on both door kinds, with one routine shared across them.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FacadeOpeningForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class FacadeOpeningFillpanelChecker extends MissingInputChecker {

	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		Object calcMethod = form.getElement("wt_calcmethod");

		// Windows are checked only under the DEFAULT calculation method; doors have no such
		// condition.
		if (calcMethod == FacadeOpeningCalcMethod.DEFAULT) {
			checkFillPanel(form);		
		}
	}

	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		checkFillPanel(form);
	}

	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
		checkFillPanel(form);
	}

	/**
	 * Nothing is required unless a wt_fillpannel value is set; then wt_a_p is needed, and wt_l_p
	 * with get_Psi_p are needed as well unless wt_borderConnection is satisfied.
	 */
	protected void checkFillPanel(FacadeOpeningForm form) {
		Object fillpanel = form.getElement("wt_fillpannel");
		if (fillpanel != null) {
			check(form, "wt_a_p");
			if (!form.hasPropertySatisfied("wt_borderConnection")) {
				check(form, "wt_l_p");
				check(form, "get_Psi_p");
			}
		}
	}

}
