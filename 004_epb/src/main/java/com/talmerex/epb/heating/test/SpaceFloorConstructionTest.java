/*
 * Drives EpuValidator over a small building tree of a volume, a ventilation zone, an energy
 * sector, two spaces and one floor construction. The checks it runs depend on the energy sector's
 * setIsETCCalcDefault flag. setUp builds and links the tree and five checks. Each test sets form
 * to the energy sector, fixes the flag, then passes the matching checks to runAll.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.validation.EpuValidator;
import com.talmerex.epb.validation.MissingInputChecker;

public class SpaceFloorConstructionTest extends CheckerTestBase {
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	private Form spaceA;
	private Form spaceB;
	private Form floorConstruction;
	private FormElementInput spaceAreaCheckA;
	private FormElementInput spaceAreaCheckB;
	private FormElementInput usedSurfaceCheck;
	private FormElementInput massCheck;
	private FormElementInput realizationCheck;

	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		spaceA = null;
		spaceB = null;
		floorConstruction = null;
		spaceAreaCheckA = null;
		spaceAreaCheckB = null;
		usedSurfaceCheck = null;
		massCheck = null;
		realizationCheck = null;
	}

	@Override
	public void setUp() throws Exception {
		input = new EpuValidator();
		// Setup form structure
		volumeForm = new EPUVolumeForm();
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		spaceA = new SpaceForm(null, energySectorForm);
		spaceB = new SpaceForm(null, energySectorForm);
		floorConstruction = new FloorConstructionForm(null, energySectorForm);
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		// Both spaces are added under the same "spaces" name, and each gets its own area check, so
		// the ETC test covers two spaces in one run.
		energySectorForm.addElement("spaces", spaceA);
		energySectorForm.addElement("spaces", spaceB);
		energySectorForm.addElement("floorconstructs", floorConstruction);
		// Checks on the space and floor construction elements
		spaceAreaCheckA = new FormElementInput(spaceA, "set_A_f_rmr",
				placeholder);
		spaceAreaCheckB = new FormElementInput(spaceB, "set_A_f_rmr",
				placeholder);
		usedSurfaceCheck = new FormElementInput(floorConstruction,
				"setUsedSurface", placeholder);
		massCheck = new FormElementInput(floorConstruction, "mass", placeholder);
		realizationCheck = new FormElementInput(floorConstruction,
				"realization", placeholder);
	}

	// Control operations
	private void setEtcCalcDefault() throws ConstraintFailedException {
		// The flag lives on the energy sector, not on the spaces or floor construction whose
		// checks depend on it.
		energySectorForm.addElement("setIsETCCalcDefault", Boolean.TRUE);
	}

	private void clearEtcCalcDefault() throws ConstraintFailedException {
		energySectorForm.addElement("setIsETCCalcDefault", Boolean.FALSE);
	}

	// Test sequence
	public void testEtcCalcDefault() throws ConstraintFailedException {
		// With the flag TRUE only the two space area checks run; testFloorConstruction sets it
		// FALSE and runs the three floor construction checks instead.
		form = energySectorForm;
		setEtcCalcDefault();
		runAll(new MissingInputChecker[] { spaceAreaCheckA, spaceAreaCheckB });
	}

	public void testFloorConstruction() throws ConstraintFailedException {
		form = energySectorForm;
		// clearEtcCalcDefault writes FALSE explicitly rather than leaving the flag unset, so this
		// test runs with a defined value.
		clearEtcCalcDefault();
		runAll(new MissingInputChecker[] { usedSurfaceCheck, massCheck,
				realizationCheck });
	}

}
