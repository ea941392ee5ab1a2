/*
 * Checks the exhaust design inputs of a space. The space's function decides whether the exhaust
 * path applies, and the exhaust type decides what is needed: grates, transfer openings, a
 * mechanical design rate, or a mix. Grates and openings are passed to sub-checkers, and their
 * lists are merged into this checker's list. checkRequiredInput clears that list and then lets the
 * form dispatch back to visitSpaceForm.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Iterator;
import java.util.Vector;

public class ExhaustDesignRateChecker extends MissingInputChecker {
	private MissingInputChecker exhaustGrateDesignRateChecker = new ExhaustGrateDesignRateChecker();
	private MissingInputChecker transmissionOpeningDesignRateChecker = new TransmissionOpeningDesignRateChecker();
	private MissingInputChecker spaceDefinitionChecker = new SpaceDefinitionChecker();
	private MissingInputChecker ductRateChecker = new DuctRateChecker();


	@Override
	public Vector checkRequiredInput(Form form) {
		// The same list instance is returned on every call. Clearing it first means it holds only
		// this call's results.
		incompleteForms.clear();
		form.accept(this);
		
		return incompleteForms;

	}

	@Override
	public void visitSpaceForm(SpaceForm space) {
		check(space,"setFunction");
		// Residential spaces always take the exhaust-type path and also require kind.
		if (space.getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
			visitSpace(space);
			check(space,"kind");
		} else if (space.getElement("setFunction") == SpaceFunction.NONRESIDENTIAL) {
			// For non-residential spaces the space definition runs first. A null category, or the
			// special, traphal or laadenlosruimte categories, stop here with no exhaust checks.
			mergeResults(spaceDefinitionChecker.checkRequiredInput(space));
			Object category = space.getElement("category");
			if (category != null && category != SpaceCategory.SPECIAL && category != SpaceCategory.TRAPHAL && category != SpaceCategory.LAADENLOSRUIMTE) {
				visitSpace(space);
			}
		}
		
	}
	
	/**
	 * GEEN_AFVOER or a null type adds nothing beyond the exhausttype requirement. The combined
	 * types run both of their checks.
	 */
	public void visitSpace(SpaceForm space) {
		check(space, "exhausttype");
		Object type = space.getElement("exhausttype");
		if (type == ExhaustType.EXHAUST_GRATE) {
			checkGrates(space);
		} else if (type ==  ExhaustType.MECHANICAL_EXHAUST) {
			check(space,"set_q_exhaust_design");
		} else if (type == ExhaustType.TRANSFER_OPENING) {
			checkOpenings(space);
		} else if (type == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE) {
			checkOpenings(space);
			checkGrates(space);
		} else if (type == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST) {
			checkOpenings(space);
			check(space, "set_q_exhaust_design");
		} else if (type == ExhaustType.GEEN_AFVOER) {
			// Nothing to check
		}
	}
	
	private void checkGrates(SpaceForm space) {
		// Each grate is checked for design rate and duct area. An empty collection adds nothing,
		// and every item must be a Form.
		Iterator<Object> grates = space.findCollectionIterator("exhaustgrates");
		while (grates.hasNext()){
			Form childForm = (Form) grates.next();
			mergeResults(exhaustGrateDesignRateChecker.checkRequiredInput(childForm));
			mergeResults(ductRateChecker.checkRequiredInput(childForm));
		}
	}
	
	private void checkOpenings(SpaceForm space) {
		// Transfer openings only go through the opening design-rate checker.
		Iterator<Object> openings = space.findCollectionIterator("exhausttos");
		while (openings.hasNext()){
			Form childForm = (Form) openings.next();
			mergeResults(transmissionOpeningDesignRateChecker.checkRequiredInput(childForm));
		}
	}


	public void setExhaustGrateDesignRateChecker(
			MissingInputChecker exhaustGrateDesignRateChecker) {
		this.exhaustGrateDesignRateChecker = exhaustGrateDesignRateChecker;
	}

	public void setSpaceDefinitionChecker(
			MissingInputChecker spaceDefinitionChecker) {
		this.spaceDefinitionChecker = spaceDefinitionChecker;
	}


	public void setTransmissionOpeningDesignRateChecker(
			MissingInputChecker transmissionOpeningDesignRateChecker) {
		this.transmissionOpeningDesignRateChecker = transmissionOpeningDesignRateChecker;
	}



	public void setDuctRateChecker(MissingInputChecker ductRateChecker) {
		this.ductRateChecker = ductRateChecker;
	}

}
