/*
 * A combo box editor that passes the chosen ventilation value, without a cast, to the bound facade
 * opening API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;

import java.util.ResourceBundle;

public class EditVentilationAction extends ComboBoxEditor {

	public EditVentilationAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/**
	 * Only applicationApi is cast, so a binding that is not a FacadeOpeningAPI throws
	 * ClassCastException.
	 */
	@Override
	protected void saveValue(Object object) throws ConstraintFailedException {

		((FacadeOpeningAPI) applicationApi).editVentilation(object);
	}
}
