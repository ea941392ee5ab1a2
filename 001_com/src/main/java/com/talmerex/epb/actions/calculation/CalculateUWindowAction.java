/*
 * Runs calculate_U_w_ind on a facade opening, once when a target is assigned and again on each
 * action event.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateUWindowAction extends CalculationAction
{


	public CalculateUWindowAction(ResourceBundle res)
	{
		super(res);
	}

	public void setTargetAPI(ApplicationAPI api)
	{
		this.target = api;
		actionPerformed(null);
	}

	/**
	 * A null target, or one that is not a FacadeOpeningAPI, fails here.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		((FacadeOpeningAPI) target).calculate_U_w_ind();
	}

}
