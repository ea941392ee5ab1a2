/*
 * Selects forms whose "type" element is the AwningType.NOT_INPLANE constant; a null argument
 * throws NullPointerException on getElement.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.options.AwningType;

public class NotInplaneAwningCondition implements SelectionCondition {
	@Override
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		return form.getElement("type") == AwningType.NOT_INPLANE;
	}
}
