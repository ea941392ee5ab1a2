/*
 * A combo box editor that saves the chosen profile manufacturer to the facade opening API bound as
 * applicationApi.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;

import java.util.ResourceBundle;

public class EditFacadeManufacturerAction extends ComboBoxEditor {

	public EditFacadeManufacturerAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	@Override
	protected void saveValue(Object object) throws ConstraintFailedException {

		FacadeOpeningAPI openingAPI = (FacadeOpeningAPI) applicationApi;

		// The selection is passed through without a cast, together with Boolean.FALSE as the
		// second argument.
		openingAPI.editProfileManufacturer(object, Boolean.FALSE);
	}
}
