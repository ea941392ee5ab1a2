/*
 * Builds a FuelFormCollector as the input and replaces both its fuel-form and volume checkers with
 * ToggleSequence objects. checkEpwVolume then sets an EPWVolumeForm as the form, calls
 * assertState(true), and hands both checkers to runAll. setUp must run first, because it creates
 * the form that the check assigns.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

public class EPWVolumeChecker extends CheckerTestBase {

	private ToggleSequence epwFuelCheck = new ToggleSequence();
	private ToggleSequence epwAuxCheck = new ToggleSequence();

	private Form epwVolumeForm;

	@Override
	public void tearDown() {
		epwVolumeForm = null;
	}

	@Override
	public void setUp() throws ConstraintException {
		input = new FuelFormCollector();
		((FuelFormCollector)input).setFuelFormVisitor(epwFuelCheck);
		((FuelFormCollector)input).setVolumeVisitor(epwAuxCheck);
		epwVolumeForm = new EPWVolumeForm(null, null);
	}

	public void checkEpwVolume() throws ConstraintException {
		// The form is assigned here, not in setUp. It stays unset until this method runs, and
		// tearDown clears only the local reference.
		form = epwVolumeForm;
		assertState(true);
		runAll( new MissingInputChecker[] {epwFuelCheck, epwAuxCheck});
	}

}
