/*
 * Runs the E calculation on an EP volume and passes the missing inputs it returns to the feedback
 * view, if one was given.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CalculateEAction extends CalculationAction {
	public CalculateEAction(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		feedback = view;
	}

	/**
	 * Only stores the target and does not calculate; the caller must then call actionPerformed, as
	 * CalculateEAndKAction does.
	 */
	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
	}

	public void actionPerformed(ActionEvent e) {
		Vector<MissingInput> missingInput = ((EPVolumeAPI) target).calculateE();
		if(feedback != null)
			feedback.display(missingInput);
	}
}
