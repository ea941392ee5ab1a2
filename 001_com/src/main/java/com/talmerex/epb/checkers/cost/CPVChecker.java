package com.talmerex.epb.checkers.cost;

import com.talmerex.epb.checkers.ElectricityContributionChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

/**
 * This class finds the required missing input for photo voltaic (PV) generators.
 * <p>
 * To be successful the user must provide values for the following variables:
 * <ul>
 * <li> The input checked by the {@link ElectricityContributionChecker}.
 * <li> The PV fuel input of the project.
 * </ul>
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * pvForm form = ...;
 * MissingInputChecker checker = new CPVChecker();
 * Vector incompleteForms = checker.checkRequiredInput(form);
 * }</pre>
 */
public class CPVChecker extends MissingInputChecker {
	/**
	 * These are default delegates; the setters below replace them.
	 */
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecCheckerEPU = new ElectricityContributionChecker();

	public void setFuelInputChecker(MissingInputChecker fuelInputCheckerEPU) {
		this.fuelInputChecker = fuelInputCheckerEPU;
	}
	
	public void setElectricityContributionChecker(MissingInputChecker pecCheckerEPU) {
		this.pecCheckerEPU = pecCheckerEPU;
	}

	/* A user must define the electricity contribution and the
	 * PV fuel input. */
	@Override
	public Vector checkRequiredInput(final Form form) {
		this.incompleteForms.clear();

		// Electricity contribution findings are merged first, then the PV fuel finding.
		this.mergeResults(this.pecCheckerEPU.checkRequiredInput(form));

		// The form is wrapped as a PV fuel so the fuel checker looks up set_f_input_PV on the
		// project that contains this form.
		FuelForm fuelWrapper = new FuelForm(null, form, Fuel.PV);
		this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

		return this.incompleteForms;
	}
}
