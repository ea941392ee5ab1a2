/*
 * Sets a chosen form as the fill panel of the facade opening held as target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

public class EditFillpannelAction
	extends EditMultipleChoiseAction{

	public EditFillpannelAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * The choice must be a Form and target a FacadeOpeningAPI; editFillpannel may throw
	 * ConstraintFailedException to the caller.
	 */
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		Form value = (Form) choise;
		((FacadeOpeningAPI)this.target).editFillpannel(value);
	}
}
