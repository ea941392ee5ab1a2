package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

/**
 * This class is responsible for finding missing user input for
 * the pumps in an EPU input model.
 * <p>
 * To be successful the user must provide the following information :
 * <ul>
 * <li> The value 'set_A_f_rmr' of each space.
 * <li> The heating system type; for a central system the central heat generator
 * and the heating transport medium, for no or a local system the local heat generator.
 * <li> The cooling system type; for a central system the cooling generator
 * and the cooling transport medium, for a local system the cooling generator.
 * </ul>
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * EnergySectorFormEPU form = ...;
 * MissingInputChecker checker = new WpumpsMCheckerEPU();
 * Vector incompleteForms = checker.checkRequiredInput(form);
 * }</pre>
 */
public class WpumpsMCheckerEPU extends MissingInputChecker {
	/**
	 * Finds and returns instances of {@link Form} which have
	 * missing user inputs.
	 * <p>
	 * @param form The {@link Form} to check
	 * @return A {@link Vector} with all {@link Form}s having missing inputs.
	 */
	@Override
	public Vector checkRequiredInput(final Form form) {
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		// The heating and cooling form is visited before the spaces, so its entries come first in
		// the result.
		es.traverseChildElement(this, "heatingandcoolingsystem");
		es.traverseCollection(this, "spaces");
	}
	@Override
	public void visitSpaceForm(final SpaceForm space) {
		// Every space needs its own set_A_f_rmr.
		this.check(space, "set_A_f_rmr");
	}
	
	/**
	 * Checks the heating and cooling system types and the generators
	 * and transport media they require.
	 * @param form The HeatingNCooling form.
	 */
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		// Both types are required. When one is unset, none of its branches below matches and only
		// the type itself is reported.
		this.check(form, "heatingsystemtype");
		this.check(form, "coolingsystemtype");

		Object heatingSystem = form.getElement("heatingsystemtype");
		Object coolingSystem = form.getElement("coolingsystemtype");
		// Visit heating system
		if (heatingSystem == HeatingSystemType.CENTRAL) {
			// A central heating system needs both a generator and a transport medium.
			this.check(form, "centralheatgenerator");
			this.check(form, "heatingtransportmedium");
		} else if (heatingSystem == HeatingSystemType.NONE ||
				heatingSystem == HeatingSystemType.LOCAL) {
			// No heating system and a local system both need only the local generator.
			this.check(form, "localheatgenerator");
		}
		// Visit cooling system
		if (coolingSystem == CoolingSystemType.CENTRAL) {
			this.check(form, "coolinggenerator");
			this.check(form, "coolingtransportmedium");
		} else if (coolingSystem == CoolingSystemType.LOCAL) {
			// A local cooling system needs only the generator. Any other cooling type needs
			// nothing further.
			this.check(form, "coolinggenerator");
		}
	}
}
