/*
 * Forwards a multiple-choice selection to an awning library item as its new system value.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningSystem;

import java.util.ResourceBundle;

public class EditAwningSystemAction
	extends EditMultipleChoiseAction{

	public EditAwningSystemAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * Casts the choice to AwningSystem and passes it to editSystem on target; a target of another
	 * type throws ClassCastException.
	 */
	protected void delegateChoise(Object choise) throws ConstraintFailedException{
		AwningSystem value = (AwningSystem)choise;
		((AwningLibItemAPI)target).editSystem(value);
	}

}
