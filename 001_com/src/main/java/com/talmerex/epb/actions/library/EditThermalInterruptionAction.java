/*
 * Applies a chosen thermal interruption option to the window library item held as target; the base
 * multiple-choice action supplies the choice, and the casts require a ThermalInterruption and a
 * WindowLibItemAPI target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.ResourceBundle;

public class EditThermalInterruptionAction extends EditMultipleChoiseAction {

	public EditThermalInterruptionAction(ResourceBundle res) {
		super(res);
	}

	@Override
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		ThermalInterruption interruption=(ThermalInterruption)choise;
		((WindowLibItemAPI)target).editThermalInterruption(interruption);
	}
	
}
