/*
 * Checks everything needed for a window's or door's thermal transmission. Under the EQ method a
 * fixed list of equivalent values is enough; under any other method the form goes to separate
 * profile, glazing, spacer, fill panel and ventilation checkers, whose results are merged into
 * this checker's list.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class FacadeOpeningTransmissionChecker extends MissingInputChecker {
	private FacadeOpeningProfileChecker profileChecker = new FacadeOpeningProfileChecker();
	private TrFacadeOpeningGlazingChecker glazingChecker = new TrFacadeOpeningGlazingChecker();
	private FacadeOpeningSpaceholderChecker spaceholderChacker = new FacadeOpeningSpaceholderChecker();
	private TrFacadeOpeningVentilationChecker ventilationChecker = new TrFacadeOpeningVentilationChecker();
	private FacadeOpeningFillpanelChecker fillpanelChecker = new FacadeOpeningFillpanelChecker();
	
	private static final String[]  requiredInputFromVentWindow = {
		"get_A_w"
	};

	private static final String[]  requiredInputFromEqWindow = {
		"get_U_ind",
		"wt_gvalue",
		"get_U_g",
		"wt_a_g"
	};

	private static final String[]  requiredInputFromEqTrDoor = {
		"get_U_ind",
		"wt_gvalue",
		"wt_a_g"
	};
	private static final String[]  requiredInputFromEqOpDoor = {
		"get_U_ind"
	};
	
	/**
	 * Returns this checker's own list, cleared at the start of each call, so a caller must copy it
	 * before checking another form.
	 */
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitWindowLibraryItemForm(WindowLibraryItemForm window) {
		Object calcMethod = window.getElement("wt_calcmethod");
		if (calcMethod == FacadeOpeningCalcMethod.EQ) {
			check(window, requiredInputFromEqWindow);
		} else {
			// The profile and fill panel helpers clear and reuse their lists, so each result is
			// appended at once, before that helper runs again.
			incompleteForms.addAll(profileChecker.checkRequiredInput(window));
			incompleteForms.addAll(glazingChecker.checkRequiredInput(window));
			incompleteForms.addAll(spaceholderChacker.checkRequiredInput(window));
			incompleteForms.addAll(fillpanelChecker.checkRequiredInput(window));
			incompleteForms.addAll(ventilationChecker.checkRequiredInput(window));
			// The simplified ventilation method also needs get_A_w, and wt_a_r when a grate other
			// than geen is chosen; e.g. a null grate needs only get_A_w.
			if (calcMethod == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION) {
			check(window, requiredInputFromVentWindow);
				Object grate = window.getElement("wt_ventilationgrate");
				// "geen" means no ventilation grate is present
				if (grate != null && !grate.equals("geen")) {
					check(window, "wt_a_r");
				}
			}
		}
	}

	/**
	 * Transparent doors follow the window path without the ventilation-only extras; their EQ list
	 * omits get_U_g.
	 */
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		Object calcMethod = form.getElement("wt_calcmethod");
		if (calcMethod == FacadeOpeningCalcMethod.EQ) {
			check(form, requiredInputFromEqTrDoor);
		} else {
			incompleteForms.addAll(profileChecker.checkRequiredInput(form));
			incompleteForms.addAll(glazingChecker.checkRequiredInput(form));
			incompleteForms.addAll(spaceholderChacker.checkRequiredInput(form));
			incompleteForms.addAll(fillpanelChecker.checkRequiredInput(form));
			incompleteForms.addAll(ventilationChecker.checkRequiredInput(form));
		}
	}
	
	/**
	 * Opaque doors skip the glazing checker, and under EQ need only get_U_ind.
	 */
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
		Object calcMethod = form.getElement("wt_calcmethod");
		if (calcMethod == FacadeOpeningCalcMethod.EQ) {
			check(form, requiredInputFromEqOpDoor);
		} else {
			incompleteForms.addAll(profileChecker.checkRequiredInput(form));
			incompleteForms.addAll(spaceholderChacker.checkRequiredInput(form));
			incompleteForms.addAll(fillpanelChecker.checkRequiredInput(form));
			incompleteForms.addAll(ventilationChecker.checkRequiredInput(form));
		}
	}	
}
