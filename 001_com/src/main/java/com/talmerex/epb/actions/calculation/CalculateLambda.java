/*
 * Calculates lambda for a masonry library item, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateLambda extends CalculationAction {

	public CalculateLambda(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	/**
	 * There is no null check, so the target must already be a non-null MasonryLibItemAPI.
	 */
	public void actionPerformed(ActionEvent e) {
		((MasonryLibItemAPI) target).calculate_lambda();
	}

	
}
