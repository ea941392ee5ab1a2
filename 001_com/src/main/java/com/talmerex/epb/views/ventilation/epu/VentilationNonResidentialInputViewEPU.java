/*
 * Supplies the EPU variants of the three subviews the inherited non-residential view builds,
 * wrapping each in a DTabbedLayoutView tab panel. The occupation view is the shared singleton,
 * while the supply and exhaust views are created anew on each call. getInstance keeps the first
 * view built, along with the parent given then.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewEPU extends
		VentilationNonResidentialInputView {

	private static VentilationNonResidentialInputViewEPU instance;
	
	protected VentilationNonResidentialInputViewEPU(JFrame parent) {
		super(parent);
	}
	  public static VentilationNonResidentialInputViewEPU getInstance(JFrame parent)
	  {
	    if (instance == null)
	      instance = new VentilationNonResidentialInputViewEPU(parent);
	    return instance;
	  }
	  
	  @Override
	  protected void makeOccupationView()
	  {
	    // Every instance wraps the same occupation view, because it is taken from the singleton.
	    occupationView = NR_OccupationInputViewEPU.getInstance(parent);
	    occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
	  }
	  
	  @Override
	  protected void makeSupplyOpeningView()
	  {
	    // Built with a null parent, unlike the exhaust view, which receives the inherited parent
	    // frame.
	    supplyOpeningView = new NR_SupplyInputViewImpl();
	    supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
	  }
	  
	  @Override
	  protected void makeExhaustOpeningView()
	  {
	    exhaustOpeningView = new NR_ExhaustInputView(parent);
	    exhaustPropertiesTabPanel = new DTabbedLayoutView(exhaustOpeningView);
	  }

}
