/*
 * Selects forms whose named element is one of a configured set of options; the setters can change
 * the element name and the options between calls, so one instance can serve several selections.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.options.ApplicationOption;

public class OptionMatchCondition implements SelectionCondition {

	private String elementName;
	private ApplicationOption[] options;
	
	public OptionMatchCondition(String elementName,
			ApplicationOption[] options) {
		this.elementName = elementName;
		this.options = options;
	}
	
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	
	public void setOptions(ApplicationOption[] options) {
		this.options = options;
	}
	
	@Override
	public boolean apply(Object form) {
		Object option = ((Form) form).getElement(elementName);
		// A linear scan by identity that returns on the first hit; an empty array never matches,
		// and a null entry matches an unset element.
		for (int i = 0; i < options.length; i++) {
			if (options[i] == option)
				return true;
		}
		return false;
	}

}
