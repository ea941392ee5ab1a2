/*
 * Calculates the cooling generator efficiency of an EPU heating and cooling system.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateGenEffCoolingAction extends CalculationAction {

	public CalculateGenEffCoolingAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * There is no null check, so the target must be a HeatingAndCoolingSystemAPI_EPU before this
	 * runs.
	 */
	public void actionPerformed(ActionEvent e) {
		((HeatingAndCoolingSystemAPI_EPU) target).calculateGeneratorEfficiencyCooling();
	}

}
