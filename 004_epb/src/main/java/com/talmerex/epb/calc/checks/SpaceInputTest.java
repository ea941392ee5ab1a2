/*
 * Tests a ResidentialRmrVisitor on a SpaceForm that setUp fills with a residential function, kind
 * LIVING_ROOM and a set_A_f_rmr of 10.0. The null tests call assertState(true) on the filled form,
 * null one element, then call assertState(false). The area tests first rerun a kind test to pick
 * the room kind. Helpers and tests re-add setFunction as RESIDENTIAL, the value setUp already gave
 * it.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class SpaceInputTest extends
		CheckerTestBase {

	public void tearDown() {
		form = null;
	}

	public void setUp() throws ConstraintFailedException {
		input = new ResidentialRmrVisitor();

		form = new SpaceForm(null, null);
		form.addElement("setFunction",SpaceFunction.RESIDENTIAL);
		form.addElement("kind",SpaceKind.LIVING_ROOM);
		form.addElement("set_A_f_rmr",new Double(10));
	}

	public void addResidentialFunction() throws ConstraintFailedException {
		form.addElement("setFunction",SpaceFunction.RESIDENTIAL);
	}

	public void testLivingRoomKind() throws ConstraintFailedException {
		this.addResidentialFunction();
		form.addElement("kind",SpaceKind.LIVING_ROOM);
	}

	public void testRecreationKind() throws ConstraintFailedException {
		// Sets kind before the function, the reverse order of testLivingRoomKind and
		// testKitchenKind.
		form.addElement("kind",SpaceKind.RECREATION_ROOM);
		this.addResidentialFunction();
	}

	public void testBathKind() throws ConstraintFailedException {
		form.addElement("kind",SpaceKind.BATH_ROOM);
		this.addResidentialFunction();
	}

	public void testKitchenKind() throws ConstraintFailedException {
		this.addResidentialFunction();
		form.addElement("kind",SpaceKind.KITCHEN);
	}

	/**
	 * Only setFunction is cleared here; kind and area keep their setUp values.
	 */
	public void testNullFunction() throws ConstraintFailedException {
		this.assertState(true);
		form.addElement("setFunction",null);
		this.assertState(false);
	}

	public void testResidentialNullKind() throws ConstraintFailedException {
		this.addResidentialFunction();
		this.assertState(true);
		form.addElement("kind",null);
		this.assertState(false);
	}

	public void testLivingRoomNullArea() throws ConstraintFailedException {
		// Example: the form starts as a living room with area 10.0; after the area is set to null,
		// assertState is called with false.
		this.testLivingRoomKind();
		this.assertState(true);
		form.addElement("set_A_f_rmr",null);
		this.assertState(false);
	}

	public void testRecreationNullArea() throws ConstraintFailedException {
		this.testRecreationKind();
		this.assertState(true);
		form.addElement("set_A_f_rmr",null);
		this.assertState(false);
	}

	public void testBathNullArea() throws ConstraintFailedException {
		this.testBathKind();
		this.assertState(true);
		form.addElement("set_A_f_rmr",null);
		this.assertState(false);
	}

	public void testKitchenNullArea() throws ConstraintFailedException {
		this.testKitchenKind();
		this.assertState(true);
		form.addElement("set_A_f_rmr",null);
		this.assertState(false);
	}
}
