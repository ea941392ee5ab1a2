/*
 * Binds the inherited K level result labels to the volume, loss surface, mean U, compactness, K
 * level, K maximum and fine aspects, each with its own number formatter. On connection it
 * registers the fine adaptor, binds the results refresher and runs it at once. It also hides the
 * covering volume row unless the parent claim is a newly built project. Disconnecting unbinds the
 * refresher and disconnects the fine adaptor.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.result.Results_K_Level_View;

import javax.swing.JFrame;

public class Results_K_LEVEL_UKV_View extends Results_K_Level_View {

	protected Results_K_LEVEL_UKV_View(JFrame parent) {
		super(parent);
	}

	// method for singleton pattern
	private static Results_K_LEVEL_UKV_View instance;

	public static Results_K_LEVEL_UKV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_K_LEVEL_UKV_View(parent);
		}
		return instance;
	}

	/**
	 * Overrides the superclass hook, pairing each value label with one aspect name and a formatter
	 * that matches its unit: cubic metres, square metres, W/m2K, metres, K level or euro.
	 */
	protected void initAspectAdaptors() {

		volumeAdaptor = new LabelAspectAdaptor(volumeValue.getNumberLabel(),
				"get_V_kp");
		volumeAdaptor.setFormatter(DCR_PRO_Volume_m3.getFormatter());

		lossSurfaceAdaptor = new LabelAspectAdaptor(
				lossSurfaceValue.getNumberLabel(), "get_A_T_E");
		lossSurfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());

		avgUAdaptor = new LabelAspectAdaptor(avgUValue.getNumberLabel(),
				"get_U_m_kp");
		avgUAdaptor.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());

		compactnessAdaptor = new LabelAspectAdaptor(
				compactnessValue.getNumberLabel(), "get_C_kp");
		compactnessAdaptor.setFormatter(DCR_PRO_Compactheid_m.getFormatter());

		kLevelAdaptor = new LabelAspectAdaptor(kLevelValue.getNumberLabel(),
				"get_K_kp");
		kLevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());

		kMaxAdaptor = new LabelAspectAdaptor(kMaxValue.getNumberLabel(),
				"set_K_claim");
		kMaxAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());

		fineAdaptor = new LabelAspectAdaptor(fineValue.getNumberLabel(),
				"get_Bt_K");
		fineAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

	}

	/**
	 * Only fineAdaptor is registered explicitly in this method; none of the other adaptors from
	 * initAspectAdaptors is registered here.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(fineAdaptor);

		resultsRefresher.bind(api);
		// The refresher is called right after binding, with a null event, so the results are
		// filled at once instead of waiting for the first action.
		resultsRefresher.actionPerformed(null);

		// remove labels
		ClaimForm claim = (ClaimForm) api.getData().getElement("parent");

		// The parent element is cast to ClaimForm, so a parent of another type throws
		// ClassCastException and a null parent throws NullPointerException. Any project type other
		// than NEWLY_BUILD, null included, removes the covering volume label and value, and
		// nothing in this class adds them back to the shared instance.
		if (claim.getElement("type") != ProjectType.NEWLY_BUILD) {

			remove(coveringVolumeLabel);
			remove(coveringVolumeValueLabel);

		}

	}

	/**
	 * Undoes the two extra steps of connectToAPI after the inherited disconnect.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		resultsRefresher.unbind();
		fineAdaptor.disconnect();
	}

}
