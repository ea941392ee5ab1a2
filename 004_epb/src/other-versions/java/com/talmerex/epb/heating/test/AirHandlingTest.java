/*
 * Checks EPUEnergySectorChecker on a volume, ventilation-zone and energy-sector tree. Two
 * ToggleSequence instances are installed in the checker and then passed to runAll.
 * testAirHandlingBindings only delegates to checkAirHandlingBindings, which targets the volume
 * form.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.validation.EPUEnergySectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class AirHandlingTest extends CheckerTestBase {

	/**
	 * Created with the instance rather than in setUp, so the checker built in setUp and the runAll
	 * call share these same objects.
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
		
		// The setup checker receives firstBinding and the vent checker receives secondBinding; the
		// casts are needed to reach those two setters.
		input = new EPUEnergySectorChecker();
		((EPUEnergySectorChecker) input).setSetupChecker(firstBinding);
		((EPUEnergySectorChecker) input).setVentChecker(secondBinding);
		
		
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		// The sector is added directly to the volume here and also under its zone below.
		volumeForm.addElement("energysectors", energySectorForm);
		
		ventilationZoneForm.addElement("energysectors", energySectorForm);
	}
	
	public void testAirHandlingBindings() throws ConstraintException {
		checkAirHandlingBindings();
	}
	
	public void checkAirHandlingBindings() throws ConstraintException {
		form = volumeForm;
		
		// assertState(true) runs on the root volume before both sequences go to runAll.
		assertState(true);
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding
		});
	}
}
