/*
 * Calculates W_pv for a PV panel, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateElectricityContributionAction extends CalculationAction {
	public CalculateElectricityContributionAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		// Only null is screened out; a target that is not a PVPanelAPI fails at the cast.
		if(target != null)
			((PVPanelAPI) target).calculate_W_pv();

	}
}
