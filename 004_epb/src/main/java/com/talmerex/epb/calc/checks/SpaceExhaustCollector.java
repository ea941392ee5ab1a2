/*
 * Gathers the exhaust-related inputs a SpaceForm still lacks, routing on setFunction. A
 * residential space goes straight to its exhaust type. A nonresidential space first needs a
 * category other than SPECIAL, then takes the findings of a space sub-checker, and reaches the
 * exhaust type only when setHasNewWindows is not satisfied. handleExhaustType runs the grate or
 * opening sub-checker on each form in exhaustgrates or exhausttos, or requires a design flow. The
 * three sub-checkers can be swapped through setters.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Iterator;
import java.util.Vector;

public class SpaceExhaustCollector extends MissingInputChecker {

	/**
	 * Default sub-checkers; each instance is reused for every form it checks.
	 */
	private MissingInputChecker exhaustGrateCollector = new ExhaustGrateInputCollector();
	private MissingInputChecker exhaustOpeningCollector = new TransmissionOpeningCollector();
	private MissingInputChecker spaceCollector = new SpaceDetailRequirementVisitor();

	/**
	 * Returns this checker's own list, which the next call to check clears again.
	 */
	public Vector check(Form input) {
		missingInputs.clear();
		input.accept(this);
		return missingInputs;
	}

	public void visitSpaceForm(SpaceForm is) {
		requireElement(is, "setFunction");

		// Values are compared by identity, so only the shared constants select a branch. Any other
		// function, including null, adds nothing past the setFunction requirement.
		if (is.getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			handleExhaustType(is);
			requireElement(is, "kind");
		} else if (is.getElement("setFunction") == SpaceFunction.NONRESIDENTIAL) {
			requireElement(is, "category");
			if (is.getElement("category") != null
					&& is.getElement("category") != SpaceCategory.SPECIAL) {
				collectSpaceInputs(is);
				if (!is.hasPropertySatisfied("setHasNewWindows")) {
					handleExhaustType(is);
				}
			}
		}
	}

	/**
	 * Any exhausttype outside the five listed, null included, leaves only the exhausttype
	 * requirement. Example: TRANSFER_OPENING_AND_EXHAUST_GRATE checks every exhausttos form, then
	 * every exhaustgrates form.
	 */
	public void handleExhaustType(SpaceForm is) {
		requireElement(is, "exhausttype");
		Object exhaustType = is.getElement("exhausttype");

		if (exhaustType == ExhaustType.EXHAUST_GRATE) {
			collectExhaustGrates(is);
		} else if (exhaustType == ExhaustType.MECHANICAL_EXHAUST) {
			requireElement(is, "set_q_exhaust_design");
		} else if (exhaustType == ExhaustType.TRANSFER_OPENING) {
			collectExhaustOpenings(is);
		} else if (exhaustType == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE) {
			collectExhaustOpenings(is);
			collectExhaustGrates(is);
		} else if (exhaustType == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST) {
			collectExhaustOpenings(is);
			requireElement(is, "set_q_exhaust_design");
		}
	}

	public void collectSpaceInputs(SpaceForm is) {
		addMissingInputs(spaceCollector.check(is));
	}
	
	private void collectExhaustGrates(SpaceForm is) {
		Iterator grateIT = is.findCollectionIterator("exhaustgrates");
		while (grateIT.hasNext()) {
			Form exhaustGrate = (Form) grateIT.next();
			addMissingInputs(exhaustGrateCollector.check(exhaustGrate));
		}
	}

	private void collectExhaustOpenings(SpaceForm is) {
		Iterator openingIT = is.findCollectionIterator("exhausttos");
		while (openingIT.hasNext()) {
			Form exhaustOpening = (Form) openingIT.next();
			addMissingInputs(exhaustOpeningCollector.check(exhaustOpening));
		}
	}
	
	public void setExhaustGrateCollector(MissingInputChecker exhaustGrateCollector) {
		this.exhaustGrateCollector = exhaustGrateCollector;
	}
	
	public void setSpaceCollector(MissingInputChecker spaceCollector) {
		this.spaceCollector = spaceCollector;
	}
	
	public void setExhaustOpeningCollector(MissingInputChecker exhaustOpeningCollector) {
		this.exhaustOpeningCollector = exhaustOpeningCollector;
	}
}
