/*
 * Supplies one lazily created non-residential ventilation view. Its occupation, supply and exhaust
 * sub-views are the shared singletons from this package, each wrapped in a new DTabbedLayoutView.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewEPU extends VentilationNonResidentialInputView {
	/** singleton of ventilation view*/
    private static VentilationNonResidentialInputViewEPU nonResidentialInstance;

	/**
	 * Protected, unlike the sub-view constructors, so subclasses can still extend this view.
	 */
	protected VentilationNonResidentialInputViewEPU(JFrame parent) {
		super(parent);
	}
    
    public static VentilationNonResidentialInputViewEPU getInstance(JFrame parent){
		if (nonResidentialInstance == null){
			nonResidentialInstance = new VentilationNonResidentialInputViewEPU(parent);
		}
    	return nonResidentialInstance;
    }
    
    @Override
    protected void createOccupationView() {
		// The sub-view is a singleton, so only its first parent is kept. A new tab wrapper is
		// created each time this method runs.
		occupationView = NR_OccupationInputViewEPU.getInstance(parent);
		occupationTabView = new DTabbedLayoutView(occupationView);
	}
	
	@Override
	protected void createSupplyView() {
		supplyView = NR_SupplyInputViewEPU.getInstance(parent);
		supplyTabView = new DTabbedLayoutView(supplyView);
	}

	@Override
	protected void createExhaustView() {
		exhaustView = NR_ExhaustInputViewEPU.getInstance(parent);
		exhaustTabs = new DTabbedLayoutView(exhaustView);
	}

}
