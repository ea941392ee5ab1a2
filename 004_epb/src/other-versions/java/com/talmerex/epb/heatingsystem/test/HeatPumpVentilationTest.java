/*
 * Tests which ventilation flow inputs an HncInputChecker asks for when a central heat pump works
 * on air. setUp takes the heating system form from a new energy sector form and selects the heat
 * pump. It fills a library item form with fresh air as source and medium, plus placeholder values
 * for its five rating entries. Three helpers set the AHU default flag to false and add a new
 * source and medium pair. Each test applies one helper and passes runAll the flows it expects:
 * supply and extract, extract only, or supply only.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.validation.HncInputChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpVentilationTest extends CheckerTestBase {

	private Form energySectorForm;
	private Form heatingSystemForm;
	private Form heatPumpLibraryForm;
	
	private FormElementInput heatPumpTypeCheck;
	private FormElementInput ventilationSupplyCheck;
	private FormElementInput ventilationExtractCheck;
	
	public HeatPumpVentilationTest(	) {
		
	}
	
	/**
	 * Executed after every test
	 */
	public void tearDown() {
		energySectorForm = null;
		heatingSystemForm = null;
		heatPumpLibraryForm = null;
		
		heatPumpTypeCheck = null;
		ventilationSupplyCheck = null;
		ventilationExtractCheck = null;
	}
	
	public void setUp() throws Exception {
		input = new HncInputChecker();
		
		energySectorForm = new EnergySectorFormEPW(null,null);
		heatingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		
		heatPumpLibraryForm = new HPLibraryItemForm();
		
		heatingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
		
		// This fresh-air pair is what testHeatPumpVentilation sees; each helper adds new values
		// for both keys on the same library form before its test runs.
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.FRESH_AIR);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
		
		// Each rating entry gets the shared placeholder, with false passed as the third argument
		// of addElement.
		heatPumpLibraryForm.addElement("set_COP_test", placeholder, false);
		heatPumpLibraryForm.addElement("set_delta_theta_test", placeholder, false);
		heatPumpLibraryForm.addElement("set_P_HP", placeholder, false);
		heatPumpLibraryForm.addElement("set_V_max", placeholder, false);
		heatPumpLibraryForm.addElement("set_V_test", placeholder, false);
		
		// The heat pump type descriptor expects the library form object; the two flow descriptors
		// expect the placeholder under set_V_supply and set_V_extr.
		heatPumpTypeCheck = new FormElementInput(heatingSystemForm, "heatPump_type", heatPumpLibraryForm);
		ventilationSupplyCheck = new FormElementInput(heatingSystemForm, "set_V_supply", placeholder);
		ventilationExtractCheck = new FormElementInput(heatingSystemForm, "set_V_extr", placeholder);
		
	}
	
	// heat from exhaust air, delivered to fresh air.
	public void setFreshAirDefaults() throws ConstraintException {
		// Every helper sets setIs_f_AHU_default to false before changing the source and medium;
		// this pair goes with testVentilationSupply, which expects both supply and extract flows.
		heatingSystemForm.addElement("setIs_f_AHU_default", Boolean.FALSE);
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.EXHAUST_AIR);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
	}
	
	// heat from exhaust air, delivered to fresh and exhaust air.
	public void setExhaustAirSource() throws ConstraintException {
		// This pair goes with testVentilationExtract, which expects only the extract flow.
		heatingSystemForm.addElement("setIs_f_AHU_default", Boolean.FALSE);
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.EXHAUST_AIR);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AND_EXHAUST_AIR);
	}
	
	// heat from fresh and exhaust air, delivered to fresh air.
	public void setFreshExhaustMix() throws ConstraintException {
		// This pair goes with testVentilationSupplyMix, which expects only the supply flow.
		heatingSystemForm.addElement("setIs_f_AHU_default", Boolean.FALSE);
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.FRESH_AND_EXHAUST_AIR);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
	}
	
	public void testHeatPumpVentilation() throws ConstraintException {
		
		form = heatingSystemForm;
		
		assertState(true);
		
		runAll(new MissingInputChecker[] {
				heatPumpTypeCheck
		});
		
	}
	
	public void testVentilationSupply() throws ConstraintException {
		
		form = heatingSystemForm;
		
		setFreshAirDefaults();
		
		runAll(new MissingInputChecker[] {
				ventilationSupplyCheck,
				ventilationExtractCheck
		});
		
	}
	
	public void testVentilationExtract() throws ConstraintException {
		
		form = heatingSystemForm;
		setExhaustAirSource();
		
		runAll(new MissingInputChecker[] {
				ventilationExtractCheck
		});
		
	}
	
	public void testVentilationSupplyMix() throws ConstraintException {
		
		form = heatingSystemForm;
		setFreshExhaustMix();
		
		runAll(new MissingInputChecker[] {
				ventilationSupplyCheck
		});
		
	}
	
	
}
