/*
 * Matches a window whose "awning3" element is Awning.NO_AWNING and whose "setOppositeWindow"
 * element is unset; the non-short-circuit & evaluates both identity tests.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.model.RowCondition;

public class NoOppositeWindowAwningCheck extends RowCondition{

	@Override
	public boolean matches(ApplicationAPI data) {
		Form window = data.getData();
		Object oppositeWindow = window.getElement("setOppositeWindow");
		return window.getElement("awning3") == Awning.NO_AWNING & oppositeWindow == null;
	}

}
