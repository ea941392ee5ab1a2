package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculateQre to the associated
 * <code>ApplicationAPI</code> implementation, triggering the calculation of the
 * energy request for space heating. There is no explicit parameter storage and
 * all data will be retrieved from a properties container or the underlying
 * domain model.
 * 
 * The Action has an optional associated <code>InputValidationFeedbackView</code>. 
 * In case of input data errors the action provides the missing data references 
 * to that view.
 * 
 */
public class CalculateQreAction extends CalculationAction {

	public CalculateQreAction(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		feedback=view;
	}

	public void setTargetAPI(ApplicationAPI api) {
		// Assigning a target does not start the calculation; it runs only when the action is
		// performed.
		this.target = api;
	}

	public void actionPerformed(ActionEvent evt) {
		Vector<Object> missingInput = null;
		// The target must implement EPUVolumeAPI; the returned vector holds references to missing
		// input data.
		missingInput = ((EPUVolumeAPI) target).calculateQre();
		// The feedback view is optional; when present it gets the result unchanged, even an empty
		// one.
		if(feedback != null)
			feedback.display(missingInput);

	}

}
