/*
 * Adapts the general fines result view for this screen. It disables the heat, U and overheating
 * rows and binds the U, K, V, total and maximum fines to aspect adaptors that use the euro
 * formatter. Only the K, V, total and maximum adaptors are registered and disconnected here, on
 * top of what the base view does.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_FINES_KV_View extends Results_FINES_View {
	
	private static Results_FINES_KV_View instance;
	
	protected Results_FINES_KV_View(JFrame parent) {
		super(parent);
	}
	
	/**
	 * The base build runs first because the disable calls act on components that must already
	 * exist.
	 */
	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
		
		eFineLabel.setEnabled(false);
		eFine.setEnabled(false);
		uFineLabel.setEnabled(false);
		uFine.setEnabled(false);
		overheatingFineLabel.setEnabled(false);
		overheatingFine.setEnabled(false);
	}
	
	public static Results_FINES_KV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_FINES_KV_View(parent);
		}
		return instance;
	}

	/**
	 * Each adaptor ties a number label to the aspect named in its second argument. All five use
	 * the formatter from DCR_PRO_Bedragen_Euro, so every amount is shown in the same euro style.
	 */
	@Override
	protected void connectAspectAdaptors() {
		uFineAA = new LabelAspectAdaptor(
				uFine.getNumberLabel(), "get_Bt_U");
		uFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		kFineAA = new LabelAspectAdaptor(
				kFine.getNumberLabel(), "get_Bt_K");
		kFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		vFineAA = new LabelAspectAdaptor(
				vFine.getNumberLabel(), "get_Bt_V");
		vFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		totalFineAA = new LabelAspectAdaptor(
				totalFine.getNumberLabel(), "get_Bt_tot");
		totalFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		maxFineAA = new LabelAspectAdaptor(
				maxBoete.getNumberLabel(), "get_Bt_max");
		maxFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(kFineAA);
		api.registerDataObserver(vFineAA);
		
		api.registerDataObserver(totalFineAA);
		api.registerDataObserver(maxFineAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		kFineAA.disconnect();
		vFineAA.disconnect();
		
		totalFineAA.disconnect();
		maxFineAA.disconnect();
	}
	
	/**
	 * Returns a new invisible label on every call. Together with the empty JLabel returned below,
	 * this screen supplies no visible heat-fine value or label text.
	 */
	@Override
	protected DNumberLabel getNEDHeatFine() {
		DNumberLabel label = new DNumberLabel();
		label.setVisible(false);
		return label;
	}
	
	@Override
	protected JLabel getNEDHeatFineLabel() {
		return new JLabel();
	}
}
