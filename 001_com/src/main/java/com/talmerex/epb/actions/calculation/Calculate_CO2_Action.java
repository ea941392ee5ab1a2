/*
 * Runs the total emission calculation and reports through the status reporter: an empty result
 * clears it, and anything else shows the missing-input message.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class Calculate_CO2_Action extends CalculationAction {

	/**
	 * Resource key of the message shown when the emission calculation returns missing input.
	 */
	protected static final String MISSING_INPUT = "feedback.co2";

	public Calculate_CO2_Action(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI api) {
		target = api;
		actionPerformed(null);

	}

	public void actionPerformed(ActionEvent evt) {
		if (((EPVolumeAPI) target).calculate_emission_tot().isEmpty())
			statusReporter.clear();
		else
			statusReporter.displayStatus(res.getString(MISSING_INPUT));

	}

}
