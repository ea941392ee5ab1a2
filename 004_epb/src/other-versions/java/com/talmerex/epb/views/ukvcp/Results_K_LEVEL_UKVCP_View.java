/*
 * Results view that binds each value label to a named aspect through LabelAspectAdaptor, and gives
 * each numeric label a formatter that matches its unit. One shared instance is reached through
 * getInstance, which is typed as the superclass.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.views.ukcp.Results_K_LEVEL_CP_View;

import javax.swing.JFrame;

public class Results_K_LEVEL_UKVCP_View extends Results_K_LEVEL_CP_View{

	private static Results_K_LEVEL_UKVCP_View resultsKLevelUkvcpView = null;
	
	protected Results_K_LEVEL_UKVCP_View(JFrame parent){
		super(parent);
	}
	
	/**
	 * Creates the adaptors for the labels of this view.
	 */
	protected void initAspectAdaptors(){
		// The superclass version is not called, so this method alone sets up the adaptors. The
		// covering volume label gets no formatter.
		coveringVolumeAdaptor = new LabelAspectAdaptor(coveringVolumeValueLabel, "coveringkvolume");
		
		volumeAdaptor = new LabelAspectAdaptor(volumeValue.getNumberLabel(), "get_V_kp");
		volumeAdaptor.setFormatter(DCR_PRO_Volume_m3.getFormat());
		
		lossSurfaceAdaptor = new LabelAspectAdaptor(lossSurfaceValue.getNumberLabel(), "get_A_T_E");
		lossSurfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormat());

		avgUAdaptor = new LabelAspectAdaptor(avgUValue.getNumberLabel(), "get_U_m_kp");
		avgUAdaptor.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormat());
		
		compactnessAdaptor = new LabelAspectAdaptor(compactnessValue.getNumberLabel(), "get_C_kp");
		compactnessAdaptor.setFormatter(DCR_PRO_Compactheid_m.getFormat());
		
		kLevelAdaptor = new LabelAspectAdaptor(kLevelValue.getNumberLabel(), "get_K_kp");
		// The K level and its maximum share the DCR_PRO_K_peil format, so both are displayed
		// alike.
		kLevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormat());
		
		kMaxAdaptor = new LabelAspectAdaptor(kMaxValue.getNumberLabel(), "set_K_claim");
		kMaxAdaptor.setFormatter(DCR_PRO_K_peil.getFormat());
	}

	/**
	 * @return The Singleton of this class.
	 */
	public static Results_K_LEVEL_CP_View getInstance(JFrame parent){
		// The instance is built on the first call, using that call's parent.
		if (resultsKLevelUkvcpView == null){
			resultsKLevelUkvcpView = new Results_K_LEVEL_UKVCP_View(parent);
		}
		return resultsKLevelUkvcpView;
	}
	
}
