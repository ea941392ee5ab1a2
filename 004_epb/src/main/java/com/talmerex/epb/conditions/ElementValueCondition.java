/*
 * Selects forms whose named element is the very same object as the expected value, compared by
 * identity rather than equals, so it suits option constants; a null form never matches.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

public class ElementValueCondition implements SelectionCondition {
	private Object expectedValue;
	private String elementName;
	
	public ElementValueCondition(String elementName, Object expectedValue) {
		this.expectedValue = expectedValue;
		this.elementName = elementName;
	}

	@Override
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		if (form != null)
			return form.getElement(elementName) == expectedValue;
		else
			return false;
	}

}
