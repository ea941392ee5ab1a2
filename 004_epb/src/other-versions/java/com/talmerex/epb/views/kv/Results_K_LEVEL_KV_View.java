/*
 * Rebinds the inherited K-level result labels to the KV aspects. Two more observers are added, for
 * the covering-volume label and the fine; they are registered on connect and disconnected on
 * disconnect, each time after the superclass call.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.views.result.Results_K_Level_View;

import javax.swing.JFrame;

public class Results_K_LEVEL_KV_View extends Results_K_Level_View {
	private static Results_K_LEVEL_KV_View instance;

	protected Results_K_LEVEL_KV_View(JFrame parent) {
		super(parent);
	}
	public static Results_K_LEVEL_KV_View getInstance(JFrame parent) {
		if(instance==null)
			instance = new Results_K_LEVEL_KV_View(parent);
		return instance;
	}
	/**
	 * Each number label gets a LabelAspectAdaptor naming the aspect it reads, plus a DCR_PRO_*
	 * formatter for its value; the covering-volume label is bound directly, with no formatter.
	 */
	protected void initAspectAdaptors() {
		coveringVolumeAdaptor = new LabelAspectAdaptor(coveringVolumeValueLabel, "coveringkvolume");
		volumeAdaptor = new LabelAspectAdaptor(volumeValue.getNumberLabel(),  "get_V_kp");
		volumeAdaptor.setFormatter(DCR_PRO_K_peil.FA());
		lossSurfaceAdaptor = new LabelAspectAdaptor(lossSurfaceValue.getNumberLabel(), "get_A_T_E");
		lossSurfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.FA());
		avgUAdaptor = new LabelAspectAdaptor(avgUValue.getNumberLabel(), "get_U_m_kp");
		avgUAdaptor.setFormatter(DCR_PRO_U_waarde_Wm2K.FA());
		compactnessAdaptor = new LabelAspectAdaptor(compactnessValue.getNumberLabel(), "get_C_kp");
		compactnessAdaptor.setFormatter(DCR_PRO_Compactheid_m.FA());
		kLevelAdaptor = new LabelAspectAdaptor(kLevelValue.getNumberLabel(), "get_K_kp");
		kLevelAdaptor.setFormatter(DCR_PRO_K_peil.FA());
		kMaxAdaptor = new LabelAspectAdaptor(kMaxValue.getNumberLabel(), "set_K_claim");
		kMaxAdaptor.setFormatter(DCR_PRO_K_peil.FA());
		fineAdaptor = new LabelAspectAdaptor(fineValue.getNumberLabel(), "get_Bt_K");
		fineAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.FA());
	}
	/**
	 * Only the two adaptors added in this class are registered in this method; the other adaptors
	 * are not registered here.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(coveringVolumeAdaptor);
		api.registerDataObserver(fineAdaptor);
	}
	public void disconnectToAPI(){
		super.disconnectToAPI();
		coveringVolumeAdaptor.disconnect();
		fineAdaptor.disconnect();
	}
}
