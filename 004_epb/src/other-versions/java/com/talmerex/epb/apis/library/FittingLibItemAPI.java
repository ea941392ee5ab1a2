/*
 * Edits a lighting fitting library item and recomputes its lumen results. controlData binds the
 * form as a FittingTypeADTManagerEPU, registers it and runs calculate_lumen, and
 * editFittingLibraryItem writes all of its fields and then recalculates. The calculation has no
 * requirements check: it always runs and extracts its results into the LUMEN output.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.FittingTypeEPUCalculator;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.errors.ConstraintException;

public class FittingLibItemAPI extends ApplicationAPI{


	private FittingTypeEPUCalculator lumenCalculator = new FittingTypeEPUCalculator();

	/**
	 * Set in controlData; calculate_lumen dereferences it, so it must not be called before
	 * binding.
	 */
	private FittingTypeADTManagerEPU fittingTypeManager;

	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editFittingLibraryItem(String name, String manufacturer, String productID,
			Double n_5k,
			Double n_4k,
			Double n_2k,
			Double P_fitting_k,
			Boolean isLightStrengthCustomizable,
			Integer n_j,
			Double PHI_m,
			Boolean isLightFluxKnown) throws ConstraintException 
	{
		// All eleven values are written before a single recalculation, so no partly edited state
		// is calculated.
		getData().addElement("setName", name);

		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productID);

		getData().addElement("set_N5_k", n_5k);
		getData().addElement("set_N4_k", n_4k);
		getData().addElement("set_N2_k", n_2k);
		getData().addElement("set_P_fitting_k", P_fitting_k);
		
		getData().addElement("setLightStrengthCustomizable", isLightStrengthCustomizable);
		
		getData().addElement("set_n_j", n_j);
		getData().addElement("set_PHI_m", PHI_m);
		
		getData().addElement("setIsFluxKnown", isLightFluxKnown);
		
		calculate_lumen();
	}


	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------
	public void controlData(Form data) 
	{
		super.controlData(data);
		fittingTypeManager = (FittingTypeADTManagerEPU) data;
		data.register(fittingTypeManager);
		calculate_lumen();
	}
	
	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------
	public void calculate_lumen() 
	{
		// No missing-input check precedes this, so whatever the calculator produces from the
		// current ADT is extracted into LUMEN.
		lumenCalculator.calculateFittingType(fittingTypeManager.getADT());
		getData().extractData(fittingTypeManager.getADT().getResultsEPU(), CalculationOutput.LUMEN);
	}
}
