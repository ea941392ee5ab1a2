/*
 * Concrete E/K calculation view that binds the E label to the "get_E"/"set_E_Claim" accessors and
 * the K label to "get_K_kp"/"set_K_claim". Its value formatters come from DCR_PRO_E_peil and
 * DCR_PRO_K_peil, and its captions from the resource bundle.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;

import javax.swing.JFrame;

public class EandKLevelCalculationViewEPU extends EandKLevelCalculationViewEP
{
	public EandKLevelCalculationViewEPU(JFrame parent)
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
