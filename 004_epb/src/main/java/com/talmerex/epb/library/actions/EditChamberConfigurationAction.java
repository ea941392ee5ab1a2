package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ChamberConfiguration;

import java.util.ResourceBundle;

/**
 * Combo box editor that writes the chosen chamber configuration to the window library item in
 * applicationApi.
 */
public class EditChamberConfigurationAction extends ComboBoxEditor {

	//Constructor. To get resourceBundle.
	public EditChamberConfigurationAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/**
	 * value must be a ChamberConfiguration and applicationApi a WindowLibItemAPI, or the casts
	 * throw ClassCastException.
	 */
	@Override
	protected void saveValue(Object value) throws ConstraintFailedException {
		//Adapt the return value from dropdown. It changes depending on the component it is associated with.
		ChamberConfiguration TempType = (ChamberConfiguration) value;
		//Save it to the API
		((WindowLibItemAPI) this.applicationApi).editChamberConfiguration(TempType);
	}

}
