/*
 * Checks EPUSectorChecker on a volume, ventilation-zone and energy-sector tree. Two ToggleSequence
 * instances are set as the checker's inlet and outlet checkers and then passed to runAll.
 * testTwoBindingsVisible only delegates to checkTwoBindingsVisible.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.validation.EPUSectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class VentilationZoneTest extends CheckerTestBase {

	/**
	 * Created with the instance, so the inlet and outlet checkers set in setUp are the objects
	 * that runAll later receives.
	 */
	private ToggleSequence firstBinding = new ToggleSequence();
	private ToggleSequence secondBinding = new ToggleSequence();
	
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	
	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
	}
	
	@Override
	public void setUp() throws ConstraintException {
		
		// Inlet takes firstBinding and outlet takes secondBinding.
		input = new EPUSectorChecker();
		((EPUSectorChecker) input).setInletChecker(firstBinding);
		((EPUSectorChecker) input).setOutletChecker(secondBinding);
		
		
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		// The sector is registered under energysectors on both the volume and its zone.
		volumeForm.addElement("energysectors", energySectorForm);
		
		ventilationZoneForm.addElement("energysectors", energySectorForm);
	}
	
	public void testTwoBindingsVisible() throws ConstraintException {
		checkTwoBindingsVisible();
	}
	
	/**
	 * assertState(true) runs on the root volume form before both sequences go to runAll.
	 */
	public void checkTwoBindingsVisible() throws ConstraintException {
		form = volumeForm;
		
		assertState(true);
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding
		});
	}
}
