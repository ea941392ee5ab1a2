/*
 * Saves a combo box choice as the fill panel of the bound facade opening. The chosen value must be
 * a Form and applicationApi a FacadeOpeningAPI, or the casts throw ClassCastException.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

/**
 * Action for changing the fill panels of a facade opening.
 */
public class EditFillPanelAction extends ComboBoxEditor {

	public EditFillPanelAction(ResourceBundle rb) {
		super(rb);
	}

	protected void saveValue(Object value) throws ConstraintFailedException {
		Form form = (Form) value;
		FacadeOpeningAPI foApi = (FacadeOpeningAPI) applicationApi;
		foApi.editFillpannel(form);
	}
}
