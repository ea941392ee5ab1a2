/*
 * Applies a chosen ChamberConfiguration to the window library item held as target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ChamberConfiguration;

import java.util.ResourceBundle;

public class EditChamberConfigurationAction extends
		EditMultipleChoiseAction {


	public EditChamberConfigurationAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * A ConstraintFailedException from editChamberConfiguration is not caught here and passes up
	 * to the caller.
	 */
	@Override
	protected void delegateChoise(Object choise) 
	throws ConstraintFailedException {
		ChamberConfiguration value = (ChamberConfiguration)choise;
		((WindowLibItemAPI) this.target).editChamberConfiguration(value);
	}
}
