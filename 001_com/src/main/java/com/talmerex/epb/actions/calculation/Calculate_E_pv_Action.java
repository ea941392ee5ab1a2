package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculate_E_pv of the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * final electric energy. There is no explicit parameter storage and all data
 * will be retrieved from a properties container or the underlying domain model.
 * 
 * The Action has an optional associated <code>InputValidationFeedbackView</code>. 
 * In case of input data errors the action provides the missing data references 
 * to that view.
 * 
 */
public class Calculate_E_pv_Action extends CalculationAction {
	
	public Calculate_E_pv_Action(ResourceBundle res, InputValidationFeedbackView view){
		super(res);
		// The feedback view may be null, in which case missing input is not reported.
		feedback=view;
	}

	public void setTargetAPI(ApplicationAPI api) {
		target = api;
		// Assigning a target recalculates immediately, so the feedback view reflects the new
		// target.
		actionPerformed(null);
		
	}

	public void actionPerformed(ActionEvent evt) {
		// The target must implement EPVolumeAPI; the returned vector lists references to missing
		// input.
		Vector missingInput = ((EPVolumeAPI)target).calculate_E_pv();
		if(feedback != null)
			feedback.display(missingInput);

	}

}
