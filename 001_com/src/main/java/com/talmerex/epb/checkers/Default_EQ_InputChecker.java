/*
 * Checks an EQ proof form only when it is the very form its parent holds under eqAspect and the
 * parent contains valueAspect. In that case the parent's value aspect and the proof's "pages" and
 * "reference" are all checked.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;

import java.util.Vector;

public class Default_EQ_InputChecker extends MissingInputChecker {

	private static final String[] requiredInput = new String[] {
		"pages",
		"reference"
	};
	protected String[] valueAspect;
	protected String eqAspect;
	
	public Default_EQ_InputChecker(String aspect, String eqAspect) {
		// Wrapped in a one-element array so it can be passed to the array form of check alongside
		// requiredInput.
		valueAspect = new String[] {aspect};
		this.eqAspect = eqAspect;
	}

	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}
	
	public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm form) {
		Form parent = (Form) form.getElement("parent");
		if (parent.getElement(eqAspect) == form) {
			if (parent.containsAspect(valueAspect[0])) {
				check(parent, valueAspect);
				check(form, requiredInput);
			} 
		}
	}
}
