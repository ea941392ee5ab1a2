/*
 * Calculates f_mods for a space, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateFmodsAction extends CalculationAction {

	public CalculateFmodsAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		// Only null is screened out; a target that is not a SpaceAPI fails at the cast.
		if(target != null)
			((SpaceAPI) target).calculate_f_mods();
	}

	
}
