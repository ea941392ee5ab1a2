/*
 * Requires set_A_exhaust_ducti_design on the form. The shared incompleteForms list is cleared and
 * then returned, so each call reports only its own result.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;

import java.util.Vector;

public class DuctRateChecker extends MissingInputChecker{
	
	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		incompleteForms.clear();
		if(form.getElement("set_A_exhaust_ducti_design") == null) {
			incompleteForms.add(new MissingInput("set_A_exhaust_ducti_design",form));
		}
		return incompleteForms;
	}
	

}
