/*
 * Non-residential ventilation input view for the UKVCP variant, kept as one lazily created
 * instance. Its overridden factory hooks supply the occupation, supply and exhaust sub-views, and
 * each is wrapped in its own DTabbedLayoutView.
 */
package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;
import com.talmerex.epb.views.ventilation.epu.NR_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewUKVCP extends VentilationNonResidentialInputView {

	private static VentilationNonResidentialInputViewUKVCP instance;
		
	protected VentilationNonResidentialInputViewUKVCP(JFrame parent) {
		super(parent);
	}
	
	public static VentilationNonResidentialInputViewUKVCP getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationNonResidentialInputViewUKVCP(parent);
		}
		return instance;
	}

	@Override
	protected void makeOccupationView() {
		// The occupation view is the shared UKVCP singleton, so every caller gets the same
		// instance. The supply and exhaust views below are new objects on each call.
		occupationView = NR_OccupationInputViewUKVCP.getInstance(parent);
		occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
		
	}

	@Override
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new NR_SupplyInputViewImpl();
		supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
	}

	@Override
	protected void makeExhaustOpeningView() {
		exhaustOpeningView = new NR_ExhaustInputView(parent);
		exhaustPropertiesTabPanel = new DTabbedLayoutView(exhaustOpeningView);
	}

}
