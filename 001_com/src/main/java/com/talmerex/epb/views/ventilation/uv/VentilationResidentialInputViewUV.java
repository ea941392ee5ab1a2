/*
 * Residential ventilation view for the UV variant, kept as one lazily created instance. Its hooks
 * supply the UV occupation view with the extension-only checkbox, a new supply view and a new
 * exhaust view.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;
import com.talmerex.epb.views.ventilation.epw.R_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationResidentialInputViewUV extends VentilationResidentialInputView {
	private static VentilationResidentialInputViewUV instance;
	
	protected VentilationResidentialInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationResidentialInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationResidentialInputViewUV(parent);
		}
		return instance;
	}

	@Override
	protected void makeOccupationView() {
		// Unlike the inflow-only variant, none of these hooks builds a DTabbedLayoutView. The
		// occupation view is the shared singleton.
		occupationView = R_OccupationInputViewUV.getInstance(parent);
	}
	
	@Override
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new R_SupplyInputViewImpl();
	}

	@Override
	protected void makeExhaustOpeningView() {
		exhaustOpeningView = new R_ExhaustInputView(parent);
	}

}
