package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculateMinimalOccupation to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * minimal occupation. There is no explicit parameter
 * storage and all data will be retrieved from a properties container or the
 * underlying domain model.
 * 
 */
public class CalculateMinOccupationAction extends CalculationAction {

	public CalculateMinOccupationAction(ResourceBundle res) {
		super(res);

	}
	public void setTargetAPI(ApplicationAPI api){
		// Assigning a target runs the calculation immediately with a null event, so the minimal
		// occupation follows the new target.
		target = api;
		actionPerformed(null);
	}

	/**
	 * The target must be a SpaceAPI; the event argument is not read.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		((SpaceAPI) target).calculateMinimalOccupation();

	}
}
