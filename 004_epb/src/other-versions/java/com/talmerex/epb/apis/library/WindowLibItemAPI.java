/*
 * Recomputes a window library item's outputs whenever a profile or glazing input changes; each
 * editor stores its value and calls calculate_U_w_ind. With complete ventilation inputs, the fill
 * panel calculator fills U_W_IND_WINDOW and A_W. Otherwise partial results are refreshed
 * independently: U_PROFILE when profile inputs are complete and PSI_G when fill panel inputs are
 * complete.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.Vector;

public class WindowLibItemAPI extends TransparantFacadeOpeningAPI implements WindowProfileKeys {
	
	/**
	 * The profile product is cleared after the inherited manufacturer edit, and no recalculation
	 * follows in this method.
	 */
	public void editProfileManufacturer(Object nManufacturer) throws ConstraintException{
		super.editProfileManufacturer(nManufacturer);
		getData().addElement("wt_profileproductid", null);
	}
	
	public void editProfileProduct(Form product) throws ConstraintException{
		getData().addElement("wt_profileproductid",product);
		//perform calculations
		calculate_U_w_ind();
	}
	
	public void editChamberConfiguration(ChamberConfiguration chamberConfig) throws ConstraintException{
		getData().addElement("wt_chambercount",chamberConfig);
		// perform calculations
		calculate_U_w_ind();
	}
	
	public void editAvgProfileThickness(ProfileThickness avgProfileThickness) throws ConstraintException {
		getData().addElement("wt_avgthickness",avgProfileThickness);
		// perform calculations
		calculate_U_w_ind();
	}
	
	public void editThermalInterruption(ThermalInterruption nInterruption) throws ConstraintException {
		getData().addElement("wt_thermalinterruption", nInterruption);
		// perform calculations
		calculate_U_w_ind();
	}
	
	/**
	 * Set by controlData; the editors and calculate_U_w_ind read it, so they need a bound form
	 * first.
	 */
	private TransparantOpeningADTManager.WindowLibItemData windowItemData;
	
	public void controlData(Form form){
		super.controlData(form);
		windowItemData = (TransparantOpeningADTManager.WindowLibItemData) form;
		
		calculate_U_w_ind();
	}
	
	public Vector calculate_U_w_ind(){
		
		ventilationCalculator.check(getData());
		profileCalculator.check(getData());
		glazingCalculator.check(getData());
		fillPanelCalculator.check(getData());
		
		// Delete the current available values
		getData().clear(CalculationOutput.U_W_IND_WINDOW);
		// A_W is cleared only for the DEFAULT method, and it is rewritten only on the complete
		// branch.
		if (getData().getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT) getData().clear(CalculationOutput.A_W);
		
		// Perform the calculations and store the results
		FacadeOpening adt = windowItemData.getADT();
		if(ventilationCalculator.isComplete()){
			fillPanelInputCalculator.calculate(adt);
			getData().extractData(adt,CalculationOutput.U_W_IND_WINDOW);
			getData().extractData(adt,CalculationOutput.A_W);
		}else{
			if(profileCalculator.isComplete() & adt != null){
				// U_PROFILE comes from uwCalculator, not from the fill panel calculator used on
				// the complete branch.
				uwCalculator.calculate(adt);
				getData().extractData(adt,CalculationOutput.U_PROFILE);
			}
			if(fillPanelCalculator.isComplete() & adt != null ){
				profileInputCalculator.calculate(adt);			
				getData().extractData(adt,CalculationOutput.PSI_G);
			}
		}
		
		// return the missing inputs
		return ventilationCalculator.getMissingInputs();
	}

	@Override
	protected void beforeDestruct() {
		
	}

}
