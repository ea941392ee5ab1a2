/*
 * Selects exactly the forms that NotInplaneAwningCondition rejects, namely those whose "type" is
 * not AwningType.NOT_INPLANE, an unset type included.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

public class NegatedNotInplaneAwningCondition implements SelectionCondition {
	private NotInplaneAwningCondition condition = new NotInplaneAwningCondition();
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		return !condition.apply(form);
	}
}
