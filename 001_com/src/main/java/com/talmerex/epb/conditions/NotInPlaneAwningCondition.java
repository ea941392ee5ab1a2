package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.options.AwningType;

/**
 * Accepts awning forms whose type is not in plane.
 */
public class NotInPlaneAwningCondition implements SelectionCondition {

	/**
	 * @return true if the type of the shading is equal to NOT_INPLANE.
	 */
	public boolean apply(Object shading) {
		// The shading must be a non-null Form. An unset type is not NOT_INPLANE, so it is
		// rejected.
		Form awning = (Form) shading;
		Object type = awning.getElement("type");
		return type == AwningType.NOT_INPLANE;
	}

}
