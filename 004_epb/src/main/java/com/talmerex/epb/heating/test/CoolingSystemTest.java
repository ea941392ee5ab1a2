/*
 * Exercises CoolingSystemChecker against a three-level form tree: an EPU volume holding a
 * ventilation zone holding an energy sector, whose nested heating-and-cooling form is the target
 * of both bindings. setUp rebuilds that tree for every run. Each check points the inherited form
 * field at one level of the tree and may first write a cooling system type into the nested form.
 * It then calls assertState, runAll with the bindings for that case, or both.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.validation.CoolingSystemChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class CoolingSystemTest extends CheckerTestBase {

	/**
	 * Root of the tree; the local and central generator checks hand it to the base class as the
	 * form under test.
	 */
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	/**
	 * Not built here but taken from the energy sector in setUp; every type setter writes into it
	 * and both bindings point at it.
	 */
	private Form coolingSystem;
	
	private FormElementInput coolingSystemTypeBinding;
	private FormElementInput coolingGeneratorBinding;
	
	/**
	 * Drops every form and binding that setUp creates, so each run starts from a tree built by its
	 * own setUp.
	 */
	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		coolingSystem = null;
		
		coolingSystemTypeBinding = null;
		coolingGeneratorBinding = null;
	}
	
	@Override
	public void setUp() throws ConstraintFailedException {
		// A fresh checker for each run, stored in the inherited input field alongside the form
		// that the checks choose.
		input = new CoolingSystemChecker();
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		// The sector constructor already contains the heating-and-cooling element, so it is
		// fetched rather than created; the cast requires that element to be a Form.
		coolingSystem = (Form) energySectorForm.getElement("heatingandcoolingsystem");

		// Each child gets its parent in its constructor and is then added under a key here, so the
		// tree is linked in both directions.
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		
		
		this.coolingSystemTypeBinding = new FormElementInput(this.coolingSystem, "coolingsystemtype", placeholder);
		this.coolingGeneratorBinding = new FormElementInput(this.coolingSystem, "coolinggenerator", placeholder);
	}
	
	/**
	 * The three setters differ only in the CoolingSystemType written under coolingsystemtype; each
	 * check calls at most one of them.
	 */
	private void setCoolingLocal() throws ConstraintFailedException {
		coolingSystem.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
	}
	
	private void setCoolingCentral() throws ConstraintFailedException {
		coolingSystem.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
	}
	
	private void setCoolingNoActive() throws ConstraintFailedException {
		coolingSystem.addElement("coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
	}
	
	
	/**
	 * Runs on the sector level before any cooling type is written.
	 */
	public void checkCoolingSystemTypeVisible() throws ConstraintFailedException {
		form = energySectorForm;
		assertState(true);
		runAll(new MissingInputChecker[] {
				coolingSystemTypeBinding
		});
	}
	
	public void checkLocalCoolingGenerator() throws ConstraintFailedException {
		form = volumeForm;
		setCoolingLocal();
		runAll(new MissingInputChecker[] {
				coolingGeneratorBinding
		});
	}
	
	public void checkCentralCoolingGenerator() throws ConstraintFailedException {
		form = volumeForm;
		setCoolingCentral();
		runAll(new MissingInputChecker[] {
				coolingGeneratorBinding
		});
	}
	
	/**
	 * With no active cooling, the generator is stored as null and the check ends on
	 * assertState(true) without calling runAll.
	 */
	public void checkNoCoolingGeneratorSelected() throws ConstraintFailedException {
		form = volumeForm;
		setCoolingNoActive();
		
		coolingSystem.addElement("coolinggenerator", null);
		
		assertState(true);
	}
	
}
