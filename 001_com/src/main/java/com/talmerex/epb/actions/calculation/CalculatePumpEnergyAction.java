package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculatePumpEnergy to the associated
 * <code>ApplicationAPI</code> implementation for Model Expert EPU Variant, triggering a calculation of the
 * annual electrical nominal work of the pump. There is no explicit parameter storage and all data will be retrieved from a properties
 * container or the underlying domain model. <br>
 */

public class CalculatePumpEnergyAction extends CalculationAction{
	
	public CalculatePumpEnergyAction(ResourceBundle res){
		super(res);
	}
	
	public void setTargetAPI(ApplicationAPI api){
		target = api;
		// Assigning a target runs the pump energy calculation right away; the null event is fine
		// because the event is never read.
		actionPerformed(null);
	}
	
	/**
	 * The target must implement EPUVolumeAPI, or the cast fails.
	 */
	public void actionPerformed(ActionEvent evt){
		((EPUVolumeAPI) target).calculatePumpEnergy();
	}

}
