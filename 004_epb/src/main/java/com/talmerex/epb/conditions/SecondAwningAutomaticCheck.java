/*
 * Matches when the data form holds a Form under "awning2" whose "setMovability" element is
 * AwningControl.AUTOMATIC; an absent entry, or one that is not a form, yields false.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.model.RowCondition;

public class SecondAwningAutomaticCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object awningElement = data.getData().getElement("awning2");
		if (awningElement != null && awningElement instanceof Form) {
			Form awningForm = (Form) awningElement;
			return awningForm.getElement("setMovability") == AwningControl.AUTOMATIC; 
		} else {
			return false;
		}
			
	}

}
