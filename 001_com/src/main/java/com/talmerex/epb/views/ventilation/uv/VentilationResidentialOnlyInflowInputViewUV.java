/*
 * Residential inflow-only ventilation view for the UV variant, kept as one lazily created
 * instance. It plugs in the UV occupation view that shows window meters and a new supply view,
 * each in its own DTabbedLayoutView, and it does not override the exhaust hook.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationResidentialOnlyInFlowView;
import com.talmerex.epb.views.ventilation.epw.R_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationResidentialOnlyInflowInputViewUV extends VentilationResidentialOnlyInFlowView {
	private static VentilationResidentialOnlyInflowInputViewUV instance;
	
	protected VentilationResidentialOnlyInflowInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationResidentialOnlyInflowInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationResidentialOnlyInflowInputViewUV(parent);
		}
		return instance;
	}

	@Override
	protected void makeOccupationView() {
		// This is the singleton occupation view with window meter feedback, so other callers of
		// its getInstance share it.
		occupationView = R_OccupationInputOnlyInFlowViewUV.getInstance(parent);
		occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
	}
	
	@Override
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new R_SupplyInputViewImpl();
		supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
	}
}
