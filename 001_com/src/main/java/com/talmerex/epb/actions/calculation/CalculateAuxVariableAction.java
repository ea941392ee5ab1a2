/*
 * Calculates the auxiliary variable of a space, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateAuxVariableAction extends CalculationAction {

	public CalculateAuxVariableAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	/**
	 * There is no null check, so the target must already be a non-null SpaceAPI.
	 */
	public void actionPerformed(ActionEvent e) {
		((SpaceAPI) target).calculateAuxVariable();
	}
}
