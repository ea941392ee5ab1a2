package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.HeatingSystemGeneratorVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * Tests which missing-input checks HeatingSystemGeneratorVisitor asks for. The heating system form
 * is reached through a volume, ventilation zone and energy sector chain.
 */
public class HeatGeneratorTest extends CheckerTestBase {

	/**
	 * Built when the field is initialised, before setUp, so setUp can install it as the visitor's
	 * central heat pump visitor. tearDown does not clear it.
	 */
	private ToggleSequence heatPumpCheck = new ToggleSequence();
	
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	private Form heatingSystemForm;
	private Form heatGeneratorForm;

	private FormElementInput heatingSystemTypeCheck;
	private FormElementInput centralGeneratorCheck;
	private FormElementInput localGeneratorCheck;
	private FormElementInput emissionSystemCheck;
	private FormElementInput designReturnTempCheck;
	
	public HeatGeneratorTest(	) {
		
	}
	
	/**
	 * Executed after every test
	 */
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		heatingSystemForm = null;
		heatGeneratorForm = null;
		heatingSystemTypeCheck = null;
		centralGeneratorCheck = null;
		localGeneratorCheck = null;
		emissionSystemCheck = null;
		designReturnTempCheck = null;
	}
	
	/**
	 * Executed before every test.
	 */
	public void setUp() throws ConstraintException {
		// setup the form
		input = new HeatingSystemGeneratorVisitor();
		((HeatingSystemGeneratorVisitor) input).setCentralHeatPumpVisitor(heatPumpCheck);
		// we just need the target form: heatingsystemform
		volumeForm = new EPWVolumeForm(null,null);
		// Each constructor receives its parent form. The parents are also given their children as
		// elements further down, so the chain is linked both ways.
		ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
		energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
		
		// The heating system form is taken from the energy sector rather than built here, so the
		// writes in the helpers go to the instance the sector holds.
		heatingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		// Used as the central generator value in setCentralGenerator, with its type set to
		// CONDENSING. The heat pump case uses HeatPumpOption.HEATPUMP instead.
		heatGeneratorForm = new HeatGeneratorLibraryItemForm(null,null);
		// set the parents
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		
		heatGeneratorForm.addElement("type", HeatGeneratorOption.CONDENSING);
		
		// Only the heating system type check expects a concrete value, HeatingSystemType.CENTRAL.
		// The other checks expect placeholder.
		heatingSystemTypeCheck = new FormElementInput(heatingSystemForm, "heatingsystemtype", HeatingSystemType.CENTRAL);
		centralGeneratorCheck = new FormElementInput(heatingSystemForm, "centralheatgenerator", placeholder);
		localGeneratorCheck = new FormElementInput(heatingSystemForm, "localheatgenerator", placeholder);
		emissionSystemCheck = new FormElementInput(heatingSystemForm, "emissionSystemType", placeholder);
		designReturnTempCheck = new FormElementInput(heatingSystemForm, "setDesignReturnTemperature", placeholder);
		
	}
	
	private void selectCentralHeating() throws ConstraintException {
		heatingSystemForm.addElement("heatingsystemtype", HeatingSystemType.CENTRAL);
	}
	
	private void selectLocalHeating() throws ConstraintException {
		heatingSystemForm.addElement("heatingsystemtype", HeatingSystemType.LOCAL);
	}
	
	/**
	 * The helpers build on each other. setDesignTempKnown and setDesignTempUnknown call this
	 * method, and this method selects central heating first, so every test sets the full chain of
	 * prerequisites.
	 */
	private void setCentralGenerator() throws ConstraintException {
		selectCentralHeating();
		heatingSystemForm.addElement("centralheatgenerator", heatGeneratorForm);
	}
	
	private void setDesignTempKnown() throws ConstraintException {
		setCentralGenerator();
		heatingSystemForm.addElement("designtempknown", Boolean.TRUE);
	}
	
	private void setDesignTempUnknown() throws ConstraintException {
		setCentralGenerator();
		heatingSystemForm.addElement("designtempknown", Boolean.FALSE);
	}
	
	private void setHeatPumpGenerator() throws ConstraintException {
		selectCentralHeating();
		heatingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
	}
	/**
	 * The form should require the heating system type input 
	 * and that there is something in it.
	 */
	public void testHeatingSystemType() throws ConstraintException {
		
		// Checks run from the top of the chain, the volume form, not from the heating system form
		// itself.
		form = volumeForm;
		
		assertState(true);
		
		// should check for the heating system type being specified
		runAll(new MissingInputChecker[] {
				heatingSystemTypeCheck
		});
		
	}
	
	/**
	 * Test that we are checking for the central heat generator type.
	 */
	public void testCentralGenerator() throws ConstraintException {
		
		form = volumeForm;
		// Central heating is selected but no generator is set, so only the central generator check
		// is expected.
		selectCentralHeating();
		
		runAll(new MissingInputChecker[] {
				centralGeneratorCheck
		});
		
	}

	/**
	 * Test if we are checking for the local heating generator type.
	 */
	public void testLocalGenerator() throws ConstraintException {
		
		form = volumeForm;
		selectLocalHeating();
		runAll(new MissingInputChecker[] {
				localGeneratorCheck
		});
	}	
	
	
	/**
	 *  If design temperature is known,
	 *  we need the design return temperature.
	 */
	public void testDesignTempKnown() throws ConstraintException {
		
		form = volumeForm;
		
		// When designtempknown is TRUE, the design return temperature is expected. When it is
		// FALSE, the emission system type is expected instead (see testEmissionSystemType).
		setDesignTempKnown();
		
		runAll(new MissingInputChecker[] {
				designReturnTempCheck
		});
		
	}
	
	/**
	 * If design temperature is unknown - we need further input
	 * i.e. the emission system.
	 */
	public void testEmissionSystemType() throws ConstraintException {
		
		form = volumeForm;
		
		setDesignTempUnknown();
		
		runAll(new MissingInputChecker[] {
			emissionSystemCheck	
		});
		
	}
	
	
	/**
	 * If a centrally heated building with central heat generator
	 * has a heat pump, we need to do some more checks.
	 */
	public void testHeatPumpGenerator() throws ConstraintException {
		
		form = volumeForm;
		
		// The central generator is an option value here, not a library form. The expected check is
		// the sequence installed in setUp.
		setHeatPumpGenerator();
		
		runAll(new MissingInputChecker[] {
				heatPumpCheck
		});
		
	}
	
}
