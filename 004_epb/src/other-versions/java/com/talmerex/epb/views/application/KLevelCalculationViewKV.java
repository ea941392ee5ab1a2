/*
 * Shows the KLevel result in klevelLabel, using the aspect names get_K_kp and set_K_claim.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class KLevelCalculationViewKV extends KLevelCalculationView 
{
	public KLevelCalculationViewKV(JFrame parentFrame)
	{
		super(parentFrame);
	}

	protected void createAdaptors()
	{
		klevelAdaptor =new ColorLabelAspectAdaptor(klevelLabel,"get_K_kp", "set_K_claim",resourceBundle.getString("label.klevel"));
		// The value is formatted with the formatter of DCR_PRO_K_peil.
		klevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
	}
	
}
