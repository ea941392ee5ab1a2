package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.result.Results_K_Level_View;

import javax.swing.JFrame;

/**
 * Represents a result view from which to inspect the produced results
 * of the UKV building model.
 */
public class Results_K_LEVEL_UKV_View extends Results_K_Level_View {

	/**
	 * The value of this private static field is the only
	 * instance of this class that will exist.
	 */
	private static Results_K_LEVEL_UKV_View instance;

	/**
	 * Protected constructor route to allow invocation by
	 * sub classes.
	 */
	protected Results_K_LEVEL_UKV_View(JFrame parent) {
		super(parent);
	}



	/**
	 * Returns the one and only instance of this class,
	 * creating it first if necessary.
	 */
	public static Results_K_LEVEL_UKV_View getInstance(JFrame parent) {
		// The parent frame is used only on the first call; later calls return the same view.
		if (instance == null)
			instance = new Results_K_LEVEL_UKV_View(parent);
		return instance;
	}

	/**
	 * Connects all aspect adaptors for this view. This will forward all
	 * property change events to the GUI.
	 */
	@Override
	protected void connectAspectAdaptors() {
		// The covering volume is bound to the label itself and gets no formatter, unlike the
		// numeric fields below.
		coveringKVolumeAA = new LabelAspectAdaptor(coveringVolume,
				"coveringkvolume");

		volumeAA = new LabelAspectAdaptor(volume.getNumberLabel(),"get_V_kp");
		volumeAA.setFormatter(DCR_PRO_Volume_m3.getFormatter());

		lossSurfaceAA = new LabelAspectAdaptor(lossSurface.getNumberLabel(),
				"get_A_T_kp");
		lossSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());

		avg_U_AA = new LabelAspectAdaptor(avg_U.getNumberLabel(), "get_U_m_kp");
		avg_U_AA.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());

		compactnessAA = new LabelAspectAdaptor(compactness.getNumberLabel(),
				"get_C_kp");
		compactnessAA.setFormatter(DCR_PRO_Compactheid_m.getFormatter());

		K_AA = new LabelAspectAdaptor(K.getNumberLabel(), "get_K_kp");
		K_AA.setFormatter(DCR_PRO_K_peil.getFormatter());

		K_max_AA = new LabelAspectAdaptor(K_max.getNumberLabel(), "set_K_claim");
		K_max_AA.setFormatter(DCR_PRO_K_peil.getFormatter());

		fineAA = new LabelAspectAdaptor(fine.getNumberLabel(), "get_Bt_K");
		fineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * Registers the necessary aspect adaptors to receive
	 * notifiers from the building model.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(coveringKVolumeAA);
		api.registerDataObserver(fineAA);
		calculateKAction.setTargetAPI(api);
		// The target API is set before the action runs. It is invoked directly with no event so
		// the K level is calculated as soon as the view connects.
		calculateKAction.actionPerformed(null);

		// If Project type is not new build, the coveringvolume field should be
		// hidden.
		ClaimForm claim = (ClaimForm)api.getData().getElement("parent");
		// The data's "parent" element must be a ClaimForm or the cast above fails. Removed
		// components are not added back anywhere in this class.
		if(claim.getElement("type")!= ProjectType.NEWLY_BUILD){
			this.remove(coveringVolumeLabel);
			this.remove(coveringVolume);
		}
	}

	/**
	 * Disconnects any open aspect adaptors from this form.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		calculateKAction.disconnect();
		coveringKVolumeAA.disconnect();
		fineAA.disconnect();
	}

}
