/*
 * Checks HncInputChecker on a standalone energy sector whose heating-and-cooling form has a heat
 * pump as its central heat generator, with a heat pump library item form as the value of the heat
 * pump type binding. Three public helper methods set setIs_f_AHU_default to false and write a new
 * heat source and medium into the library item. Each volume check targets the heating-and-cooling
 * form, calls one helper, then passes runAll the volume bindings that the helper's comment names.
 * Each test method only calls its check counterpart.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.validation.HncInputChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatPumpTest extends CheckerTestBase {

	/**
	 * Built with null for both constructor arguments, so, unlike the other trees here, no volume
	 * or zone parent exists.
	 */
	private Form energySectorForm;
	private Form heatingCoolingSystem;
	/**
	 * Value held by heatPumpTypeBinding; the helpers write into this same object after the binding
	 * has been created.
	 */
	private Form heatPumpLibraryForm;
	
	private FormElementInput heatPumpTypeBinding;
	private FormElementInput supplyVolumeBinding;
	private FormElementInput extractVolumeBinding;
	
	@Override
	public void tearDown() {
		energySectorForm = null;
		heatingCoolingSystem = null;
		heatPumpLibraryForm = null;
		
		heatPumpTypeBinding = null;
		supplyVolumeBinding = null;
		extractVolumeBinding = null;
	}
	
	@Override
	public void setUp() throws Exception {
		// A fresh checker for each run, held in the inherited input field.
		input = new HncInputChecker();
		
		
		energySectorForm = new EnergySectorFormEPU(null, null);
		heatingCoolingSystem = (Form) energySectorForm.getElement("heatingandcoolingsystem");
		// Created empty, then filled below with the source, medium and five set_ parameters.
		heatPumpLibraryForm = new HPLibraryItemForm();
		
	    
		// Written before any binding is made, so every check in this class starts from a heat pump
		// central generator.
		heatingCoolingSystem.addElement("centralheatgenerator",
	            HeatPumpOption.HEATPUMP);
		
		
		//Non default values of the heat pump library item:
	    heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.FRESH_AIR);
	    heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
	    
	    // All five library parameters receive the same pair of arguments: placeholder and false.
	    heatPumpLibraryForm.addElement("set_COP_test", placeholder, false);
	    heatPumpLibraryForm.addElement("set_delta_theta_test", placeholder, false);
	    heatPumpLibraryForm.addElement("set_P_HP", placeholder, false);
	    heatPumpLibraryForm.addElement("set_V_max", placeholder, false);
	    heatPumpLibraryForm.addElement("set_V_test", placeholder, false);   
	    
	    
	    //Create the element bindings.
	    heatPumpTypeBinding = new FormElementInput(this.heatingCoolingSystem, "heatPump_type", heatPumpLibraryForm);
	    // Both volume bindings carry placeholder; which of them reaches runAll depends on the
	    // helper that a check calls.
	    supplyVolumeBinding = new FormElementInput(this.heatingCoolingSystem, "set_V_supply", placeholder);
	    extractVolumeBinding = new FormElementInput(this.heatingCoolingSystem, "set_V_extr", placeholder);
	}
	
	/**
	 * Writes EXHAUST_AIR under the HeatSource key that setUp filled with FRESH_AIR and keeps the
	 * fresh-air medium; by its comment, both volumes are expected.
	 */
	public void checkExhaustSourceFreshMedium() throws ConstraintException {
		heatingCoolingSystem.addElement("setIs_f_AHU_default", Boolean.FALSE);
		
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.EXHAUST_AIR);
	    heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
	    
	    //Both should be shown
	}
	
	/**
	 * Exhaust source with a mixed fresh and exhaust medium, the case its comment pairs with the
	 * extract volume alone.
	 */
	public void checkExhaustSourceMixedMedium() throws ConstraintException {
		heatingCoolingSystem.addElement("setIs_f_AHU_default", Boolean.FALSE);
		
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.EXHAUST_AIR);
	    heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AND_EXHAUST_AIR);	    
	    
	    //Only exhaust volume is shown
	}
	
	/**
	 * A mixed source with a fresh-air medium, the case its comment pairs with the supply volume
	 * alone.
	 */
	public void checkMixedSourceFreshMedium() throws ConstraintException {
		heatingCoolingSystem.addElement("setIs_f_AHU_default", Boolean.FALSE);
		
		heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.FRESH_AND_EXHAUST_AIR);
	    heatPumpLibraryForm.addElement("HeatMedium", HeatMediumOption.FRESH_AIR);
	    
	    //Only supply volume is shown
	}
	
	
	/**
	 * Calls no helper, so only the library item written in setUp is in place when the type binding
	 * is checked.
	 */
	public void checkHeatPumpType() throws ConstraintException {
		form = heatingCoolingSystem;
		
		assertState(true);
		runAll(new MissingInputChecker[] {
				this.heatPumpTypeBinding
		});
	}
	
	/**
	 * Uses the exhaust-source, fresh-medium helper, the one whose comment expects both volumes, so
	 * both bindings go to runAll.
	 */
	public void checkVolumesWithFreshAirSource() throws ConstraintException {
		form = heatingCoolingSystem;
		
		this.checkExhaustSourceFreshMedium();
		runAll(new MissingInputChecker[] {
				supplyVolumeBinding, 
				extractVolumeBinding
		});
	}
	
	/**
	 * The mixed-medium helper leads to the extract binding alone.
	 */
	public void checkExtractVolume() throws ConstraintException {
		form = heatingCoolingSystem;
		
		this.checkExhaustSourceMixedMedium();
		runAll(new MissingInputChecker[] {
				extractVolumeBinding
		});		
		
	}
	
	/**
	 * The mixed-source helper leads to the supply binding alone.
	 */
	public void checkSupplyVolume() throws ConstraintException {
		form = heatingCoolingSystem;
		
		this.checkMixedSourceFreshMedium();
		runAll(new MissingInputChecker[] {
				supplyVolumeBinding		
		});		
	}
	
	public void testHeatPumpType() throws ConstraintException {
		checkHeatPumpType();
	}
	
	public void testVolumesWithFreshAirSource() throws ConstraintException {
		checkVolumesWithFreshAirSource();
	}
	
	public void testExtractVolume() throws ConstraintException {
		checkExtractVolume();
	}
	
	public void testSupplyVolume() throws ConstraintException {
		checkSupplyVolume();
	}
	
	
}
