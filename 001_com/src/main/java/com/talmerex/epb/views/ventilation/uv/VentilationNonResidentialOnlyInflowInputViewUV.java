/*
 * Non-residential inflow-only ventilation view for the UV variant, kept as one lazily created
 * instance. It plugs in the UV occupation view that shows window meters and a new supply view,
 * each in its own DTabbedLayoutView. No exhaust hook is overridden here.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialOnlyInflowView;
import com.talmerex.epb.views.ventilation.epu.NR_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationNonResidentialOnlyInflowInputViewUV extends VentilationNonResidentialOnlyInflowView {
	private static VentilationNonResidentialOnlyInflowInputViewUV instance;
	
	protected VentilationNonResidentialOnlyInflowInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationNonResidentialOnlyInflowInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationNonResidentialOnlyInflowInputViewUV(parent);
		}
		return instance;
	}

	@Override
	protected void makeOccupationView() {
		// This is the singleton occupation view with window meter feedback, so other callers of
		// its getInstance share it.
		occupationView = NR_OccupationInputOnlyInFlowViewUV.getInstance(parent);
		occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
	}
	
	@Override
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new NR_SupplyInputViewImpl();
		supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
	}
}
