/*
 * Tests SpaceSupplyCollector on two spaces, each holding one supply grate and one transfer
 * opening: A with kind LIVING_ROOM, and B with category and type OFFICE. Recorders replace the
 * grate, opening and space sub-checkers. Each test picks a space as form and sets supplytype
 * through a helper to choose a branch of handleSupplyType. It then hands runAll the entries and
 * recorders that branch reaches.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;

public class SupplyCollectorTest extends
		CheckerTestBase {

	/**
	 * Injected in setUp in place of SupplyGrateCollector, TransmissionOpeningCollector and
	 * SpaceDetailRequirementVisitor, so the collector's calls to its sub-checkers reach these
	 * objects.
	 */
	private ToggleSequence grateRecorder = new ToggleSequence();
	private ToggleSequence openingRecorder = new ToggleSequence();
	private ToggleSequence spaceRecorder = new ToggleSequence();

	private Form spaceA;
	private Form spaceB;
	private Form grateA;
	private Form grateB;
	private Form openingA;
	private Form openingB;

	private FormElementInput supplyTypeCheckA;
	private FormElementInput supplyTypeCheckB;
	private FormElementInput freshDesignCheckA;
	private FormElementInput freshDesignCheckB;
	private FormElementInput residentialCheckA;
	private FormElementInput nonresidentialCheckB;

	public void tearDown() {
		spaceA = null;
		spaceB = null;
		grateA = null;
		grateB = null;
		openingA = null;
		openingB = null;
		supplyTypeCheckA = null;
		supplyTypeCheckB = null;
		freshDesignCheckA = null;
		freshDesignCheckB = null;
		residentialCheckA = null;
		nonresidentialCheckB = null;
	}

	/**
	 * The cast is needed because the setters are declared on SpaceSupplyCollector, not on the
	 * inherited input field's type, and the recorders go in before any form exists.
	 */
	public void setUp() throws ConstraintFailedException {
		input = new SpaceSupplyCollector();
		((SpaceSupplyCollector) input).setGrateCollector(grateRecorder);
		((SpaceSupplyCollector) input).setOpeningCollector(openingRecorder);
		((SpaceSupplyCollector) input).setSpaceCollector(spaceRecorder);

		spaceA = new SpaceForm(null, null);
		spaceB = new SpaceForm(null, null);
		grateA = new SupplyGrateForm(spaceA);
		grateB = new SupplyGrateForm(spaceB);
		openingA = new SupplyTOForm(spaceA);
		openingB = new SupplyTOForm(spaceB);

		// Adding them under supplygrates and supplytos is what lets collectSupplyGrates and
		// collectSupplyOpenings find them.
		spaceA.addElement("supplygrates",grateA);
		spaceA.addElement("supplygrates",grateA,false);
		spaceA.addElement("supplytos",openingA);
		spaceA.addElement("supplytos",openingA,false);

		spaceB.addElement("supplygrates",grateB);
		spaceB.addElement("supplygrates",grateB,false);
		spaceB.addElement("supplytos",openingB);
		spaceB.addElement("supplytos",openingB,false);

		// Both spaces start at MECHANICAL_SUPPLY with both design flows filled; the set helpers
		// below overwrite supplytype to steer each test.
		spaceA.addElement("supplytype",SupplyType.MECHANICAL_SUPPLY,false);
		spaceA.addElement("kind",SpaceKind.LIVING_ROOM,false);
		spaceA.addElement("set_q_supply_design_fresh",placeholder,false);
		spaceA.addElement("set_q_supply_design_non_fresh",placeholder,false);

		spaceB.addElement("supplytype",SupplyType.MECHANICAL_SUPPLY,false);
		// Category OFFICE is not SPECIAL, so for a nonresidential space B the collector goes on
		// from the space sub-checker to handleSupplyType.
		spaceB.addElement("type",SpaceType.OFFICE,false);
		spaceB.addElement("category",SpaceCategory.OFFICE,false);
		spaceB.addElement("set_q_supply_design_fresh",placeholder,false);
		spaceB.addElement("set_q_supply_design_non_fresh",placeholder,false);

		supplyTypeCheckA = new FormElementInput(spaceA, "supplytype",
				SupplyType.MECHANICAL_SUPPLY);
		supplyTypeCheckB = new FormElementInput(spaceB, "supplytype",
				SupplyType.MECHANICAL_SUPPLY);

		freshDesignCheckA = new FormElementInput(spaceA,
				"set_q_supply_design_fresh", placeholder);
		freshDesignCheckB = new FormElementInput(spaceB,
				"set_q_supply_design_fresh", placeholder);

		// Neither space receives setFunction in setUp. These entries carry RESIDENTIAL and
		// NONRESIDENTIAL for it, the values that decide whether visitSpaceForm takes the
		// residential or nonresidential path.
		residentialCheckA = new FormElementInput(spaceA, "setFunction",
				SpaceFunction.RESIDENTIAL);
		nonresidentialCheckB = new FormElementInput(spaceB, "setFunction",
				SpaceFunction.NONRESIDENTIAL);
	}

	/**
	 * Each helper overwrites supplytype on one space; the MECHANICAL ones repeat the value setUp
	 * already set.
	 */
	public void setSupplyGrateA() throws ConstraintFailedException {
		spaceA.addElement("supplytype",SupplyType.SUPPLY_GRATE,false);
	}

	public void setSupplyOpeningA() throws ConstraintFailedException {
		spaceA.addElement("supplytype",SupplyType.TRANSFER_OPENING,false);
	}

	public void setMechanicalSupplyA() throws ConstraintFailedException {
		spaceA.addElement("supplytype",SupplyType.MECHANICAL_SUPPLY,false);
	}

	public void setSupplyGrateB() throws ConstraintFailedException {
		spaceB.addElement("supplytype",SupplyType.SUPPLY_GRATE,false);
	}

	public void setSupplyOpeningB() throws ConstraintFailedException {
		spaceB.addElement("supplytype",SupplyType.TRANSFER_OPENING,false);
	}

	public void setMechanicalSupplyB() throws ConstraintFailedException {
		spaceB.addElement("supplytype",SupplyType.MECHANICAL_SUPPLY,false);
	}

	public void setGrateAndOpeningB() throws ConstraintFailedException {
		spaceB.addElement("supplytype",SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE,false);
	}

	public void setOpeningAndMechanicalB() throws ConstraintFailedException {
		spaceB.addElement("supplytype",SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY,false);
	}

	/**
	 * setUp never assigns the inherited form field, so each test sets it to spaceA or spaceB
	 * before its first helper call.
	 */
	public void testSupplyTypeA() throws ConstraintFailedException {
		form = spaceA;
		this.assertState(true);
		this.runAll(new MissingInputChecker[] { supplyTypeCheckA,residentialCheckA });
	}

	public void testSupplyGrateA() throws ConstraintFailedException {
		form = spaceA;
		setSupplyGrateA();
		// SUPPLY_GRATE sends the collector through collectSupplyGrates, which hands each
		// supplygrates form to grateRecorder; no opening or design-flow entry is given here.
		this.runSequence(form,"supplygrates",grateRecorder);
		this.runAll(new MissingInputChecker[] { grateRecorder });
	}

	public void testSupplyOpeningA() throws ConstraintFailedException {
		form = spaceA;
		setSupplyOpeningA();
		this.runSequence(form,"supplytos",openingRecorder);
		this.runAll(new MissingInputChecker[] { openingRecorder });
	}

	public void testFreshDesignA() throws ConstraintFailedException {
		form = spaceA;
		setMechanicalSupplyA();
		// MECHANICAL_SUPPLY makes the collector require set_q_supply_design_fresh, the element
		// freshDesignCheckA names.
		this.runAll(new MissingInputChecker[] { freshDesignCheckA });
	}

	public void testSupplyTypeB() throws ConstraintFailedException {
		form = spaceB;
		this.assertState(true);
		// For nonresidential space B the collector consults the space sub-checker before
		// handleSupplyType, so spaceRecorder is included here and not for A.
		this.runAll(new MissingInputChecker[] { supplyTypeCheckB,spaceRecorder,nonresidentialCheckB });
	}

	public void testSupplyGrateB() throws ConstraintFailedException {
		form = spaceB;
		setSupplyGrateB();
		this.runSequence(form,"supplygrates",grateRecorder);
		this.runAll(new MissingInputChecker[] { grateRecorder });
	}

	public void testSupplyOpeningB() throws ConstraintFailedException {
		form = spaceB;
		setSupplyOpeningB();
		this.runSequence(form,"supplytos",openingRecorder);
		this.runAll(new MissingInputChecker[] { openingRecorder });
	}

	public void testFreshDesignB() throws ConstraintFailedException {
		form = spaceB;
		setMechanicalSupplyB();
		this.runAll(new MissingInputChecker[] { freshDesignCheckB });
	}

	public void testGrateAndOpeningB() throws ConstraintFailedException {
		form = spaceB;
		setGrateAndOpeningB();
		// TRANSFER_OPENING_AND_SUPPLY_GRATE makes the collector visit openings first and grates
		// second, so both recorders take part.
		this.runSequence(form,"supplygrates",grateRecorder);
		this.runSequence(form,"supplytos",openingRecorder);
		this.runAll(new MissingInputChecker[] { grateRecorder,openingRecorder });
	}

	public void testOpeningAndMechanicalB() throws ConstraintFailedException {
		form = spaceB;
		setOpeningAndMechanicalB();
		// TRANSFER_OPENING_AND_MECHANICAL_SUPPLY requires the fresh design flow before it visits
		// the supplytos forms.
		this.runSequence(form,"supplytos",openingRecorder);
		this.runAll(new MissingInputChecker[] { freshDesignCheckB,openingRecorder });
	}
}
