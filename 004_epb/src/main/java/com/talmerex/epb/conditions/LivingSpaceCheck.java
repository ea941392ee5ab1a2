/*
 * Every nonresidential space matches; a space with any other function, including none set, matches
 * only if its kind is living room, recreation room, kitchen or bath room.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.model.RowCondition;

public class LivingSpaceCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Form space = data.getData();
		boolean permited;
		
		if (space.getElement("setFunction") == SpaceFunction.NONRESIDENTIAL) {
			permited = true;
		} else {
			Object kind = space.getElement("kind");
			// For example, a residential space whose kind is another option, or is unset and so
			// null, yields false.
			permited = kind == SpaceKind.LIVING_ROOM
					| kind == SpaceKind.RECREATION_ROOM
					| kind == SpaceKind.KITCHEN | kind == SpaceKind.BATH_ROOM;
		}
		return permited;
	}

}
