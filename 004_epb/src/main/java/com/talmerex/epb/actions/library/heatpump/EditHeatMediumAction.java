package com.talmerex.epb.actions.library.heatpump;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * Action for changing the heat medium of a heat pump library item.
 */
public class EditHeatMediumAction extends ComboBoxEditor {
	public EditHeatMediumAction(ResourceBundle rb) {
		super(rb);
	}

	/**
	 * The bound API must be an HPLibItemAPI; the chosen combo value is passed on unchanged.
	 */
	protected void saveValue(Object value) throws ConstraintFailedException {
		HPLibItemAPI libItemAPI = (HPLibItemAPI) applicationApi;
		libItemAPI.editHeatMedium(value);
	}
}
