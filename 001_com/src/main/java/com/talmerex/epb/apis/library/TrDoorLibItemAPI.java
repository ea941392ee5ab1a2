/*
 * Recalculates the U value of a transparent door library item when its form is bound or edited.
 * calculate_U_w_ind runs all four checkers and clears the previous door U, and also the area when
 * the calc method is DEFAULT. It then either runs the transmission calculator and copies U and
 * area back, or, when only the spaceholder input is complete, copies just the spaceholder result.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class TrDoorLibItemAPI
		extends TransparantFacadeOpeningAPI {

	/**
	 * The same object as the bound form, cast to the door item manager type in controlData.
	 */
	private TransparantOpeningADTManager.TransparantDoorLibItemData adtmanager;

	@Override
	public Vector calculate_U_w_ind() {

		transmissionChecker.checkRequiredInput(getData());
		profileChecker.checkRequiredInput(getData());
		glazingChecker.checkRequiredInput(getData());
		spaceholderChecker.checkRequiredInput(getData());

		getData().clear(CalculationOutput.U_W_IND_TRDOOR);
		if (getData().getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
			getData().clear(CalculationOutput.A_W);

		FacadeOpening adt = adtmanager.getADT();


		if (transmissionChecker.isComplete()) {
			transmissionCalculator.calculate(adt);

			getData().extractData(adt, CalculationOutput.U_W_IND_TRDOOR);
			getData().extractData(adt, CalculationOutput.A_W);
		} else if (spaceholderChecker.isComplete() & adt != null) {
			spaceHolderCalculator.calculate(adt);
			getData().extractData(adt, CalculationOutput.PSI_G);
		}

		// Only the transmission checker's missing inputs are returned, although all four checkers
		// ran.
		return transmissionChecker.getIncompleteForms();
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		adtmanager = (TransparantOpeningADTManager.TransparantDoorLibItemData) data;
		calculate_U_w_ind();
	}

	@Override
	protected void doDestruct() {
	}

}
