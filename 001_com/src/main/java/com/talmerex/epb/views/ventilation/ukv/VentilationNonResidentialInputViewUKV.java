/*
 * Supplies one shared VentilationNonResidentialInputView whose hooks create the occupation, supply
 * and exhaust sub-views and wrap each in its own DTabbedLayoutView. Each hook assigns the view
 * field before building its tab panel from it, so the panel always wraps the view just set.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;
import com.talmerex.epb.views.ventilation.epu.NR_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewUKV extends VentilationNonResidentialInputView {

	private static VentilationNonResidentialInputViewUKV instance;
	
	protected VentilationNonResidentialInputViewUKV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationNonResidentialInputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationNonResidentialInputViewUKV(parent);
		}
		return instance;
	}
	
	/**
	 * The occupation view is a singleton, but a new tab panel is built around it on every call.
	 */
	protected void makeOccupationView() {
		occupationView = NR_OccupationInputViewUKV.getInstance(parent);
		occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
	}
	
	/**
	 * Builds a fresh parentless supply view and a panel that wraps it.
	 */
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new NR_SupplyInputViewImpl();
		supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
	}
	
	/**
	 * Builds a fresh exhaust view with parent, then its wrapping panel.
	 */
	protected void makeExhaustOpeningView() {
		exhaustOpeningView = new NR_ExhaustInputView(parent);
		exhaustPropertiesTabPanel = new DTabbedLayoutView(exhaustOpeningView);
	}

}
