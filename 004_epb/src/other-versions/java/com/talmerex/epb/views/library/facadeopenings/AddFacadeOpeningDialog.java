/*
 * Base for the facade-opening add dialogs: an AbstractDialog that is also a ComponentEnabler and a
 * View, plus one helper that turns a Vector of forms into a display-option mapping.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.listeners.ComponentEnabler;
import com.talmerex.epb.views.application.View;

import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

public abstract class AddFacadeOpeningDialog extends AbstractDialog implements
		ComponentEnabler, View {

	/**
	 * Each form is added under the String it holds for key, so every element under that key must
	 * be a String or the cast fails. An empty vector gives an empty mapping.
	 */
	protected DisplayOptionMapping mapForms(Vector forms, String key) {
		DisplayOptionMapping map = new DisplayOptionMapping(resourceBundle);
		for (Iterator it = forms.iterator(); it.hasNext();) {
			Form form = (Form) it.next();
			map.addDisplayOptionMapping((String) form.getElement(key), form);
		}
		return map;
	}
	
	public AddFacadeOpeningDialog(JFrame owner, ResourceBundle resourceBundle) {
		super(owner, resourceBundle);
	}
}
