/*
 * Requires a switching system's type and, unless that type is CENTRAL, the area set_A_s when it is
 * declared known. An empty type is not CENTRAL, so it also reaches the area check.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.options.SwitchingSystemOption;

public class SwitchingSystemVisitor extends BaseRequirementsVisitor {

	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm switchingSystemForm) {
		requireElement(switchingSystemForm, "type");
		
		if (switchingSystemForm.getElement("type")!= SwitchingSystemOption.CENTRAL) {
			if (switchingSystemForm.hasPropertySatisfied(
					"setIsA_sKnown")) {
				requireElement(switchingSystemForm, "set_A_s");
			}
		}
	}
}
