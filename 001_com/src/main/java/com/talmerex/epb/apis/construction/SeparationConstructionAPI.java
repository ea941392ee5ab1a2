/*
 * Shared API for separation constructions such as walls and windows. editType copies the thermal
 * resistance of the chosen type and triggers calculate_U. calculate_UFine runs the fine U check
 * and moves its results into the form. The calculators and checkers are created per instance for
 * subclasses to use.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.UConversionCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.checkers.SeperationConstruction_U_Checker;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

/**
 *
 * Collaborator class containing common functionalities for
 * Wall, Window, DoorForm, IntermediateSpaceForm, SpatialSeparationConstructionForm, SpatialSeparationConstructionEPW
 */

public class SeparationConstructionAPI extends ApplicationAPI {

	protected UConversionCalculator uCalculator	= 		new UConversionCalculator();
	protected FineUMaxCalculator fineUMaxCalculator 	=	new FineUMaxCalculator();
	protected UFineChecker uFineChecker					= 		new UFineChecker();
	protected SeperationConstruction_U_Checker uChecker   = 	new SeperationConstruction_U_Checker();
	
	public void editType(Object choise) throws ConstraintFailedException {
		getData().addElement("setType", choise);
		if (choise != null) {
			// The chosen option is a form whose get_R is copied into set_R, and deselecting clears
			// set_R so no resistance from the old type remains.
			getData().addElement("set_R", ((Form) choise).getElement("get_R"));
		} else { // user deselects the option Type
			getData().addElement("set_R", null);
		}
		// Runs after set_R is updated, so the calculation sees the new resistance.
		calculate_U();
	}
	
	public Vector calculate_U() {
		return null;
	}
	
    public Vector calculate_UFine(){
        //check required input
        uFineChecker.checkRequiredInput(getData());
        //calculate if no missing fields
        if (uFineChecker.getIncompleteForms().isEmpty()) {
            Object data = getData();

            SeparationConstruction adt = null;
            //check what type of form
            if (data instanceof WallADTManagerEPU) {
                adt = ((WallADTManagerEPU) data).getADT();
            } else if (data instanceof WallADTManagerEPW) {
                adt = ((WallADTManagerEPW) data).getADT();
            } else if (data instanceof WindowADTManagerEPU) {
                adt = ((WindowADTManagerEPU) data).getADT();
            } else if (data instanceof WindowADTManagerEPW) {
                adt = ((WindowADTManagerEPW) data).getADT();
            }

            getData().extractData(adt, CalculationOutput.UFINE_SEP);
            getData().extractData(adt.getResults(), CalculationOutput.UFINE_SEP_RESULTS);

        } else {	//clear results
            // Both output groups are cleared so that results from an earlier complete state are
            // not shown for incomplete input.
            getData().clear(CalculationOutput.UFINE_SEP);
            getData().clear(CalculationOutput.UFINE_SEP_RESULTS);
        }

        // Callers get the incomplete forms, and an empty vector means the results were written.
        return uFineChecker.getIncompleteForms();
    }
}
