/*
 * Combo box editor that gives the chosen profile product form to the bound window library item.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

public class EditProfileProductEditor extends ComboBoxEditor {

	public EditProfileProductEditor(ResourceBundle resourceBundle) {
		super(resourceBundle);

	}

	/**
	 * The element must be a Form and the bound API a WindowLibItemAPI, or a cast fails.
	 */
	protected void saveValue(Object element) throws ConstraintFailedException {
		Form form = (Form) element;
		WindowLibItemAPI api = (WindowLibItemAPI) applicationApi;
		api.editProfileProduct(form);
	}
}
