/*
 * A combo box editor that saves the chosen thermal interruption option to the bound window item
 * API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.ResourceBundle;

public class EditThermalInterruptionAction extends ComboBoxEditor {

	public EditThermalInterruptionAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	@Override
	protected void saveValue(Object object) throws ConstraintFailedException {

		// Both casts assume the selection is a ThermalInterruption and the bound API is a
		// WindowLibItemAPI; anything else throws ClassCastException.
		ThermalInterruption termalInt = (ThermalInterruption) object;
		((WindowLibItemAPI) applicationApi).editThermalInterruption(termalInt);
	}

}
