/*
 * Checks EPUVolumeRequirementsVisitor on a volume form that holds a ventilation zone, an energy
 * sector and a humidifier form. Four ToggleSequence instances are installed in the visitor as its
 * energy sector, energy sector generator, humidifier and humidifier generator visitors. The same
 * four are then handed to runAll. testHumidifierBindings only delegates to
 * checkHumidifierBindings.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.validation.EPUVolumeRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HumidifierTest extends CheckerTestBase {

	/**
	 * Instance initialisers, so the objects given to the visitor in setUp are the ones that runAll
	 * receives.
	 */
	private ToggleSequence firstBinding = new ToggleSequence();
	private ToggleSequence secondBinding = new ToggleSequence();
	private ToggleSequence thirdBinding = new ToggleSequence();
	private ToggleSequence fourthBinding = new ToggleSequence();
	
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	private Form humidifierForm;
	
	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		humidifierForm = null;
	}
	
	@Override
	public void setUp() throws ConstraintException {
		
		// The order of the four setters matches the order of the sequences in the runAll array,
		// first to fourth.
		input = new EPUVolumeRequirementsVisitor();
		((EPUVolumeRequirementsVisitor) input).setEnergySectorVisitor(firstBinding);
		((EPUVolumeRequirementsVisitor) input).setEnergySectorGeneratorVisitor(secondBinding);
		((EPUVolumeRequirementsVisitor) input).setHumidifierVisitor(thirdBinding);
		((EPUVolumeRequirementsVisitor) input).setHumidifierGeneratorVisitor(fourthBinding);
		
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		// The humidifier's parent is the volume itself rather than the zone or sector, and it is
		// added under humidifiers below.
		humidifierForm = new HumidifierForm(null, volumeForm);
		
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		volumeForm.addElement("energysectors", energySectorForm);
		
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		
		volumeForm.addElement("humidifiers", humidifierForm);
		
	}
	
	public void testHumidifierBindings() throws ConstraintException {
		checkHumidifierBindings();
	}
	
	/**
	 * Targets the root volume, the only form holding both the energy sectors and the humidifiers.
	 */
	public void checkHumidifierBindings() throws ConstraintException {
		form = volumeForm;
		
		assertState(true);
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding, thirdBinding, fourthBinding
		});
	}
}
