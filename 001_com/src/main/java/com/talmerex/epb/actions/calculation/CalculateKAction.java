/*
 * Picks the K-type calculation that matches the target's type and shows the missing inputs it
 * returns in the feedback view. Setting the target only stores it, so actionPerformed must be
 * called to calculate.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.project.VolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CalculateKAction extends CalculationAction {
	public CalculateKAction(ResourceBundle res, InputValidationFeedbackView view) {
		super(res);
		feedback = view;
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
	}

	public void actionPerformed(ActionEvent e) {
		// Stays null when the target matches none of the four types, null included, and the view
		// is then given null.
		Vector missingInput = null;
		
		// The first matching test wins, so order matters: a target implementing both EPVolumeAPI
		// and VolumeAPI gets calculate_K, never calculate_Bt_tot.
		if(target instanceof EPVolumeAPI)
			missingInput = ((EPVolumeAPI) target).calculate_K();
		else if(target instanceof KCommonPartVolumeAPI)
			missingInput = ((KCommonPartVolumeAPI) target).calculate_KLevel();
		else if(target instanceof KVVolumeAPI)
			missingInput = ((KVVolumeAPI) target).calculate_K();
		else if(target instanceof VolumeAPI)
			missingInput = ((VolumeAPI) target).calculate_Bt_tot();
		
		// With no view, the result is discarded.
		if(feedback != null) {
			feedback.display(missingInput);
		}
	}
}
