/*
 * Calls the cooling efficiency calculation on the target when the action fires; the target must
 * already be set and implement HeatingAndCoolingSystemAPI_EPU, otherwise the call fails.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateSysEffCoolingAction extends CalculationAction
{


	public CalculateSysEffCoolingAction(ResourceBundle res)
	{
		super(res);
	}

	public void actionPerformed(ActionEvent evt)
	{
		((HeatingAndCoolingSystemAPI_EPU) target).calculateSystemEfficiencyCooling();

	}

}
