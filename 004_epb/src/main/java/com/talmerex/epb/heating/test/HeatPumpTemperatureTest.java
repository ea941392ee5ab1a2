/*
 * Drives HeatPumpDesignDeltaVisitor through CheckerTestBase against an energy sector's heating and
 * cooling system, set up with a heat pump generator and a water-medium heat pump library item.
 * setUp builds the forms and two FormElementInput checks. Each test then sets form and any
 * precondition flag and hands its check to runAll.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.HeatPumpDesignDeltaVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpTemperatureTest extends CheckerTestBase {
	private Form energySectorForm;
	private Form heatingCoolingSystem;
	private Form heatPumpLibraryItem;
	private FormElementInput heatPumpTypeCheck;
	private FormElementInput deltaThetaDesignCheck;

	@Override
	public void tearDown() {
		energySectorForm = null;
		heatingCoolingSystem = null;
		heatPumpLibraryItem = null;
		heatPumpTypeCheck = null;
		deltaThetaDesignCheck = null;
	}

	@Override
	public void setUp() throws Exception {
		// Setup validation visitor
		input = new HeatPumpDesignDeltaVisitor();
		// Setup form structure
		energySectorForm = new EnergySectorFormEPU(null, null);
		// The heating and cooling system is not built here but read from the energy sector by
		// name, so the cast assumes EnergySectorFormEPU already holds a Form under
		// "heatingandcoolingsystem".
		heatingCoolingSystem = (Form) energySectorForm
				.getElement("heatingandcoolingsystem");
		heatPumpLibraryItem = new HPLibraryItemForm();
		heatingCoolingSystem.addElement("centralheatgenerator",
				HeatPumpOption.HEATPUMP);
		heatPumpLibraryItem.addElement("HeatMedium", HeatMediumOption.WATER);
		// Controls
		heatPumpTypeCheck = new FormElementInput(heatingCoolingSystem,
				"heatPump_type", heatPumpLibraryItem);
		deltaThetaDesignCheck = new FormElementInput(heatingCoolingSystem,
				"set_delta_theta_design", placeholder);
	}

	// Control functions
	public void setTempDiffSupplyToReturnKnown() throws ConstraintFailedException {
		heatingCoolingSystem.addElement("setTempDiffSupplyToReturnKnown",
				Boolean.TRUE);
	}

	// Checks
	public void testHeatPumpType() throws ConstraintFailedException {
		form = heatingCoolingSystem;
		// No flag is set here, so the heat pump type check runs against the state left by setUp
		// alone.
		assertState(true);
		runAll(new MissingInputChecker[] { heatPumpTypeCheck });
	}

	public void testDeltaThetaDesign() throws ConstraintFailedException {
		form = heatingCoolingSystem;
		// The flag must be written before runAll so the delta theta design check runs with
		// setTempDiffSupplyToReturnKnown TRUE; swapping these two lines would run it against
		// setUp's state instead.
		setTempDiffSupplyToReturnKnown();
		runAll(new MissingInputChecker[] { deltaThetaDesignCheck });
	}
}
