/*
 * Calculates the auxiliary flame energy of an EP volume, running as soon as the target is set.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateAuxEnergyFlamesAction extends CalculationAction {

	public CalculateAuxEnergyFlamesAction(ResourceBundle res) {
		super(res);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		actionPerformed(null);
	}

	/**
	 * There is no null check, so the target must already be a non-null EPVolumeAPI.
	 */
	public void actionPerformed(ActionEvent e) {
		((EPVolumeAPI) target).calculateAuxEnergyFlames();
	}
	
	
}
