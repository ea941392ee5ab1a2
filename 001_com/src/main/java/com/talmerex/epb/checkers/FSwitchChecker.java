/*
 * Checks a switching system's "type". For any type other than CENTRAL, including a missing one, it
 * also requires "set_A_s" when "setIsA_sKnown" holds.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.options.SwitchingSystemOption;

public class FSwitchChecker extends DefaultMissingInputChecker {

	public FSwitchChecker(){		
	}
	
	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		check(form,"type");
		Object type = form.getElement("type");
		if (type != SwitchingSystemOption.CENTRAL){
			if (form.hasPropertySatisfied("setIsA_sKnown")){
				check(form,"set_A_s");
			}
		}
	}	
}
