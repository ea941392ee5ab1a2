/*
 * Passes a ventilation choice from the base multiple-choice action unchanged to the facade opening
 * held as target, which must be a FacadeOpeningAPI; the choice itself is not cast.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditWindowVentilationAction extends EditMultipleChoiseAction {

	public EditWindowVentilationAction(ResourceBundle res) {
		super(res);
	}

	@Override
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		((FacadeOpeningAPI)target).editVentilation(choise);
	}

}
