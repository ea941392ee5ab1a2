/*
 * Checks that a CompositeInputChecker passes a heat-pump heating system form to each of its four
 * sub-checkers. setUp swaps the checker's heat-and-cooling, auxiliary, emission and default
 * checkers for ToggleSequence fields. It then builds an energy sector form, takes its heating
 * system form and sets a heat pump as central generator. testHeatPumpSource passes all four
 * sequences to runAll.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.CompositeInputChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpSourceTest extends CheckerTestBase {

	/**
	 * The four sequences are created at field initialisation and wired into the checker in setUp;
	 * tearDown clears only the forms, not these.
	 */
	private ToggleSequence heatPumpCheck = new ToggleSequence();
	private ToggleSequence heatSourceCheck = new ToggleSequence();
	private ToggleSequence heatMediumCheck = new ToggleSequence();
	private ToggleSequence exchangerCheck = new ToggleSequence();
	
	private Form energySectorForm;
	private Form heatingSystemForm;
	private Form heatPumpLibraryForm;
	
	
	public HeatPumpSourceTest(	) {
		
	}
	
	/**
	 * Executed after every test
	 */
	public void tearDown() {
		energySectorForm = null;
		heatingSystemForm = null;
		heatPumpLibraryForm = null;
		
	}
	
	public void setUp() throws Exception {
		input = new CompositeInputChecker();
		
		((CompositeInputChecker) input).setHncChecker(heatPumpCheck);
		((CompositeInputChecker) input).setAuxiliaryChecker(heatSourceCheck);
		((CompositeInputChecker) input).setEmissionChecker(heatMediumCheck);
		((CompositeInputChecker) input).setDefaultChecker(exchangerCheck);
		
		energySectorForm = new EnergySectorFormEPW(null,null);
		heatingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		
		heatPumpLibraryForm = new HPLibraryItemForm();
		
		heatingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
		
	}
	
	public void testHeatPumpSource() throws ConstraintException {
		
		form = heatingSystemForm;
		
		assertState(true);
		
		runAll(new MissingInputChecker[] {
				heatPumpCheck,
				heatSourceCheck,
				heatMediumCheck,
				exchangerCheck
		});
	}
	
	
}
