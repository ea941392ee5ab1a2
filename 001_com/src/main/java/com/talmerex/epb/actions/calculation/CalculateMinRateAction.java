package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculateMinRate to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * minimal rate. There is no explicit parameter storage and all data
 * will be retrieved from a properties container or the underlying domain model.
 * 
 */
public class CalculateMinRateAction extends CalculationAction {

	public CalculateMinRateAction(ResourceBundle res) {
		super(res);

	}
	
	public void setTargetAPI(ApplicationAPI api){
		target = api;
		// Assigning a target recalculates immediately with a null event, so the minimal rate
		// matches the new target.
		actionPerformed(null);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Nothing happens while no target is set; otherwise the target must be a SpaceAPI.
		if(target!=null )
			((SpaceAPI) target).calculateMinRate();

	}
}
