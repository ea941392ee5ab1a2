/*
 * Test fixture for EPWVolumeChecker with all five sub-checkers replaced by ToggleSequence
 * checkers. setUp injects them, in field order, as the energy-sector, aux, HVAC, tap-water and
 * PV-panel checkers. runVolumeChecks points the shared form at an empty EPWVolumeForm, asserts
 * state true, and passes all five checkers to runAll.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

public class VolumeVisitorTest extends CheckerTestBase {

	
	/**
	 * These five are created once per test instance, and tearDown clears only volumeForm.
	 */
	private ToggleSequence heatingTestVisitor = new ToggleSequence();
	private ToggleSequence coolingTestVisitor = new ToggleSequence();
	private ToggleSequence ventilationTestVisitor = new ToggleSequence();
	private ToggleSequence fanTestVisitor = new ToggleSequence();
	private ToggleSequence spaceTestVisitor = new ToggleSequence();
	
	
	private Form volumeForm;
	
	@Override
	public void tearDown() {
		volumeForm = null;
	}
	
	@Override
	public void setUp() throws ConstraintException {
		
		input = new EPWVolumeChecker();
		
		((EPWVolumeChecker)input).setEnergySectorChecker(heatingTestVisitor);
		((EPWVolumeChecker)input).setAuxChecker(coolingTestVisitor);
		((EPWVolumeChecker)input).setHvacChecker(ventilationTestVisitor);
		((EPWVolumeChecker)input).setTapWaterChecker(fanTestVisitor);
		((EPWVolumeChecker)input).setPvPanelChecker(spaceTestVisitor);
		
		volumeForm = new EPWVolumeForm(null, null);
	}
	
	
	public void runVolumeChecks() throws ConstraintException {
		form = volumeForm;
		
		assertState(true);
		runAll(new MissingInputChecker[] {heatingTestVisitor,coolingTestVisitor,ventilationTestVisitor,fanTestVisitor,spaceTestVisitor});
		
		
	}
	
	
}
