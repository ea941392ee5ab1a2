/*
 * Recomputes an opaque door library item's results. controlData binds the form as door data and
 * then runs calculate_U_w_ind. That method runs the inherited ventilation, profile and fill panel
 * checks and clears old outputs. When ventilation inputs are complete, it fills U_W_IND_OPDOOR and
 * A_W from the door's FacadeOpening; otherwise it refreshes only PSI_P.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class OpDoorLibItemAPI extends FacadeOpeningAPI {
	
	private TransparantOpeningADTManager.OpaqueDoorLibItemData doorLibItemData;
	
	
	/**
	 * Returns only the ventilation check's missing inputs. It reads doorLibItemData, so
	 * controlData must have bound a form first.
	 */
	public Vector calculate_U_w_ind(){
		ventilationCalculator.check(getData());
		profileCalculator.check(getData());
		fillPanelCalculator.check(getData());

		
		// Delete the current available values
		getData().clear(CalculationOutput.U_W_IND_OPDOOR);
		// A_W is cleared only under the DEFAULT method, so under any other method the stored A_W
		// is kept.
		if (getData().getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT) getData().clear(CalculationOutput.A_W);
		
		// Perform the calculations and store the results
		FacadeOpening adt = doorLibItemData.getADT();
		if(ventilationCalculator.isComplete()){
			fillPanelInputCalculator.calculate(adt);
			getData().extractData(adt,CalculationOutput.U_W_IND_OPDOOR);
			getData().extractData(adt,CalculationOutput.A_W);
		}else if(fillPanelCalculator.isComplete() & adt != null ){
			profileInputCalculator.calculate(adt);			
			getData().extractData(adt,CalculationOutput.PSI_P);
		}
		
		// return the missing inputs
		return ventilationCalculator.getMissingInputs();
	}
	
	
	public void controlData(Form form){
		super.controlData(form);
		doorLibItemData = (TransparantOpeningADTManager.OpaqueDoorLibItemData) form;
		
		calculate_U_w_ind();
	}

	@Override
	protected void beforeDestruct() {
		
	}

	
}
