package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.SwitchSystemCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.validation.SwitchingSystemVisitor;

import java.util.Vector;

/**
 * This class is an api call for the switching system entity.
 * It has two main functions 1) checking the user
 * entered data for errors and omissions 2) calling the extraction mechanism
 * for values such as f_switch.
 */
public class SwitchingSystemAPI extends ApplicationAPI {
	private SwitchingSystemVisitor calculator;
	private SwitchSystemCalculator extractor;
	/**
	 * Null until controlData is called; calculate_f_switch needs it set first.
	 */
	private SwitchSystemADTManagerEPU adtManager;

	public SwitchingSystemAPI() {
		calculator = new SwitchingSystemVisitor();
		extractor = new SwitchSystemCalculator();
	}

	/**
	 * Stores the system type; a central system resets the A_s input.
	 */
	public void editSystemType(SwitchingSystemOption option)
		throws ConstraintException {
		getData().addElement("type", option);
		if (option == SwitchingSystemOption.CENTRAL) {
			// A central system has no known A_s, so the flag is set false and the value emptied.
			getData().addElement("setIsA_sKnown", new Boolean(false));
			getData().addElement("set_A_s", null);
		}
	}

	/**
	 * Stores whether A_s is known; if not, A_s is cleared.
	 */
	public void edit_A_s_Known(Boolean value) throws ConstraintException {
		getData().addElement("setIsA_sKnown", value);
		// The value must not be null, since unboxing null throws a NullPointerException.
		if (value.booleanValue() != true) {
			getData().addElement("set_A_s", null);
		}
	}

	protected void beforeDestruct() {
	}

	/**
	 * Calculates the value f_switch when no input is
	 * missing. Furthermore, the list of missing
	 * inputs is returned.
	 */
	public Vector calculate_f_switch() {
		calculator.check(getData());
		// Runs only when the check found no missing input; otherwise F_SWITCH is cleared so no
		// stale value stays.
		if (calculator.getMissingInputs().isEmpty()) {
			SwitchSystemEPU switchSystem = adtManager.getADT();
			extractor.calculateSwitchSystem(switchSystem);
			getData().extractData(switchSystem, CalculationOutput.F_SWITCH);
		} else {
			getData().clear(CalculationOutput.F_SWITCH);
		}
		return calculator.getMissingInputs();
	}

	/**
	 * Sets the data (the ADTManager i.e.
	 * SwitchSystemADTManagerEPU) by registering
	 * the adt manager to the control data method.
	 */
	@Override
	public void controlData(Form aggregate) {
		super.controlData(aggregate);
		// The aggregate must be a SwitchSystemADTManagerEPU, otherwise the cast throws a
		// ClassCastException.
		adtManager = (SwitchSystemADTManagerEPU) aggregate;
		aggregate.register(adtManager);
	}
}
