/*
 * Combo box editor that passes the chosen space holder to the bound transparent facade opening
 * API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SpaceHolder;

import java.util.ResourceBundle;

public class EditSpaceHolderEditor extends ComboBoxEditor {

	public EditSpaceHolderEditor(ResourceBundle resourceBundle) {
		super(resourceBundle);

	}

	/**
	 * The element must be a SpaceHolder and the bound API a TransparantFacadeOpeningAPI, or a cast
	 * fails.
	 */
	protected void saveValue(Object element) throws ConstraintFailedException {
		SpaceHolder spaceholder = (SpaceHolder) element;
		TransparantFacadeOpeningAPI api = (TransparantFacadeOpeningAPI) applicationApi;
		api.editSpaceholder(spaceholder);
	}

}
