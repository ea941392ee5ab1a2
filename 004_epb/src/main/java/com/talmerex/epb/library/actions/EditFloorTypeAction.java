package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.ResourceBundle;

/**
 * A class which allows the setting of the new floor Type in the APIs.
 
 */

@SuppressWarnings ("serial")
public class EditFloorTypeAction extends ComboBoxEditor {

	/**
	 * Constructs a new editor
	 * @param rb the resourceBundle to use
	 */
	public EditFloorTypeAction (ResourceBundle rb) {
		super(rb);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.binding.ComboBoxEditor#saveValue(java.lang.Object)
	 */
	protected void saveValue(Object value) throws ConstraintFailedException {
		// Receives the chosen combo box item, which must be a FloorTypeOption. A rejection from
		// the API is thrown on to ComboBoxEditor.
		FloorTypeOption ft = (FloorTypeOption)value;
		((FloorLibItemAPI)applicationApi).editFloorType(ft);
	}
}
