/*
 * Adapts the inherited fines results view. After the superclass builds its components, the e and
 * summer rows are disabled. The k, u, v and total labels are bound to the get_Bt_K, get_Bt_U,
 * get_Bt_V and get_Bt_tot aspects and formatted as euro amounts. The four adaptors are registered
 * as data observers in connectToAPI and disconnected in disconnectToAPI, so initAdaptors must have
 * run before either call.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;

public class Results_FINES_UKV_View extends Results_FINES_View {

	protected Results_FINES_UKV_View(JFrame parent) {
		super(parent);
	}

	protected void initComponents() {
		// The superclass version runs first, so the disabling below comes after all of the
		// inherited setup.
		super.initComponents();

		// disable showing of elements
		eLabel.setEnabled(false);
		eValue.setEnabled(false);
		summerLabel.setEnabled(false);
		summerValue.setEnabled(false);
	}

	// method for singleton pattern
	private static Results_FINES_UKV_View instance;

	public static Results_FINES_UKV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_FINES_UKV_View(parent);
		}
		return instance;
	}

	// Aspect Adaptor initializer
	protected void initAdaptors() {

		// initialize aspect adaptors
		kAdaptor = new LabelAspectAdaptor(kValue.getNumberLabel(), "get_Bt_K");
		kAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		uAdaptor = new LabelAspectAdaptor(uValue.getNumberLabel(), "get_Bt_U");
		uAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		vAdaptor = new LabelAspectAdaptor(vValue.getNumberLabel(), "get_Bt_V");
		vAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		totalAdaptor = new LabelAspectAdaptor(totalValue.getNumberLabel(),
				"get_Bt_tot");
		totalAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

	}

	/**
	 * The four observers are added only after super.connectToAPI has finished the inherited
	 * connection.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		api.registerDataObserver(kAdaptor);
		api.registerDataObserver(uAdaptor);
		api.registerDataObserver(vAdaptor);
		api.registerDataObserver(totalAdaptor);
	}

	/**
	 * Each adaptor is disconnected individually, matching the four registerDataObserver calls in
	 * connectToAPI.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();

		kAdaptor.disconnect();
		uAdaptor.disconnect();
		vAdaptor.disconnect();
		totalAdaptor.disconnect();
	}

	/**
	 * Only the stored bundle is replaced; no label text is refreshed here.
	 */
	public void localeChanged(LocaleChangeEvent e) {
		// nothing to do if the bundle is already in use
		if (e.getResourceBundle() == resourceBundle)
			return;
		// update resourceBundle
		resourceBundle = e.getResourceBundle();

	}

}
