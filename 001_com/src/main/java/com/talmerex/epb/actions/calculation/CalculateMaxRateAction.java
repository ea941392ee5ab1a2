package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculateMaxRate to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * maximum rate. There is no explicit parameter storage and all data
 * will be retrieved from a properties container or the underlying domain model.
 * 
 */

public class CalculateMaxRateAction extends CalculationAction {

	public CalculateMaxRateAction(ResourceBundle res) {
		super(res);
	
	}
	
	public void setTargetAPI(ApplicationAPI api){
		// Assigning a target triggers the calculation at once with a null event, so the maximum
		// rate follows the newly selected target.
		target = api;
		actionPerformed(null);
	}
	
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		// A null target makes this a no-op; any other target must be a SpaceAPI.
		if (target !=null)
		((SpaceAPI)target).calculateMaxRate();
		
	}

}
