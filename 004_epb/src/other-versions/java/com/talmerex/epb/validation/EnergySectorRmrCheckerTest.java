/*
 * Tests EpuVolumeChecker on an EPU volume holding one energy sector, which holds one space. The
 * checker's nested checker is a labelled ToggleSequence stub. Two private helpers set
 * setIlluminationCalculationTypeCustom on the sector to FALSE or TRUE. In the FALSE case
 * set_A_f_rmr on the space goes to runAll, in the TRUE case the nested stub does.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;

public class EnergySectorRmrCheckerTest extends CheckerTestBase {

	// Base checker
	private CheckerTestBase.ToggleSequence lrmrCheck = new CheckerTestBase.ToggleSequence();

	private Form energyVolumeForm;
	private Form energySectorForm;
	private Form spaceForm;

	private FormElementInput rmrCheck;

	public void setUp() throws Exception {
		input = new EpuVolumeChecker();
		((EpuVolumeChecker) input).setNestedChecker(lrmrCheck);
		lrmrCheck.setLabel("LRmrChecker");

		energyVolumeForm = new EPUVolumeForm(null, null);
		energySectorForm = new EnergySectorFormEPU(null, null);
		// The space is created with the sector as its second constructor argument and also added
		// to the sector's spaces, so it is reachable from the volume through energysectors and
		// then spaces.
		spaceForm = new SpaceForm(null, energySectorForm);

		form = energyVolumeForm;

		energyVolumeForm.addElement("energysectors", energySectorForm);
		energySectorForm.addElement("spaces", spaceForm);

		rmrCheck = new FormElementInput(spaceForm, "set_A_f_rmr", placeholder);
	}

	public void tearDown() {
		input = null;
		lrmrCheck = null;
		energyVolumeForm = null;
		energySectorForm = null;
		spaceForm = null;
		form = null;

		rmrCheck = null;
	}

	private void prepareSector() throws Exception {
		// Nothing to do.
	}

	/**
	 * Helper for testIlluminationFalseRmr; sets the flag to FALSE on the sector.
	 */
	private void testIlluminationCustomFalse() throws Exception {
		prepareSector();
		energySectorForm.addElement(
				"setIlluminationCalculationTypeCustom", Boolean.FALSE,false);
	}

	private void testIlluminationCustomTrue() throws Exception {

		prepareSector();
		energySectorForm.addElement(
				"setIlluminationCalculationTypeCustom", Boolean.TRUE,false);
	}

	/**
	 * Runs no check; it only builds the base state.
	 */
	public void testSectorBase() throws Exception {
		prepareSector();
		// nothing else.
	}

	public void testIlluminationFalseRmr() throws Exception {
		testIlluminationCustomFalse();
		runAll(new MissingInputChecker[] { rmrCheck });
	}

	public void testIlluminationTrueLrmr() throws Exception {
		testIlluminationCustomTrue();
		runAll(new MissingInputChecker[] { lrmrCheck });
	}
}
