package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculatePreheatReductionHeating() to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * Reduction Heating Terms of the corresponding Zone.
 */

public class CalculatePreheatReductionHeatingAction extends CalculationAction {


	public CalculatePreheatReductionHeatingAction(ResourceBundle res) {
		super(res);
	}
	
	public void setTargetAPI(ApplicationAPI api){
		target = api;
		// The calculation runs as soon as a target is assigned; a null event is passed because the
		// event is never read.
		actionPerformed(null);
	}
	
	public void actionPerformed(ActionEvent evt){
		// Without a target nothing is calculated; a target must implement VentilationZoneAPI.
		if (target!=null)
			((VentilationZoneAPI) target).calculatePreheatReductionHeating();
		
	}
			
}
