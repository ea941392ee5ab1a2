/*
 * Checks a space in one of two modes: with setLrmrCalculatedInternally it needs set_A_f_rmr plus
 * setType and set_n_k on each fitting, otherwise only get_L_rmr.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;

public class SpaceRmrVisitor extends BaseRequirementsVisitor {

	public void visitSpaceForm(SpaceForm f) {

		if (f.hasPropertySatisfied("setLrmrCalculatedInternally")) {

			requireElement(f, "set_A_f_rmr");
			f.traverseCollection(this, "fittings");

		} else
			requireElement(f, "get_L_rmr");
	}

	public void visitFittingForm(FittingForm f) {
		requireElement(f, "setType");
		requireElement(f, "set_n_k");
	}
}
