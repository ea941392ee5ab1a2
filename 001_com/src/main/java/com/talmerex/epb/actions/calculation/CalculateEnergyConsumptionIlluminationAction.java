/*
 * Calculates W_light_rmr for a space, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateEnergyConsumptionIlluminationAction extends CalculationAction {

	public CalculateEnergyConsumptionIlluminationAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		// Any target that is not a SpaceAPI, null included, is ignored rather than failing at the
		// cast.
		if(target != null && target instanceof SpaceAPI)
			((SpaceAPI) target).calculate_W_light_rmr();
	}

	

}
