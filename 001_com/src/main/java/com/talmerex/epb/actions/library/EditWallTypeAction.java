/*
 * Applies a chosen wall type to the wall library item held as target; the base multiple-choice
 * action supplies the choice, and the casts require a WallTypeOption and a WallLibItemAPI target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.WallTypeOption;

import java.util.ResourceBundle;

public class EditWallTypeAction extends EditMultipleChoiseAction {

	public EditWallTypeAction(ResourceBundle res) {
		super(res);
	}

	@Override
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		WallTypeOption type=(WallTypeOption)choise;
		((WallLibItemAPI)target).editWallType(type);
	}

}
