package com.talmerex.epb.checkers.cost;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.Fuel;

/**
 * This class is responsible for finding missing user input for
 * {@link FuelForm} instances.
 * <p>
 * To be successful the user must set the input factor of the
 * respective fuel in the parent project.
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * FuelForm form = ...;
 * MissingInputChecker checker = new FuelInputChecker();
 * Vector incompleteForms = checker.checkRequiredInput(form);
 * }</pre>
 */
public class FuelInputChecker extends DefaultMissingInputChecker {
	public static final String[] butane = new String[] {"set_f_input_butane"};
	public static final String[] coals = new String[] {"set_f_input_coals"};
	public static final String[] electricity = new String[] {"set_f_input_electricity"};
	public static final String[] gasOil = new String[] {"set_f_input_gasOil"};
	public static final String[] LPG = new String[] {"set_f_input_LPG"};
	public static final String[] naturalGas = new String[] {"set_f_input_naturalGas"};
	public static final String[] propane = new String[] {"set_f_input_propane"};
	public static final String[] pv = new String[] {"set_f_input_PV"};
	public static final String[] wood = new String[] {"set_f_input_wood"};

	@Override
	public void visitFuelWrapper(FuelForm form) {
		// The wrapper carries the form it was built around and a fuel. The input factor itself
		// lives on that form's project, not on the wrapper.
		Form parent = (Form)form.getElement("parent");
		Fuel fuel = (Fuel)form.getElement("fuel");
		ProjectForm project = FormUtility.getParentProjectForm(parent);
		// Option names and element keys differ in places: GAS maps to set_f_input_naturalGas and
		// OIL to set_f_input_gasOil. A fuel not listed here, or none, adds nothing.
		if (fuel == Fuel.BUTANE) {
			this.check(project, butane);
		} else if (fuel == Fuel.COALS) {
			this.check(project, coals);
		} else if (fuel == Fuel.ELECTRICITY) {
			this.check(project, electricity);
		} else if (fuel == Fuel.GAS) {
			this.check(project, naturalGas);
		} else if (fuel == Fuel.LPG) {
			this.check(project, LPG);
		} else if (fuel == Fuel.OIL) {
			this.check(project, gasOil);
		} else if (fuel == Fuel.PROPANE) {
			this.check(project, propane);
		} else if (fuel == Fuel.WOOD) {
			this.check(project, wood);
		}else if (fuel == Fuel.PV) {
			this.check(project, pv);
		}
	}
}
