/*
 * Recomputes a transparent door library item. controlData binds the form as door data and calls
 * calculate_U_w_ind, which the glazing editors inherited from TransparantFacadeOpeningAPI also
 * call. The calculation runs the ventilation, profile, glazing and fill panel checks and clears
 * old outputs. With complete ventilation inputs it fills U_W_IND_TRDOOR and A_W; otherwise it
 * refreshes only PSI_G.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class TrDoorLibItemAPI extends TransparantFacadeOpeningAPI {
	
	private TransparantOpeningADTManager.TransparantDoorLibItemData transparantDoorData;
	
	
	/**
	 * Returns only the ventilation check's missing inputs, although four checks run.
	 */
	public Vector calculate_U_w_ind(){
		
		ventilationCalculator.check(getData());
		profileCalculator.check(getData());
		glazingCalculator.check(getData());
		fillPanelCalculator.check(getData());
		
		// Delete the current available values
		getData().clear(CalculationOutput.U_W_IND_TRDOOR);
		// Only the DEFAULT method clears A_W; under other methods the stored value is kept.
		if (getData().getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT) getData().clear(CalculationOutput.A_W);
		
		// Perform the calculations and store the results
		FacadeOpening adt = transparantDoorData.getADT();
		if(ventilationCalculator.isComplete()){
			fillPanelInputCalculator.calculate(adt);
			getData().extractData(adt,CalculationOutput.U_W_IND_TRDOOR);
			getData().extractData(adt,CalculationOutput.A_W);
		}else if(fillPanelCalculator.isComplete() & adt != null ){
			profileInputCalculator.calculate(adt);			
			getData().extractData(adt,CalculationOutput.PSI_G);
		}
		
		// return the missing inputs
		return ventilationCalculator.getMissingInputs();
	}
	
	
	public void controlData(Form form){
		super.controlData(form);
		transparantDoorData = (TransparantOpeningADTManager.TransparantDoorLibItemData) form;
		
		calculate_U_w_ind();
	}

	@Override
	protected void beforeDestruct() {
		
	}

}
