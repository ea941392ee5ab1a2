package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculate_cost_tot to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * total cost. There is no explicit parameter storage and all data
 * will be retrieved from a properties container or the underlying domain model.
 * 
 */

public class Calculate_COST_Action extends CalculationAction {

    public Calculate_COST_Action(ResourceBundle res){
		super(res);
	}

	public void setTargetAPI(ApplicationAPI api){
		target = api;
		// Assigning a target runs the total cost calculation at once; the null event is never
		// read.
		actionPerformed(null);
	}
		
	/**
	 * The target must implement EPVolumeAPI; the result of the calculation is not reported.
	 */
	public void actionPerformed(ActionEvent evt) {
		((EPVolumeAPI)target).calculate_cost_tot();
			
	}
}
