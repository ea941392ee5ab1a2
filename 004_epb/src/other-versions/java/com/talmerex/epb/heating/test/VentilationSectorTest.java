/*
 * Runs EnergySectorChecker over a volume, ventilation zone and energy sector tree. Two
 * ToggleSequence objects are registered as its heating and cooling checkers, and those same two
 * objects are then passed to runAll as the checks.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.validation.EnergySectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class VentilationSectorTest extends CheckerTestBase {
	/**
	 * The same instances are set on the checker in setUp and listed in runAll, so both places must
	 * refer to these fields and not to new objects.
	 */
	private ToggleSequence sectorCheckA = new ToggleSequence();
	private ToggleSequence sectorCheckB = new ToggleSequence();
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
		input = new EnergySectorChecker();
		// Attach the two sub-checkers
		((EnergySectorChecker) input).setHeatingChecker(sectorCheckA);
		((EnergySectorChecker) input).setCoolingChecker(sectorCheckB);
		// Setup form structure
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		// The energy sector is added under "energysectors" on both the volume and the ventilation
		// zone, so either form holds it by that name.
		volumeForm.addElement("energysectors", energySectorForm);
		ventilationZoneForm.addElement("energysectors", energySectorForm);
	}

	// Tests
	public void testEnergySectorsAssigned() throws ConstraintException {
		form = volumeForm;
		// assertState(true) is called on the tree as setUp left it, before runAll passes the two
		// sub-checkers.
		assertState(true);
		runAll(new MissingInputChecker<?>[] { sectorCheckA, sectorCheckB });
	}
}
