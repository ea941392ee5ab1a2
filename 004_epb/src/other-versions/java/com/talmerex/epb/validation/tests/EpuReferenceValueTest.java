/*
 * Tests EPUVolumeChecker by wiring a ToggleSequence into each of its five sub-checker slots and
 * running them against an EPUVolumeForm built with two null arguments. setUp sets the inherited
 * input field; runReferenceValueCheck sets the inherited form field and passes the five
 * ToggleSequence instances to runAll.
 */
package com.talmerex.epb.validation.tests;

import com.talmerex.epb.validation.EPUVolumeChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.errors.ConstraintException;

public class EpuReferenceValueTest extends CheckerTestBase {
	private ToggleSequence firstInput = new ToggleSequence();
	private ToggleSequence secondInput = new ToggleSequence();
	private ToggleSequence thirdInput = new ToggleSequence();
	private ToggleSequence fourthInput = new ToggleSequence();
	private ToggleSequence fifthInput = new ToggleSequence();
	
	private Form referenceForm;
		
	public void tearDown() {
		referenceForm = null;
	}
	
	public void setUp() throws ConstraintException {
		input = new EPUVolumeChecker();		 
		((EPUVolumeChecker) input).setCoolingChecker(firstInput);
		((EPUVolumeChecker) input).setVentilationChecker(secondInput);
		((EPUVolumeChecker) input).setHeatingChecker(thirdInput);
		((EPUVolumeChecker) input).setLightingChecker(fourthInput);
		((EPUVolumeChecker) input).setPvPanelChecker(fifthInput);
		
		// Rebuilt in every setUp and cleared in tearDown, so each test gets its own form.
		referenceForm = new EPUVolumeForm(null, null);
	}
	
	public void runReferenceValueCheck() throws ConstraintException {
		form = referenceForm;
		assertState(true);
        // The array follows the setter order in setUp: cooling, ventilation, heating, lighting, PV
        // panel.
        runAll(new MissingInputChecker[]{firstInput, secondInput, thirdInput, fourthInput, fifthInput});
	}
}
