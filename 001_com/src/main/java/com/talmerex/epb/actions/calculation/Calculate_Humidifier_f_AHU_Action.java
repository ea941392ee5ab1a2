/*
 * Calls calculate_f_AHU on the target humidifier when the action fires; the target must be set and
 * be a HumidifierAPI, otherwise the call fails.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HumidifierAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class Calculate_Humidifier_f_AHU_Action extends CalculationAction
{

	public Calculate_Humidifier_f_AHU_Action( ResourceBundle res)
	{
		super(res);
		
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		((HumidifierAPI)target).calculate_f_AHU();

	}

}
