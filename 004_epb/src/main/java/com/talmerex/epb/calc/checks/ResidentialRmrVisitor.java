/*
 * For a space form, requires setFunction. A residential space must also have a kind, and
 * set_A_f_rmr is required when that kind is a living room, recreation room, bath room or kitchen.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class ResidentialRmrVisitor extends BaseRequirementsVisitor {
	public void visitSpaceForm(SpaceForm f) {
		Object sf = f.getElement("setFunction");
		requireElement(f, "setFunction");
		if (sf == SpaceFunction.RESIDENTIAL) {
			Object sk = f.getElement("kind");
			requireElement(f, "kind");
			// This list leaves out TOILET and OPEN_KITCHEN, both of which
			// VentilationRequirementVisitor includes in its residential list.
			if (sk == SpaceKind.LIVING_ROOM || sk == SpaceKind.RECREATION_ROOM
					|| sk == SpaceKind.BATH_ROOM || sk == SpaceKind.KITCHEN) {
				requireElement(f, "set_A_f_rmr");
			}
		}
	}

}
