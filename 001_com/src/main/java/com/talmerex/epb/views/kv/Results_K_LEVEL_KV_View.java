/*
 * Adapts the general K-level result view by replacing its adaptor wiring. Each result label is
 * bound to a named aspect with a number formatter, and the covering-volume label is bound without
 * one. The covering-volume and fine adaptors are registered and disconnected here, in addition to
 * what the base view does.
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
		if (instance == null) {
			instance = new Results_K_LEVEL_KV_View(parent);
		}
		return instance;
	}

	@Override
	protected void connectAspectAdaptors() {
		
		// Unlike the others, this adaptor takes coveringVolume directly rather than through
		// getNumberLabel, and no formatter is set on it.
		coveringKVolumeAA = new LabelAspectAdaptor(
			coveringVolume, "coveringkvolume");
		
		volumeAA = new LabelAspectAdaptor(
				volume.getNumberLabel(), "get_V_kp");
		volumeAA.setFormatter(DCR_PRO_K_peil.getFormatter());
		
		lossSurfaceAA = new LabelAspectAdaptor(
				lossSurface.getNumberLabel(), "get_A_T_kp");
		lossSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		
		avg_U_AA = new LabelAspectAdaptor(
				avg_U.getNumberLabel(), "get_U_m_kp");
		avg_U_AA.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());
		
		compactnessAA = new LabelAspectAdaptor(
				compactness.getNumberLabel(), "get_C_kp");
		compactnessAA.setFormatter(DCR_PRO_Compactheid_m.getFormatter());
		
		// Volume, K and K_max all use the DCR_PRO_K_peil formatter. The surface, U-value,
		// compactness and fine values each use their own.
		K_AA = new LabelAspectAdaptor(K.getNumberLabel(), "get_K_kp");
		K_AA.setFormatter(DCR_PRO_K_peil.getFormatter());
		
		K_max_AA = new LabelAspectAdaptor(
				K_max.getNumberLabel(), "set_K_claim");
		K_max_AA.setFormatter(DCR_PRO_K_peil.getFormatter());
		
		fineAA = new LabelAspectAdaptor(
				fine.getNumberLabel(), "get_Bt_K");
		fineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(coveringKVolumeAA);
		api.registerDataObserver(fineAA);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		coveringKVolumeAA.disconnect();
		fineAA.disconnect();
	}
}
