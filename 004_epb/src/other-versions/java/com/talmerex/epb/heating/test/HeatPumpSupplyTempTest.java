/*
 * Runs HncEmissionChecker against a heat pump heating and cooling system and covers three checks:
 * heat pump type, design supply temperature and emission system type. The
 * setSupplyTempToEmissionKnown flag decides which check a test runs. TRUE pairs with the supply
 * temperature check, FALSE with the emission system type check, and the heat pump type test sets
 * no flag.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.HncEmissionChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpSupplyTempTest extends CheckerTestBase {
	private Form energySectorForm;
	private Form heatingCoolingSystem;
	private Form heatPumpLibraryItem;
	private FormElementInput heatPumpTypeCheck;
	private FormElementInput emissionSystemTypeCheck;
	private FormElementInput supplyTemperatureCheck;

	@Override
	public void tearDown() {
		energySectorForm = null;
		heatingCoolingSystem = null;
		heatPumpLibraryItem = null;
		heatPumpTypeCheck = null;
		emissionSystemTypeCheck = null;
		supplyTemperatureCheck = null;
	}

	@Override
	public void setUp() throws Exception {
		// Setup validation visitor
		input = new HncEmissionChecker();
		// Setup form structure
		energySectorForm = new EnergySectorFormEPU(null, null);
		// The cast assumes the energy sector form already contains a Form under
		// "heatingandcoolingsystem"; this test only adds elements to it.
		heatingCoolingSystem = (Form) energySectorForm
				.getElement("heatingandcoolingsystem");
		heatPumpLibraryItem = new HPLibraryItemForm();
		heatingCoolingSystem.addElement("centralheatgenerator",
				HeatPumpOption.HEATPUMP);
		heatPumpLibraryItem.addElement("HeatMedium", HeatMediumOption.WATER);
		// Controls
		heatPumpTypeCheck = new FormElementInput(heatingCoolingSystem,
				"heatPump_type", heatPumpLibraryItem);
		emissionSystemTypeCheck = new FormElementInput(heatingCoolingSystem,
				"emissionSystemType", placeholder);
		supplyTemperatureCheck = new FormElementInput(heatingCoolingSystem,
				"set_theta_supply_design", placeholder);
	}

	// User operations
	public void setSupplyTempToEmissionKnown() throws ConstraintException {
		// Besides the flag, both helpers put the library item into heatPump_type and set its
		// medium to WATER, so the flag is the only setting that differs between the supply and
		// emission tests.
		heatingCoolingSystem.addElement("setSupplyTempToEmissionKnown",
				Boolean.TRUE);
		heatingCoolingSystem.addElement("heatPump_type", heatPumpLibraryItem);
		heatPumpLibraryItem.addElement("HeatMedium", HeatMediumOption.WATER);
	}

	public void clearSupplyTempToEmissionKnown() throws ConstraintException {
		// Mirror of setSupplyTempToEmissionKnown with FALSE; any setting added to one helper
		// should be added to the other to keep that difference to the flag alone.
		heatingCoolingSystem.addElement("setSupplyTempToEmissionKnown",
				Boolean.FALSE);
		heatingCoolingSystem.addElement("heatPump_type", heatPumpLibraryItem);
		heatPumpLibraryItem.addElement("HeatMedium", HeatMediumOption.WATER);
	}

	// Tests
	public void testHeatPumpType() throws ConstraintException {
		form = heatingCoolingSystem;
		// No helper runs here, so this class has not added heatPump_type to the system when the
		// check runs.
		assertState(true);
		runAll(new MissingInputChecker<?>[] { heatPumpTypeCheck });
	}

	public void testSupplyTemperature() throws ConstraintException {
		form = heatingCoolingSystem;
		// The helper must come before runAll so the supply temperature check sees the flag TRUE
		// and the heat pump type filled in.
		setSupplyTempToEmissionKnown();
		runAll(new MissingInputChecker<?>[] { supplyTemperatureCheck });
	}

	public void testEmissionSystemType() throws ConstraintException {
		form = heatingCoolingSystem;
		clearSupplyTempToEmissionKnown();
		runAll(new MissingInputChecker<?>[] { emissionSystemTypeCheck });
	}
}
