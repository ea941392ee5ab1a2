/*
 * Combo box editor that passes the chosen material type to the bound masonry library item's
 * editMaterialType.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.MaterialType;

import java.util.ResourceBundle;

public class EditMaterialTypeEditor extends ComboBoxEditor {

	public EditMaterialTypeEditor(ResourceBundle resourceBundle) {
		super(resourceBundle);

	}

	/**
	 * The element must be a MaterialType and the bound API a MasonryLibItemAPI; constraint
	 * failures reach the caller.
	 */
	protected void saveValue(Object element) throws ConstraintFailedException {
		MaterialType materialType = (MaterialType) element;
		MasonryLibItemAPI api = (MasonryLibItemAPI) applicationApi;
		api.editMaterialType(materialType);
	}

}
