/*
 * Checks spacer inputs on windows and transparent doors, first merging the results of a glazing
 * checker and a profile checker run on the same form.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrFacadeOpeningForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;

public class FacadeOpeningSpaceholderChecker extends DefaultMissingInputChecker {

	private TrFacadeOpeningGlazingChecker glazingChecker = new TrFacadeOpeningGlazingChecker();

	private FacadeOpeningProfileChecker profileChecker = new FacadeOpeningProfileChecker();
	
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		checkSpaceHolder(form);
	}

	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		checkSpaceHolder(form);
	}

	protected void checkSpaceHolder(TrFacadeOpeningForm form) {
		// The profile helper clears and reuses its own list on each call, so its entries are
		// copied here before it runs again.
		incompleteForms.addAll(glazingChecker.checkRequiredInput(form));
		incompleteForms.addAll(profileChecker.checkRequiredInput(form));
		Object object = form.getElement("wt_glazingproductid");
		if(object != null && object instanceof Form) {
			// Only a glazing product that is itself a form of kind MULTIPLE needs a spacer; the
			// length wt_l_g is needed only under the DEFAULT method.
			if(((Form)object).getElement("kind") == GlazingOption.MULTIPLE) {
				check(form,"wt_spaceholder");
				Object calcMethod = form.getElement("wt_calcmethod");
				if (calcMethod == FacadeOpeningCalcMethod.DEFAULT) {
					check(form,"wt_l_g");
				}
			}
		}
		
	}
}
