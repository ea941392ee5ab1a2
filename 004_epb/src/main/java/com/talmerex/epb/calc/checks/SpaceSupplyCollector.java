/*
 * Gathers the supply-air inputs a SpaceForm still lacks; for an EnergySectorFormEPU it does so for
 * every form in its spaces collection, into one list. visitSpaceForm routes by setFunction.
 * Residential spaces need a kind; nonresidential ones take the findings of a space sub-checker and
 * stop if their category is SPECIAL. Both then go through handleSupplyType, which checks supply
 * grates, transfer openings or the fresh design flow. The three sub-checkers can be replaced
 * through setters.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

public class SpaceSupplyCollector extends MissingInputChecker {

	private MissingInputChecker grateCollector = new SupplyGrateCollector();
	private MissingInputChecker openingCollector = new TransmissionOpeningCollector();
	private MissingInputChecker spaceCollector = new SpaceDetailRequirementVisitor();

	public Vector check(Form input) {
		missingInputs.clear();
		input.accept(this);
		return missingInputs;
	}

	public void visitEnergySectorFormEPU(EnergySectorFormEPU form) {
		// Passes this checker to each space, so every space's findings land in the list that check
		// cleared once.
		form.traverseCollection(this, "spaces");
	}

	public void visitSpaceForm(SpaceForm is) {
		Object spaceFunction = is.getElement("setFunction");

		if (spaceFunction == SpaceFunction.NONRESIDENTIAL)
			handleNonresidential(is);
		else if (spaceFunction == SpaceFunction.RESIDENTIAL)
			handleResidential(is);
		else
			reportMissing("setFunction", is);
	}

	private void handleResidential(SpaceForm is) {
		requireElement(is, "kind");
		handleSupplyType(is);
	}

	private void handleNonresidential(SpaceForm is)  {
		addMissingInputs(spaceCollector.check(is));

		// A null category is not SPECIAL, so it still reaches handleSupplyType.
		if (is.getElement("category") != SpaceCategory.SPECIAL) {
			handleSupplyType(is);
		}
	}

	/**
	 * Null or any other value is reported as a missing supplytype. Example:
	 * TRANSFER_OPENING_AND_MECHANICAL_SUPPLY requires set_q_supply_design_fresh, then checks each
	 * supplytos form.
	 */
	private void handleSupplyType(SpaceForm is) {
		Object supplyType = is.getElement("supplytype");

		if (supplyType == SupplyType.SUPPLY_GRATE)
			collectSupplyGrates(is);

		else if (supplyType == SupplyType.MECHANICAL_SUPPLY)
			requireElement(is, "set_q_supply_design_fresh");

		else if (supplyType == SupplyType.TRANSFER_OPENING)
			collectSupplyOpenings(is);

		else if (supplyType == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE) {
			collectSupplyOpenings(is);
			collectSupplyGrates(is);
		} else if (supplyType == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY) {
			requireElement(is, "set_q_supply_design_fresh");
			collectSupplyOpenings(is);
		} else
			reportMissing("supplytype", is);
	}

	private void collectSupplyGrates(SpaceForm is) {
		Iterator grateIT = is.findCollectionIterator("supplygrates");
		while (grateIT.hasNext()) {
			Form supplyGrate = (Form)grateIT.next();
			addMissingInputs(grateCollector.check(supplyGrate));
		}
	}

	private void collectSupplyOpenings(SpaceForm is) {
		Iterator openingIT = is.findCollectionIterator("supplytos");
		while (openingIT.hasNext()) {
			Form supplyOpening = (Form)openingIT.next();
			addMissingInputs(openingCollector.check(supplyOpening));
		}
	}
	
	public void setGrateCollector(MissingInputChecker grateCollector) {
		this.grateCollector = grateCollector;
	}
	
	public void setOpeningCollector(MissingInputChecker openingCollector) {
		this.openingCollector = openingCollector;
	}
	
	public void setSpaceCollector(MissingInputChecker spaceCollector) {
		this.spaceCollector = spaceCollector;
	}
}
