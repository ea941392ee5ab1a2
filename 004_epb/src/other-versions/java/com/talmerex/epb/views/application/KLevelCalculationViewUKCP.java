/*
 * Shows the KLevel result in klevelLabel, using get_K_kp and kmax as aspect names.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class KLevelCalculationViewUKCP extends KLevelCalculationView 
{
	public KLevelCalculationViewUKCP(JFrame parentFrame)
	{
		super(parentFrame);
	}

	protected void createAdaptors()
	{
		klevelAdaptor =new ColorLabelAspectAdaptor(klevelLabel,"get_K_kp","kmax",resourceBundle.getString("label.klevel"));
		// The value is formatted with the formatter of DCR_PRO_K_peil.
		klevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
	}

}
