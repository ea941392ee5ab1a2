/*
 * Calculates the cooling EEC of an energy sector and shows the missing inputs it returns; setting
 * the target runs it at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CalculateEEC_cool_epw_Action extends CalculationAction {
	public CalculateEEC_cool_epw_Action(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		// view may be null, which turns off feedback display.
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		// The target must implement EnergySectorAPI, or the cast throws ClassCastException.
		Vector missingInput = ((EnergySectorAPI) target).calculateEECCooling();
		if(feedback != null)
			feedback.display(missingInput);
	}
}
