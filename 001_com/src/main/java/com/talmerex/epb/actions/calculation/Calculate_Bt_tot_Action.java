package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.VolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculate_Bt_tot to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * building load coefficient. There is no explicit parameter storage and all
 * data will be retrieved from a properties container or the underlying domain
 * model. <br>
 * 
 * The Action has an optional associated
 * <code>InputValidationFeedbackView</code>. In case of input data errors the
 * action provides the missing data references to that view.
 * 
 */

public class Calculate_Bt_tot_Action extends CalculationAction {

	public Calculate_Bt_tot_Action(ResourceBundle res,
			InputValidationFeedbackView view) {
		super(res);
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI api) {
		target = api;
		// Assigning a target recalculates immediately, so the feedback view follows the new
		// target.
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent evt) {
		// The target must implement VolumeAPI; the result lists references to missing input and
		// goes to the optional feedback view.
		Vector<Object> missingInput = ((VolumeAPI) target).calculate_Bt_tot();
		if (feedback != null)
			feedback.display(missingInput);

	}

}
