/*
 * Collects the awning library forms that lack input required for their awning type.
 * checkRequiredInput empties the shared incompleteForms list, lets the form dispatch back to this
 * visitor, and returns that same list, so a caller must consume or copy it before the next call
 * clears it. visitAwningLibraryItemForm picks one of five name lists by comparing the type element
 * by identity with the AwningType constants.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.options.AwningType;

import java.util.Vector;

public class AwningChecker extends MissingInputChecker {
	
	private static final String[]  requiredInputFromIPDefaultAwning = {
		"setName",
		"setManufacturer",
		"setProductid",
		"setSystem",
		"setMovability"
	};
	
	private static final String[]  requiredInputFromIPDetailAwning = {
		"setName",
		"setManufacturer",
		"setProductid",
		"setMovability",
		"glazingproductid",
		"ggcperp",
		"set_F_c",
		"reference",
		"pages"
	};
	
	private static final String[]  requiredInputFromNIPAwning = {
		"setName",
		"setManufacturer",
		"setProductid",
		"setMovability",
		"suntranmission"
	};
	
	private static final String[]  requiredInputFromShutterDefaultAwning = {
		"setName",
		"setManufacturer",
		"setProductid",
		"setMovability",
		"set_b1",
		"set_b2",
		"set_b3"
	};

	/**
	 * Holds every name of the shutter default list followed by the detail names, so a detailed
	 * shutter needs everything a default one does.
	 */
	private static final String[]  requiredInputFromShutterDetailAwning = {
		"setName",
		"setManufacturer",
		"setProductid",
		"setMovability",
		"set_b1",
		"set_b2",
		"set_b3",
		"setProductid",
		"setMovability",
		"glazingproductid",
		"ggcperp",
		"set_F_c",
		"reference",
		"pages"
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

	public void visitAwningLibraryItemForm(AwningLibraryItemForm awning) {
		Object type = awning.getElement("type");
		
		// Types are compared with ==, so an unset type or one matching no constant checks nothing
		// for the form.
		if (type == AwningType.INPLANE_DEFAULT) {
			check(awning, requiredInputFromIPDefaultAwning);
		} else if (type == AwningType.INPLANE_DETAIL) {
			check(awning, requiredInputFromIPDetailAwning);
		} else if (type == AwningType.NOT_INPLANE) {
			check(awning, requiredInputFromNIPAwning);
		} else if (type == AwningType.SHUTTER_DEFAULT) {
			check(awning, requiredInputFromShutterDefaultAwning);
			// Both shutter variants also require set_R_sh, but only once set_R_sh_known is
			// satisfied; e.g. a SHUTTER_DEFAULT item with it unset needs just its seven base
			// names.
			if (awning.hasPropertySatisfied("set_R_sh_known")) {
				check(awning,"set_R_sh");
			}
		} else if (type == AwningType.SHUTTER_DETAIL) {
			check(awning, requiredInputFromShutterDetailAwning);
			if (awning.hasPropertySatisfied("set_R_sh_known")) {
				check(awning,"set_R_sh");
			}
		}
	}
}
