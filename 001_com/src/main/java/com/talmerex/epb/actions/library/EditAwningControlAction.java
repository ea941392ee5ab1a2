/*
 * Forwards a multiple-choice selection to an awning library item as its new control value.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningControl;

import java.util.ResourceBundle;

public class EditAwningControlAction
	extends EditMultipleChoiseAction{

	public EditAwningControlAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * Casts the choice to AwningControl and passes it to editControl on target; a target that is
	 * not an AwningLibItemAPI throws ClassCastException.
	 */
	protected void delegateChoise(Object choise) throws ConstraintFailedException{
		AwningControl value = (AwningControl)choise;
		((AwningLibItemAPI)target).editControl(value);
	}

}
