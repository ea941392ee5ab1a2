/*
 * Tests EPUVolumeChecker2 by plugging a ToggleSequence into each of its six rule slots and running
 * them against an EPUVolumeForm built with two null arguments. setUp stores the checker in the
 * inherited input field and builds the form. runCharacteristicValueCheck puts the form in the
 * inherited form field and hands the six ToggleSequence instances to runAll from CheckerTestBase.
 */
package com.talmerex.epb.validation.tests;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.EPUVolumeChecker2;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.errors.ConstraintException;

public class EpuCharacteristicValueTest extends CheckerTestBase {
	private ToggleSequence firstInput = new ToggleSequence();
	private ToggleSequence secondInput = new ToggleSequence();
	private ToggleSequence thirdInput = new ToggleSequence();
	private ToggleSequence fourthInput = new ToggleSequence();
	private ToggleSequence fifthInput = new ToggleSequence();
	private ToggleSequence sixthInput = new ToggleSequence();
	
	private Form volumeForm;
		
	public void tearDown() {
		volumeForm = null;
	}
	
	public void setUp() throws ConstraintException {
		input = new EPUVolumeChecker2();		 
		((EPUVolumeChecker2) input).setVentilationRules(firstInput);
		((EPUVolumeChecker2) input).setAdjacentRules(secondInput);
		((EPUVolumeChecker2) input).setLayerRules(thirdInput);
		((EPUVolumeChecker2) input).setPointRules(fourthInput);
		((EPUVolumeChecker2) input).setLineRules(fifthInput);
		((EPUVolumeChecker2) input).setWallRules(sixthInput);
		
		// Rebuilt in every setUp and cleared in tearDown, so no test sees a form left by another.
		volumeForm = new EPUVolumeForm(null, null);
	}
	
	public void runCharacteristicValueCheck() throws ConstraintException {
		form = volumeForm;
		assertState(true);
        // The array follows the setter order in setUp: ventilation, adjacent, layer, point, line,
        // wall.
        runAll(new MissingInputChecker[]{firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput});
	}
}
