/*
 * Calculates the generation efficiency of a tap-water node, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateGenerationEffTapWaterAction extends CalculationAction {

	public CalculateGenerationEffTapWaterAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	/**
	 * There is no null check, so the target must already be a non-null TapNodeAPI.
	 */
	public void actionPerformed(ActionEvent e) {
		((TapNodeAPI) target).calculateGenerationEff();
	}

}
