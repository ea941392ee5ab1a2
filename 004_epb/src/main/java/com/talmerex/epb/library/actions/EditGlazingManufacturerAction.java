/*
 * A combo box editor that saves a chosen glazing manufacturer name to whichever bound API accepts
 * it: a transparent facade opening or an awning item.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;

import java.util.ResourceBundle;

public class EditGlazingManufacturerAction extends ComboBoxEditor {

	public EditGlazingManufacturerAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	@Override
	protected void saveValue(Object object) throws ConstraintFailedException {

		// The selection is cast to String, so the combo box must hold strings.
		String manufacturer = (String) object;

		// The two type checks are independent. An API matching neither type is left unchanged, and
		// one matching both is written twice.
		if (applicationApi instanceof TransparantFacadeOpeningAPI) {
			((TransparantFacadeOpeningAPI) applicationApi)
					.editGlazingManufacturer(manufacturer);
		}

		if (applicationApi instanceof AwningLibItemAPI) {
			((AwningLibItemAPI) applicationApi)
					.editGlazingManufacturer(manufacturer);
		}
	}
}
