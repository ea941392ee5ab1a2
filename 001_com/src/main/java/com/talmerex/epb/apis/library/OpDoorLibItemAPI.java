/*
 * Calculates the individual U value of an opaque door library item. When the transmission input is
 * incomplete, it falls back to a spaceholder calculation. The calculation runs again whenever a
 * form is bound.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class OpDoorLibItemAPI extends FacadeOpeningAPI {
	private TransparantOpeningADTManager.OpaqueDoorLibItemData adtmanager;
	public OpDoorLibItemAPI() {
		super();
	}

	public Vector calculate_U_w_ind() {
		transmissionChecker.checkRequiredInput(getData());
		profileChecker.checkRequiredInput(getData());
		spaceholderChecker.checkRequiredInput(getData());
		// Clearing before the branches means incomplete input never leaves an old U value behind.
		// A_W is cleared only under the DEFAULT calc method and is refilled only by a successful
		// transmission calculation.
		getData().clear(CalculationOutput.U_W_IND_OPDOOR);
		if(getData().getElement("wt_calcmethod")==FacadeOpeningCalcMethod.DEFAULT) getData().clear(CalculationOutput.A_W);
		FacadeOpening adt = adtmanager.getADT();
		if(transmissionChecker.isComplete()) {
			transmissionCalculator.calculate(adt);
			getData().extractData(adt, CalculationOutput.U_W_IND_OPDOOR);
			getData().extractData(adt, CalculationOutput.A_W);
		} else if(spaceholderChecker.isComplete()& adt!=null) {
			spaceHolderCalculator.calculate(adt);
			getData().extractData(adt, CalculationOutput.PSI_P);
		}
		// Only the transmission checker's incomplete forms are returned, even when the spaceholder
		// branch ran.
		return transmissionChecker.getIncompleteForms();
	}

	protected void doDestruct(){
	}

	public void controlData(Form data) {
		super.controlData(data);
		adtmanager=(TransparantOpeningADTManager.OpaqueDoorLibItemData) data;
		calculate_U_w_ind();
	}
}
