/*
 * Handles a lighting switching system: it edits the system type and whether the area A_s is known,
 * and calculates the switching factor f_switch. Choosing CENTRAL forces A_s to unknown and empties
 * it. calculate_f_switch takes the SwitchSystemEPU from the ADT manager, so controlData must run
 * first.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.SwitchSystemFactorCalculator;
import com.talmerex.epb.checkers.FSwitchChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SwitchingSystemOption;

import java.util.Vector;

public class SwitchingSystemAPI extends ApplicationAPI {
		
	private FSwitchChecker switchSystemFactorChecker = new FSwitchChecker();
	private SwitchSystemFactorCalculator calculateSwitchingSystemFactor = new SwitchSystemFactorCalculator();
	private SwitchSystemADTManagerEPU adtmanager;

	
	public void editSystemType(SwitchingSystemOption form) throws ConstraintFailedException {
			getData().addElement("type", form);
			if (form == SwitchingSystemOption.CENTRAL){
				getData().addElement("setIsA_sKnown", new Boolean(false));
				getData().addElement("set_A_s", null);
			}
	}
	
	/**
	 * value must not be null, because !value unboxes it. A false value also blanks set_A_s, while
	 * true keeps any stored area.
	 */
	public void edit_A_s_Known(Boolean value) throws ConstraintFailedException {
			getData().addElement("setIsA_sKnown", value);
			if(!value){
				getData().addElement("set_A_s", null);
			}
	}
	

	/**
	 * Returns the incomplete forms; an empty vector means F_SWITCH was calculated. Here
	 * extractData receives the system object itself, not a results object.
	 */
	public Vector calculate_f_switch() {
		switchSystemFactorChecker.checkRequiredInput(getData());
		
		if (switchSystemFactorChecker.getIncompleteForms().isEmpty()) {	
			SwitchSystemEPU system = adtmanager.getADT();
			
			calculateSwitchingSystemFactor.calculate(system);
			getData().extractData(system, CalculationOutput.F_SWITCH);
		} else {
			getData().clear(CalculationOutput.F_SWITCH);
		}
		
		return switchSystemFactorChecker.getIncompleteForms();
	}

	
	/**
	 * The form must be a SwitchSystemADTManagerEPU, or the cast fails. It is kept as adtmanager
	 * and registered on itself.
	 */
	@Override
	public void controlData(Form data_) {
		super.controlData(data_);
		this.adtmanager = (SwitchSystemADTManagerEPU) data_;
		data_.register(adtmanager);
	}
	@Override
	protected void doDestruct() {
	}

}
