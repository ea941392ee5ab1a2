/*
 * Calls the heating efficiency calculation on the target when the action fires; the target must
 * already be set and implement HeatingAndCoolingSystemAPI_EPW, otherwise the call fails.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateSysEffHeatingActionEPW extends CalculationAction
{

	public CalculateSysEffHeatingActionEPW(ResourceBundle res)
	{
		super(res);
	}

	public void actionPerformed(ActionEvent evt)
	{
		((HeatingAndCoolingSystemAPI_EPW) target).calculateSystemEfficiencyHeating();

	}

}
