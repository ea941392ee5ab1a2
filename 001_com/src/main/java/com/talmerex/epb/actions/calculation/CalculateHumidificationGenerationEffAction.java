/*
 * Calculates the humidification generator efficiency of a humidifier, running as soon as the
 * target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateHumidificationGenerationEffAction extends CalculationAction {

	public CalculateHumidificationGenerationEffAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	/**
	 * There is no null check, so the target must already be a non-null HumidifierAPI.
	 */
	public void actionPerformed(ActionEvent e) {
		((HumidifierAPI) target).calculateGeneratorEfficiencyHumidification();
	}
}
