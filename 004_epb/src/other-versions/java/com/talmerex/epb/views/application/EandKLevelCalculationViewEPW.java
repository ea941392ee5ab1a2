/*
 * Concrete E/K calculation view whose createAdaptors binds the labels to the same accessors,
 * formatters and resource captions as the EPU variant: "get_E"/"set_E_Claim" for the E level and
 * "get_K_kp"/"set_K_claim" for the K level.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class EandKLevelCalculationViewEPW extends EandKLevelCalculationViewEP
{
	public EandKLevelCalculationViewEPW(JFrame parent)
	{
		super(parent);
	}

	@Override
	protected void createAdaptors()
	{
		elevelAdaptor = new ColorLabelAspectAdaptor(elevelLabel, 
				"get_E", "set_E_Claim", resourceBundle.getString(E_LEVEL));
		elevelAdaptor.setFormatter(DCR_PRO_E_peil.getFormatter());
		
		klevelAdaptor = new ColorLabelAspectAdaptor(klevelLabel, 
				"get_K_kp", "set_K_claim", resourceBundle.getString(K_LEVEL));
		klevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
	}
}
