/*
 * Runs HeatingSystemGeneratorVisitor over a volume, ventilation zone and energy sector tree and
 * walks the choices of a heating and cooling system. Those choices are the system type, a central
 * or local generator, whether design temperatures are known, and a heat pump generator. The
 * private helpers build on one another: the design temperature helpers call
 * setupCentralHeatGenerator, which calls useCentralHeating, so each test states only its deepest
 * choice. A ToggleSequence is registered as the visitor's central heat pump visitor and is itself
 * the check of testHeatPumpGenerator.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.HeatingSystemGeneratorVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatingGeneratorTest extends CheckerTestBase {
	/**
	 * Initialised at its declaration rather than in setUp and not cleared in tearDown; JUnit 3
	 * creates a new test instance per test method, so each test still gets a fresh one.
	 */
	private ToggleSequence heatPumpGeneratorSelection = new ToggleSequence();
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	private Form heatingCoolingSystem;
	private Form heatGeneratorLibraryItem;
	private FormElementInput heatingSystemTypeCheck;
	private FormElementInput centralHeatGeneratorCheck;
	private FormElementInput localHeatGeneratorCheck;
	private FormElementInput emissionSystemTypeCheck;
	private FormElementInput designReturnTemperatureCheck;

	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		heatingCoolingSystem = null;
		heatGeneratorLibraryItem = null;
		heatingSystemTypeCheck = null;
		centralHeatGeneratorCheck = null;
		localHeatGeneratorCheck = null;
		emissionSystemTypeCheck = null;
		designReturnTemperatureCheck = null;
	}

	@Override
	public void setUp() throws ConstraintException {
		// Setup validation visitor
		input = new HeatingSystemGeneratorVisitor();
		// Setup required visitors
		((HeatingSystemGeneratorVisitor) input)
				.setCentralHeatPumpVisitor(heatPumpGeneratorSelection);
		// Setup form structure
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		heatingCoolingSystem = (Form) energySectorForm
				.getElement("heatingandcoolingsystem");
		heatGeneratorLibraryItem = new HeatGeneratorLibraryItemForm(null, null);
		// The zone and energy sector are linked both through constructor parents and through
		// addElement; the heating and cooling system is read from the energy sector rather than
		// added.
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		// Typed CONDENSING, so setupCentralHeatGenerator attaches a library item generator,
		// whereas useHeatPumpGenerator sets HeatPumpOption.HEATPUMP instead.
		heatGeneratorLibraryItem.addElement("type",
				HeatGeneratorOption.CONDENSING);
		// Control groups
		heatingSystemTypeCheck = new FormElementInput(heatingCoolingSystem,
				"heatingsystemtype", HeatingSystemType.CENTRAL);
		centralHeatGeneratorCheck = new FormElementInput(heatingCoolingSystem,
				"centralheatgenerator", placeholder);
		localHeatGeneratorCheck = new FormElementInput(heatingCoolingSystem,
				"localheatgenerator", placeholder);
		emissionSystemTypeCheck = new FormElementInput(heatingCoolingSystem,
				"emissionSystemType", placeholder);
		designReturnTemperatureCheck = new FormElementInput(
				heatingCoolingSystem, "setDesignReturnTemperature", placeholder);
	}

	// User operation functions
	private void useCentralHeating() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype",
				HeatingSystemType.CENTRAL);
	}

	private void useLocalHeating() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype",
				HeatingSystemType.LOCAL);
	}

	private void setupCentralHeatGenerator() throws ConstraintException {
		// useCentralHeating runs first so the central generator is set on a system already typed
		// CENTRAL.
		useCentralHeating();
		heatingCoolingSystem.addElement("centralheatgenerator",
				heatGeneratorLibraryItem);
	}

	private void setupDesignTempKnown() throws ConstraintException {
		setupCentralHeatGenerator();
		// designtempknown TRUE goes with the design return temperature check, and FALSE in
		// setupDesignTempUnknown goes with the emission system type check.
		heatingCoolingSystem.addElement("designtempknown", Boolean.TRUE);
	}

	private void setupDesignTempUnknown() throws ConstraintException {
		setupCentralHeatGenerator();
		heatingCoolingSystem.addElement("designtempknown", Boolean.FALSE);
	}

	private void useHeatPumpGenerator() throws ConstraintException {
		// The system is typed CENTRAL before the heat pump option is stored as its central
		// generator, the same order as setupCentralHeatGenerator.
		useCentralHeating();
		heatingCoolingSystem.addElement("centralheatgenerator",
				HeatPumpOption.HEATPUMP);
	}

	// Checks
	public void testHeatingSystemType() throws ConstraintException {
		// Every test starts from volumeForm, the root of the tree, even though the checks point at
		// the heating and cooling system further down.
		form = volumeForm;
		// No helper is called, so this class has not set heatingsystemtype when the system type
		// check runs.
		assertState(true);
		runAll(new MissingInputChecker<?>[] { heatingSystemTypeCheck });
	}

	public void testCentralHeatGenerator() throws ConstraintException {
		form = volumeForm;
		useCentralHeating();
		runAll(new MissingInputChecker<?>[] { centralHeatGeneratorCheck });
	}

	public void testLocalHeatGenerator() throws ConstraintException {
		form = volumeForm;
		useLocalHeating();
		// LOCAL is the only type that pairs with the local generator check; the central checks all
		// go through useCentralHeating.
		runAll(new MissingInputChecker<?>[] { localHeatGeneratorCheck });
	}

	public void testDesignReturnTemperature() throws ConstraintException {
		form = volumeForm;
		setupDesignTempKnown();
		runAll(new MissingInputChecker<?>[] { designReturnTemperatureCheck });
	}

	public void testEmissionSystemType() throws ConstraintException {
		form = volumeForm;
		setupDesignTempUnknown();
		runAll(new MissingInputChecker<?>[] { emissionSystemTypeCheck });
	}

	public void testHeatPumpGenerator() throws ConstraintException {
		form = volumeForm;
		useHeatPumpGenerator();
		runAll(new MissingInputChecker<?>[] { heatPumpGeneratorSelection });
	}
}
