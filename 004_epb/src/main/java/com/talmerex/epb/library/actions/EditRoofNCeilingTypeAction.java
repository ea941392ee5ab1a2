package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.RoofNCeilingTypeOption;

import java.util.ResourceBundle;

/**
 * A class which allows the setting of the new Roof or Ceiling Type in the APIs.
 
 */

@SuppressWarnings ("serial")
public class EditRoofNCeilingTypeAction extends ComboBoxEditor {

	
	public EditRoofNCeilingTypeAction (ResourceBundle rb) {
		super(rb);
	}
	
	// Receives the chosen combo box item, which must be a RoofNCeilingTypeOption. A rejection is
	// thrown on to ComboBoxEditor.
	protected void saveValue(Object value) throws ConstraintFailedException {
		RoofNCeilingTypeOption ft = (RoofNCeilingTypeOption)value;
		((RoofNCeilingLibItemAPI)applicationApi).editRoofNCeilingType(ft);
	}
}
