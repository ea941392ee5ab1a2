/*
 * Tests which heat-pump inputs a HeatPumpDesignDeltaVisitor, set as the inherited input, expects
 * on the heating system form of a new energy sector form. setUp builds the forms, sets a heat pump
 * as central generator and prepares two expected-input descriptors. Each test points the inherited
 * form at the heating system form. It may add the "temperature difference known" flag, then passes
 * the descriptor it expects to runAll.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.HeatPumpDesignDeltaVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpDeltaThetaTest extends CheckerTestBase {

	private Form energySectorForm;
	private Form heatingSystemForm;
	private Form heatPumpLibraryForm;
	
	private FormElementInput heatPumpTypeCheck;
	private FormElementInput deltaThetaCheck;
	
	
	public HeatPumpDeltaThetaTest() 
	{
		
	}
	
	
	/**
	 * Executed after each test.
	 */
	public void tearDown() {
		
		energySectorForm = null;
		heatingSystemForm = null;
		heatPumpLibraryForm = null;
		heatPumpTypeCheck = null;
		deltaThetaCheck = null;
		
	}
	
	public void setUp() throws Exception {
		input = new HeatPumpDesignDeltaVisitor();
		
		energySectorForm = new EnergySectorFormEPW(null,null);
		// The heating system form is fetched from the energy sector form under
		// "heatingandcoolingsystem" rather than built here, so entries added to it belong to that
		// sector.
		heatingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		
		heatPumpLibraryForm = new HPLibraryItemForm();
		
		// Both tests start from this heat-pump choice; testDeltaThetaDesign adds only the known
		// flag on top of it.
		heatingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
		
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.WATER);
		
		
		// The heat pump type descriptor expects the library item form itself, with water as its
		// medium; the delta-theta descriptor expects the shared placeholder.
		heatPumpTypeCheck = new FormElementInput(heatingSystemForm, "heatPump_type", heatPumpLibraryForm);
		deltaThetaCheck = new FormElementInput(heatingSystemForm, 
				"set_delta_theta_design", placeholder);
		
	}
	
	public void setTempDiffKnown() throws ConstraintFailedException {
		heatingSystemForm.addElement("setTempDiffSupplyToReturnKnown", Boolean.TRUE);
	}
	
	public void testHeatPumpType() throws ConstraintFailedException {
		
		form = heatingSystemForm;
		
		assertState(true);
		
		runAll(new MissingInputChecker[] {
				heatPumpTypeCheck
		});
		
	}
	
	public void testDeltaThetaDesign() throws ConstraintFailedException {
		
		form = heatingSystemForm;
		
		setTempDiffKnown();
		
		runAll(new MissingInputChecker[] {
				deltaThetaCheck
		});
		
	}
	
}
