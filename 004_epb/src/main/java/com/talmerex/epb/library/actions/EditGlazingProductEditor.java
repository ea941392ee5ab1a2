/*
 * Combo box editor that sends the chosen glazing product form to whichever of two API kinds is
 * bound.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

public class EditGlazingProductEditor extends ComboBoxEditor {

	public EditGlazingProductEditor(ResourceBundle resourceBundle) {
		super(resourceBundle);

	}

	protected void saveValue(Object element) throws ConstraintFailedException {
		Form form = (Form) element;
		// The two checks are separate ifs: an API of neither type makes the save do nothing, and
		// an API implementing both receives the edit twice.
		if (applicationApi instanceof TransparantFacadeOpeningAPI)
			((TransparantFacadeOpeningAPI) applicationApi).editGlazingProduct(form);
		if (applicationApi instanceof AwningLibItemAPI)
			((AwningLibItemAPI) applicationApi).editGlazingProduct(form);

	}

}
