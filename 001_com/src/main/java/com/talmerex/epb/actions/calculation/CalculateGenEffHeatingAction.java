/*
 * Calculates the heating generator efficiency of a heating and cooling system.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateGenEffHeatingAction extends CalculationAction {

	public CalculateGenEffHeatingAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * There is no null check, so the target must be a HeatingAndCoolingSystemAPI before this runs.
	 */
	public void actionPerformed(ActionEvent e) {
		((HeatingAndCoolingSystemAPI) target).calculateGeneratorEfficiencyHeating();
	}

}
