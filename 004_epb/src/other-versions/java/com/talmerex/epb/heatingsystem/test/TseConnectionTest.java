/*
 * Tests which thermal solar energy checks an EpwValidator runs for an energy sector. setUp swaps
 * five of the validator's sub-validators for ToggleSequence fields. It also links a volume,
 * ventilation zone and energy sector form into one tree. With no flags set, testTseChecks expects
 * the energy sector sequence and the three HNC sequences. testTseConnected sets the connection
 * flags and expects the volume sequence instead.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.validation.EpwValidator;
import com.talmerex.epb.validation.MissingInputChecker;

public class TseConnectionTest extends CheckerTestBase {

	/**
	 * Created at field initialisation and wired into the validator in setUp; tearDown clears only
	 * the forms, not these sequences.
	 */
	private ToggleSequence tseEnergyCheck = new ToggleSequence();
	private ToggleSequence tseSupplyCheck = new ToggleSequence();
	private ToggleSequence tseStorageCheck = new ToggleSequence();
	private ToggleSequence tseDistributionCheck = new ToggleSequence();
	private ToggleSequence tseConnectedCheck = new ToggleSequence();
	
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	

	public TseConnectionTest() {
		
	}
	
	public void tearDown() {
		
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
	}
	
	public void setUp() throws ConstraintException {
		input = new EpwValidator();
		
		((EpwValidator) input).setEnergySectorValidator(tseEnergyCheck);
		((EpwValidator) input).setHncPrimaryValidator(tseSupplyCheck);
		((EpwValidator) input).setHncSecondaryValidator(tseStorageCheck);
		((EpwValidator) input).setHncTertiaryValidator(tseDistributionCheck);
		((EpwValidator) input).setVolumeValidator(tseConnectedCheck);
		
		volumeForm = new EPWVolumeForm(null,null);
		ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
		energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
		
		// The energy sector is added directly under the volume and also under its ventilation
		// zone, besides being built with the zone as its second constructor argument.
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		volumeForm.addElement("energysectors", energySectorForm);
		
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		
	}
	
	private void setTseConnected() throws ConstraintException {
		// The connection is set on both ends: the energy sector's setConnectedToTSE flag and the
		// volume's thermalsunenergy flag.
		energySectorForm.addElement("setConnectedToTSE", Boolean.TRUE);
		volumeForm.addElement("thermalsunenergy", Boolean.TRUE);
	}
	
	public void testTseChecks() throws ConstraintException {
		
		
		form = energySectorForm;
		
		assertState(true);
		
		runAll(new MissingInputChecker[] {
				tseEnergyCheck,
				tseSupplyCheck,
				tseStorageCheck,
				tseDistributionCheck
		});
		
	}
	
	public void testTseConnected() throws ConstraintException {
		
		form = energySectorForm;
		
		setTseConnected();
		
		runAll(new MissingInputChecker[] {
			tseConnectedCheck	
		});
		
	}
	
}
