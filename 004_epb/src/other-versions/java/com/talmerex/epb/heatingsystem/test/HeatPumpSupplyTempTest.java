/*
 * Tests which supply-temperature inputs an HncEmissionChecker asks for on the heating system form
 * of a heat pump. setUp fetches that form from a new energy sector form, sets a heat-pump central
 * generator and prepares three expected-input descriptors. testHeatPumpTypeSupply expects the heat
 * pump type. The other two tests first set the "supply temperature known" flag true or false and
 * attach the water-medium library item. They then expect the design supply temperature or the
 * emission system type respectively.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.HncEmissionChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpSupplyTempTest extends CheckerTestBase {
	
	private Form energySectorForm;
	private Form heatingSystemForm;
	private Form heatPumpLibraryForm;
	
	private FormElementInput heatPumpTypeCheck;
	private FormElementInput emissionSystemCheck;
	private FormElementInput supplyTempCheck;
	
	
	public HeatPumpSupplyTempTest() 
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
		emissionSystemCheck = null;
		supplyTempCheck = null;
		
	}
	
	public void setUp() throws Exception {
		input = new HncEmissionChecker();
		
		energySectorForm = new EnergySectorFormEPW(null,null);
		heatingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		
		heatPumpLibraryForm = new HPLibraryItemForm();
		
		heatingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
		
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.WATER);
		
		
		// The expected value for heatPump_type is the library form object itself, the same one
		// setSupplyTempKnown and setSupplyTempUnknown later add to the heating system form.
		heatPumpTypeCheck = new FormElementInput(heatingSystemForm, "heatPump_type", heatPumpLibraryForm);
		emissionSystemCheck = new FormElementInput(heatingSystemForm, "emissionSystemType", placeholder);
		supplyTempCheck = new FormElementInput(heatingSystemForm, 
				"set_theta_supply_design", placeholder);
		
	}
	
	/**
	 * Differs from setSupplyTempUnknown only in the flag value; the heat pump type and water
	 * medium are added in both, so the flag is the only entry that separates the two tests' forms.
	 */
	public void setSupplyTempKnown() throws ConstraintException {
		heatingSystemForm.addElement("setSupplyTempToEmissionKnown", Boolean.TRUE);
		heatingSystemForm.addElement("heatPump_type", heatPumpLibraryForm);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.WATER);
	}
	
	public void setSupplyTempUnknown() throws ConstraintException {
		heatingSystemForm.addElement("setSupplyTempToEmissionKnown", Boolean.FALSE);
		heatingSystemForm.addElement("heatPump_type", heatPumpLibraryForm);
		heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.WATER);
	}
	
	public void testHeatPumpTypeSupply() throws ConstraintException {
		
		form = heatingSystemForm;
		
		assertState(true);
		
		runAll(new MissingInputChecker[] {
				heatPumpTypeCheck
		});
		
	}
	
	public void testSupplyTemp() throws ConstraintException {
		
		form = heatingSystemForm;
		
		setSupplyTempKnown();
		
		runAll(new MissingInputChecker[] {
				supplyTempCheck
		});
		
	}
	
	public void testEmissionSystem() throws ConstraintException {
		
		form = heatingSystemForm;
		
		setSupplyTempUnknown();
		
		runAll(new MissingInputChecker[] {
				emissionSystemCheck
		});
		
	}
	
}
