/*
 * Combo box editor that passes the chosen function conversion type to the bound subproject's
 * editFunctionConversionType.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FunctionConversionType;

import java.util.ResourceBundle;

/**
 * Edits the function conversion type of a subproject.
 */
public class EditFunctionConversionTypeEditor extends ComboBoxEditor {

	public EditFunctionConversionTypeEditor(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/**
	 * The element must be a FunctionConversionType and the bound API a SubProjectAPI, or a cast
	 * fails; constraint failures propagate to the caller.
	 */
	protected void saveValue(Object element) throws ConstraintFailedException {
		FunctionConversionType functionConversionType = (FunctionConversionType) element;
		SubProjectAPI api = (SubProjectAPI) applicationApi;
		api.editFunctionConversionType(functionConversionType);

	}

}
