package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.WallTypeOption;

import java.util.ResourceBundle;

/**
 * A class which allows the setting of the new wall Type in the APIs.
 
 */

@SuppressWarnings ("serial")
public class EditWallTypeAction extends ComboBoxEditor {

	
	public EditWallTypeAction (ResourceBundle rb) {
		super(rb);
	}
	
	protected void saveValue(Object value) throws ConstraintFailedException {
		// Receives the chosen combo box item, which must be a WallTypeOption. A rejection is
		// thrown on to ComboBoxEditor.
		WallTypeOption ft = (WallTypeOption)value;
		((WallLibItemAPI)applicationApi).editWallType(ft);
	}
}
