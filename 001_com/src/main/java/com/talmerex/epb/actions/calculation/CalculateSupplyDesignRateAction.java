package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Concrete <code>CalculationAction</code> implementation. When called the
 * action delegates the method calculateSupplyDesignRate to the associated
 * <code>ApplicationAPI</code> implementation, triggering a calculation of the
 * supply design rate. There is no explicit parameter storage and all data will be
 * retrieved from a properties container or the underlying domain model.
 * 
 */

public class CalculateSupplyDesignRateAction extends CalculationAction
{

	public CalculateSupplyDesignRateAction(ResourceBundle res)
	{
		super(res);

	}

	public void setTargetAPI(ApplicationAPI api)
	{
		target = api;
		// Assigning a target triggers the calculation immediately with a null event, which is
		// never read.
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent evt)
	{
		// No target means no calculation; otherwise the target must be a SpaceAPI.
		if (target !=null)
			((SpaceAPI) target).calculateSupplyDesignRate();

	}

}
