/*
 * Matches when the "type" element is a nested form whose own "type" element is
 * GrateType.LINE_GRATE.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.model.RowCondition;

public class LineGrateCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object typeForm = data.getData().getElement("type");
		// Only null is screened out; a non-null value that is not a Form makes the cast throw
		// ClassCastException.
		if (typeForm != null)
			return ((Form) typeForm).getElement("type") == GrateType.LINE_GRATE;
		else
			return false;
	}

}
