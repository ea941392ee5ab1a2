/*
 * Triggers the design-surface calculation of a space, once when a target is assigned and again on
 * each action event.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateSpaceDesignSurfaceAction extends CalculationAction
{



	public CalculateSpaceDesignSurfaceAction(ResourceBundle res)
	{
		super(res);
		
	}
	
	
	public void setTargetAPI(ApplicationAPI api)
	{
		this.target = api;
		actionPerformed(null);
	}
	

	/**
	 * The target is cast to SpaceAPI without a null check, so it must be set before the action
	 * fires.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		((SpaceAPI) target).calculateDesignSurface();

	}

}
