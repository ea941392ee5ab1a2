/*
 * Calculates the system efficiency of a tap node, immediately when a target is assigned and again
 * whenever the action fires.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateSystemEffTapWaterAction extends CalculationAction
{

	public CalculateSystemEffTapWaterAction(ResourceBundle res)
	{
		super(res);
	}
	
	public void setTargetAPI(ApplicationAPI api)
	{
		target = api;
		actionPerformed(null);
	}
	
	/**
	 * There is no null check, so a null target makes this call throw.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		((TapNodeAPI) target).calculateSystemEff();

	}

}
