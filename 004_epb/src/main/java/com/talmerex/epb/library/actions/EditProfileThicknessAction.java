/*
 * A combo box editor that saves the chosen average profile thickness to the bound window item API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.options.ProfileThickness;

import java.util.ResourceBundle;

public class EditProfileThicknessAction extends ComboBoxEditor {

	public EditProfileThicknessAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	@Override
	protected void saveValue(Object object) throws ConstraintFailedException {

		// Both casts assume the selection is a ProfileThickness and the bound API is a
		// WindowLibItemAPI; anything else throws ClassCastException.
		ProfileThickness profileThickness = (ProfileThickness) object;
		((WindowLibItemAPI) applicationApi)
				.editAvgProfileThickness(profileThickness);
	}
}
