/*
 * Shows the K-level results for this variant. It replaces the superclass's adaptor wiring so that
 * each result label is bound by name to a model property and, in most cases, to a number
 * formatter. One shared instance is handed out through getInstance, typed as the CP superclass.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.views.ukcp.Results_K_LEVEL_CP_View;

import javax.swing.JFrame;

public class Results_K_LEVEL_UKVCP_View extends Results_K_LEVEL_CP_View {

	protected Results_K_LEVEL_UKVCP_View(JFrame parent) {
		super(parent);
	}
	
	
	@Override
	protected void connectAspectAdaptors() {
		// The covering volume label is bound directly, not through getNumberLabel(), and has no
		// formatter, so its text is shown as the adaptor delivers it.
		coveringKVolumeAA = new LabelAspectAdaptor(coveringVolume, "coveringkvolume");

		volumeAA = new LabelAspectAdaptor(volume.getNumberLabel(), "get_V_kp");
		volumeAA.setFormatter(DCR_PRO_Volume_m3.getFormatter());

		lossSurfaceAA = new LabelAspectAdaptor(
				lossSurface.getNumberLabel(), "get_A_T_kp");
		lossSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());

		avg_U_AA = new LabelAspectAdaptor(avg_U.getNumberLabel(), "get_U_m_kp");
		avg_U_AA.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());

		compactnessAA = new LabelAspectAdaptor(compactness.getNumberLabel(),
				"get_C_kp");
		compactnessAA.setFormatter(DCR_PRO_Compactheid_m.getFormatter());

		// K and its maximum both use the zero-digit formatter, so the two values are shown as
		// whole numbers side by side.
		K_AA = new LabelAspectAdaptor(K.getNumberLabel(), "get_K_kp");
		K_AA.setFormatter(ZERO_DIGITS.getFormatter());

		// The maximum label reads the property named "set_K_claim".
		K_max_AA = new LabelAspectAdaptor(K_max.getNumberLabel(), "set_K_claim");
		K_max_AA.setFormatter(ZERO_DIGITS.getFormatter());
		
	}
	
	private static Results_K_LEVEL_UKVCP_View instance = null;

	/***
	 * Returns the shared instance, creating it on first use.
	 */
	public static Results_K_LEVEL_CP_View getInstance(JFrame parent) {
		// The instance is created lazily. On later calls the parent argument is ignored.
		if (instance == null) {
			instance = new Results_K_LEVEL_UKVCP_View(parent);
		}
		return instance;
	}
	
}
