/*
 * Runs three monthly auxiliary-energy calculations on an EP volume target, merges the missing
 * inputs they report into one vector, and shows it in the feedback view. Setting the target runs
 * this at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CalculateAuxEnergyAction extends CalculationAction {
	public CalculateAuxEnergyAction(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		// view may be null, in which case the merged list is built but never shown.
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		Vector missingInput = new Vector();

		// All three calculations are called before any merge, so each runs even when an earlier
		// one reports missing input.
		Vector missingForFlames = ((EPVolumeAPI) target).calculateMonthlyAuxEnergyFlames();
		Vector missingForPumps = ((EPVolumeAPI) target).calculateMonthlyPumpEnergy();
		Vector missingForVents = ((EPVolumeAPI) target).calculateMonthlyAuxVentilationEnergy();
		// Each result is merged into the single shared vector, so the view gets one combined list
		// covering flames, pumps and ventilation.
		MissingInputChecker.merge(missingForFlames, missingInput);
		MissingInputChecker.merge(missingForPumps, missingInput);
		MissingInputChecker.merge(missingForVents, missingInput);

		if(feedback != null)
			feedback.display(missingInput);
	}
}
