package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningControl;

import java.util.ResourceBundle;

public class EditAwningControlAction extends ComboBoxEditor {

	//Constructor. To get resourceBundle.
	public EditAwningControlAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/**
	 * value must be an AwningControl and applicationApi an AwningLibItemAPI, or the casts throw
	 * ClassCastException.
	 */
	@Override
	protected void saveValue(Object value) throws ConstraintFailedException {
		//Adapt the return value from dropdown. It changes depending on the component it is associated with.
		AwningControl TempType = (AwningControl) value;
		//Save it to the API
		((AwningLibItemAPI) this.applicationApi).editControl(TempType);
	}

}
