/*
 * Fines results panel limited to the U-value fine. The other fine rows stay in the layout but are
 * disabled. Only the U fine, the total and the maximum are bound, each with the euro-amount
 * formatter. The three adaptors are registered as data observers on connect and disconnected on
 * disconnect. The heat-fine row is replaced by a hidden, unbound label.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_FINES_U_View extends Results_FINES_View {
	
	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
		// The rows are disabled rather than removed, so the inherited layout keeps its positions.
		eFineLabel.setEnabled(false);
		eFine.setEnabled(false);
		kFineLabel.setEnabled(false);
		kFine.setEnabled(false);
		overheatingFineLabel.setEnabled(false);
		overheatingFine.setEnabled(false);
		vFineLabel.setEnabled(false);
		vFine.setEnabled(false);
	}
	
	@Override
	protected void connectAspectAdaptors() {
		uFineAA = new LabelAspectAdaptor(uFine.getNumberLabel(), "get_Bt_U");
		uFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		// The total is bound to the same "get_Bt_U" property as the U fine, so both labels show
		// the same amount.
		totalFineAA = new LabelAspectAdaptor(totalFine.getNumberLabel(),
				"get_Bt_U");
		totalFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
		maxFineAA = new LabelAspectAdaptor(maxBoete
				.getNumberLabel(), "get_Bt_max");
		maxFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		
	}
	
	protected Results_FINES_U_View(JFrame parent) {
		super(parent);
	}
	
	private static Results_FINES_U_View instance = null;

	/***
	 * Returns the shared instance, creating it on first use.
	 */
	public static Results_FINES_U_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_FINES_U_View(parent);
		}
		return instance;
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// These adaptors come from connectAspectAdaptors, so they must exist before connectToAPI
		// is called, or registration receives null.
		api.registerDataObserver(uFineAA);
		api.registerDataObserver(totalFineAA);
		api.registerDataObserver(maxFineAA);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		uFineAA.disconnect();
		totalFineAA.disconnect();
		maxFineAA.disconnect();
	}
	
	@Override
	protected DNumberLabel getNEDHeatFine() {
		// Each call returns a new invisible label that is never bound to any property.
		DNumberLabel numberLabel = new DNumberLabel();
		numberLabel.setVisible(false);
		return numberLabel;
	}
	
	@Override
	protected JLabel getNEDHeatFineLabel() {
		// An empty label, so the heat-fine caption shows no text.
		return new JLabel();
	}
	
}
