/*
 * Calculates the effective thermal capacity of an energy sector; setting a target stores it
 * through the superclass and then runs the calculation at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateThermaCapacityAction extends CalculationAction
{

	public CalculateThermaCapacityAction(ResourceBundle res)
	{
		super(res);
	};

	@Override
	public void setTargetAPI(ApplicationAPI api)
	{
		super.setTargetAPI(api);
		actionPerformed(null);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// A null target or any other type is skipped silently instead of failing on the cast.
		if (target != null && target instanceof EnergySectorAPI_EPU)
			((EnergySectorAPI_EPU) target).calculateEffectiveThermalCapacity();

	}

}
