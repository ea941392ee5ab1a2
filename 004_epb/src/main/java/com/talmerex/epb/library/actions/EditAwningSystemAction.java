package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningSystem;

import java.util.ResourceBundle;

/**
 *Edits a awningLibItem
 *
 */
public class EditAwningSystemAction extends ComboBoxEditor
{
	/**
	 * Uses super constructor
	 * */
	public EditAwningSystemAction(ResourceBundle resourceBundle)
	{
		super(resourceBundle);
	}

	/**
	 * value must be an AwningSystem and applicationApi an AwningLibItemAPI, or the casts throw
	 * ClassCastException.
	 */
	@Override
	protected void saveValue(Object value) throws ConstraintFailedException {
		//Adapt the return value from dropdown. It changes depending on the component it is associated with.
		AwningSystem TempType = (AwningSystem) value;
		//Save it to the API
		((AwningLibItemAPI) this.applicationApi).editSystem(TempType);
	}

}
