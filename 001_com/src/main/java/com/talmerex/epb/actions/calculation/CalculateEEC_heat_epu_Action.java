/*
 * Calculates the heating EEC of an EPU energy sector and shows the missing inputs it returns;
 * setting the target runs it at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CalculateEEC_heat_epu_Action extends CalculationAction {
	public CalculateEEC_heat_epu_Action(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		// view may be null, which turns off feedback display.
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		// The target must implement EnergySectorAPI_EPU, or the cast throws ClassCastException.
		Vector missingInput = ((EnergySectorAPI_EPU) target).calculateEECHeating();
		if(feedback != null)
			feedback.display(missingInput);
	}
}
