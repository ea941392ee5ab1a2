/*
 * Checks HeatingCoolingSystemVisitor on the energy sector of a volume, ventilation-zone and
 * energy-sector tree, across combinations of heating system type, cooling system type, cooling
 * transport medium and the setControlHeatingAndCoolgin flag. setUp installs two ToggleSequence
 * instances as the visitor's heating and cooling requirements and builds bindings on the nested
 * heating-and-cooling form. Each check sets form to the energy sector, applies at most one private
 * setter to that nested form, and passes runAll the bindings for that combination. Several checks
 * pass firstBinding and secondBinding beside element bindings or in their place.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.validation.HeatingCoolingSystemVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatingCoolingSystemTest extends CheckerTestBase {


	/**
	 * Field initialisers, so setUp hands these exact instances to the visitor and the checks hand
	 * the same ones to runAll.
	 */
	private ToggleSequence firstBinding = new ToggleSequence();
	private ToggleSequence secondBinding = new ToggleSequence();
	
	private Form volumeForm;
	private Form ventilationZoneForm;
	private Form energySectorForm;
	/**
	 * Declared as Form, but setUp assigns it an HNC_FormEPU.
	 */
	private Form heatingCoolingSystem;
	
	/**
	 * Nine bindings on the nested form, each pairing an element key with the value it carries; six
	 * carry placeholder and three carry real options.
	 */
	private FormElementInput heatingSystemTypeBinding;
	private FormElementInput coolingSystemTypeBinding;
	private FormElementInput centralHeatGeneratorBinding;
	private FormElementInput localHeatGeneratorBinding;
	private FormElementInput coolingGeneratorBinding;
	private FormElementInput heatingEtaBinding;
	private FormElementInput coolingEtaBinding;
	private FormElementInput heatingTransportMediumBinding;
	private FormElementInput coolingTransportMediumBinding;
	
	/**
	 * Clears the four forms and the nine element bindings; the two ToggleSequence fields are left
	 * as they are.
	 */
	@Override
	public void tearDown() {
		volumeForm = null;
		ventilationZoneForm = null;
		energySectorForm = null;
		heatingCoolingSystem = null;
		
		heatingSystemTypeBinding = null;
		coolingSystemTypeBinding = null;
		this.centralHeatGeneratorBinding = null;
		this.localHeatGeneratorBinding = null;
		this.coolingGeneratorBinding = null;
		this.heatingEtaBinding = null;
		coolingEtaBinding = null;
		this.heatingTransportMediumBinding = null;
		this.coolingTransportMediumBinding = null;
	}
	
	@Override
	public void setUp() throws ConstraintException {
		// The visitor is replaced on every run; the casts reach the two requirement setters,
		// heating taking firstBinding and cooling taking secondBinding.
		input = new HeatingCoolingSystemVisitor();
		((HeatingCoolingSystemVisitor) input).setHeatingSystemRequirements(firstBinding);
		((HeatingCoolingSystemVisitor) input).setCoolingSystemRequirements(secondBinding);
		
		volumeForm = new EPUVolumeForm(null, null);
		ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
		energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
		// setUp fails with a ClassCastException unless the sector's built-in heating-and-cooling
		// element is an HNC_FormEPU.
		heatingCoolingSystem = (HNC_FormEPU) energySectorForm.getElement("heatingandcoolingsystem");
		
		// The sector is added under energysectors on the volume here and on its zone below.
		volumeForm.addElement("ventilationzones", ventilationZoneForm);
		volumeForm.addElement("energysectors", energySectorForm);
		
		ventilationZoneForm.addElement("energysectors", energySectorForm);
		
		
		// Unlike the placeholder bindings, the type bindings carry real options: LOCAL for heating
		// and NO_ACTIVE_COOLING for cooling.
		this.heatingSystemTypeBinding = new FormElementInput(this.heatingCoolingSystem, "heatingsystemtype", HeatingSystemType.LOCAL);
		this.coolingSystemTypeBinding = new FormElementInput(this.heatingCoolingSystem, "coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
		this.coolingGeneratorBinding = new FormElementInput(this.heatingCoolingSystem, "coolinggenerator", placeholder);

		this.centralHeatGeneratorBinding = new FormElementInput(heatingCoolingSystem, "centralheatgenerator", placeholder);
		this.localHeatGeneratorBinding = new FormElementInput(heatingCoolingSystem, "localheatgenerator", placeholder);
		this.heatingEtaBinding = new FormElementInput(heatingCoolingSystem, "get_eta_sys_heat", placeholder);
		this.coolingEtaBinding = new FormElementInput(heatingCoolingSystem, "get_eta_sys_cool", placeholder);
		// Both transport medium bindings carry WATER.
		this.heatingTransportMediumBinding = new FormElementInput(heatingCoolingSystem, "heatingtransportmedium", HeatingTransportMediumOption.WATER);
		this.coolingTransportMediumBinding = new FormElementInput(heatingCoolingSystem, "coolingtransportmedium", CoolingTransportMediumOption.WATER);

	}
	
	// Central heating with local cooling.
	private void setLocalHeatingCentralCooling() throws ConstraintException {
		// Used only by checkCentralHeatingLocalCooling.
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.CENTRAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
	}
	
	/**
	 * Each of the six type setters writes heatingsystemtype first and coolingsystemtype second,
	 * with no other keys.
	 */
	private void setCentralHeatingNoCooling() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.CENTRAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
	}
	
	private void setCentralHeatingCentralCooling() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.CENTRAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
	}
	
	private void setLocalHeatingLocalCooling() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.LOCAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
	}
	
	private void setLocalHeatingNoCooling() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.LOCAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
	}
	
	private void setLocalHeatingCentralCoolingSystem() throws ConstraintException {
		heatingCoolingSystem.addElement("heatingsystemtype", HeatingSystemType.LOCAL);
		heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
	}
	
	/**
	 * The transport setters start from setCentralHeatingCentralCooling and then add a cooling
	 * transport medium; every one except this AIR case also writes setControlHeatingAndCoolgin.
	 */
	private void setCentralCoolingAirTransport() throws ConstraintException {
		this.setCentralHeatingCentralCooling();
		heatingCoolingSystem.addElement("coolingtransportmedium", CoolingTransportMediumOption.AIR);
	}
	
	/**
	 * WATER with the control flag TRUE; paired with WATER and FALSE below, and the same two flag
	 * values follow for WATER_AND_AIR.
	 */
	private void setCentralCoolingWaterControlled() throws ConstraintException {
		this.setCentralHeatingCentralCooling();
		heatingCoolingSystem.addElement("coolingtransportmedium", CoolingTransportMediumOption.WATER);
		heatingCoolingSystem.addElement("setControlHeatingAndCoolgin", Boolean.TRUE);
	}
	
	private void setCentralCoolingWaterUncontrolled() throws ConstraintException {
		this.setCentralHeatingCentralCooling();
		heatingCoolingSystem.addElement("coolingtransportmedium", CoolingTransportMediumOption.WATER);
		heatingCoolingSystem.addElement("setControlHeatingAndCoolgin", Boolean.FALSE);
	}
	
	private void setCentralCoolingWaterAirControlled() throws ConstraintException {
		this.setCentralHeatingCentralCooling();
		heatingCoolingSystem.addElement("coolingtransportmedium", CoolingTransportMediumOption.WATER_AND_AIR);
		heatingCoolingSystem.addElement("setControlHeatingAndCoolgin", Boolean.TRUE);
	}
	
	private void setCentralCoolingWaterAirUncontrolled() throws ConstraintException {
		this.setCentralHeatingCentralCooling();
		heatingCoolingSystem.addElement("coolingtransportmedium", CoolingTransportMediumOption.WATER_AND_AIR);
		heatingCoolingSystem.addElement("setControlHeatingAndCoolgin", Boolean.FALSE);
	}

	/**
	 * Runs before any type is written and is the only check that calls assertState(true) before
	 * runAll; it passes just the two type bindings.
	 */
	public void checkHeatingSystemBindings() throws ConstraintException {
		form = energySectorForm;
		
		assertState(true);
		runAll(new MissingInputChecker[] {
				heatingSystemTypeBinding, coolingSystemTypeBinding
		});
	}
	
	/**
	 * The setter called here writes CENTRAL heating and LOCAL cooling, so runAll gets the central
	 * heat generator, the cooling generator and both eta bindings.
	 */
	public void checkCentralHeatingLocalCooling() throws ConstraintException {
		form = energySectorForm;
		this.setLocalHeatingCentralCooling();
		
		runAll(new MissingInputChecker[] {
				centralHeatGeneratorBinding, coolingGeneratorBinding, heatingEtaBinding, coolingEtaBinding
		});
	}
	
	/**
	 * Central heating without active cooling passes the central generator and heating transport
	 * medium bindings together with both sequences.
	 */
	public void checkCentralHeatingNoCooling() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralHeatingNoCooling();
		
		runAll(new MissingInputChecker[] {
				centralHeatGeneratorBinding, heatingTransportMediumBinding, firstBinding, secondBinding
		});
	}
	
	/**
	 * Central cooling with AIR transport passes only the two ToggleSequence instances, with no
	 * element binding.
	 */
	public void checkCentralCoolingAirTransport() throws ConstraintException {
		form = energySectorForm;
		this.setCentralCoolingAirTransport();
		
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding
		});
	}
	
	/**
	 * Local heating without cooling passes the local generator binding and both sequences.
	 */
	public void checkLocalHeatingNoCooling() throws ConstraintException {
		form = energySectorForm;
		
		this.setLocalHeatingNoCooling();
		
		runAll(new MissingInputChecker[] {
				localHeatGeneratorBinding, firstBinding, secondBinding
		});
	}
	
	/**
	 * Its runAll list matches checkLocalHeatingLocalCooling; only the cooling type written
	 * differs, CENTRAL here and LOCAL there.
	 */
	public void checkLocalHeatingCentralCooling() throws ConstraintException {
		form = energySectorForm;
		
		this.setLocalHeatingCentralCoolingSystem();

		runAll(new MissingInputChecker[] {
				localHeatGeneratorBinding, coolingGeneratorBinding, firstBinding, secondBinding
		});
	}
	
	/**
	 * The only check that passes both transport medium bindings, which it pairs with the central
	 * heat generator and cooling generator bindings.
	 */
	public void checkCentralHeatingCentralCooling() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralHeatingCentralCooling();
		
		runAll(new MissingInputChecker[] {
				heatingTransportMediumBinding, coolingTransportMediumBinding, centralHeatGeneratorBinding, coolingGeneratorBinding
		});
	}
	
	public void checkLocalHeatingLocalCooling() throws ConstraintException {
		form = energySectorForm;
		
		this.setLocalHeatingLocalCooling();
		
		runAll(new MissingInputChecker[] {
				localHeatGeneratorBinding, coolingGeneratorBinding, firstBinding, secondBinding
		});		
	}
	
	/**
	 * The controlled cases, WATER_AND_AIR here and WATER further down, pass only the two
	 * sequences, while the uncontrolled ones pass the two eta bindings.
	 */
	public void checkCentralCoolingWaterAirControlled() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralCoolingWaterAirControlled();
		
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding
		});
	}
	
	/**
	 * With WATER transport and the flag FALSE, runAll receives the heating and cooling eta
	 * bindings.
	 */
	public void checkCentralCoolingWaterUncontrolled() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralCoolingWaterUncontrolled();
		
		runAll(new MissingInputChecker[] {
				heatingEtaBinding, coolingEtaBinding
		});
	}
	
	public void checkCentralCoolingWaterControlled() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralCoolingWaterControlled();
		
		runAll(new MissingInputChecker[] {
				firstBinding, secondBinding
		});
	}
	
	/**
	 * With WATER_AND_AIR transport and the flag FALSE, runAll receives the same eta pair as the
	 * uncontrolled WATER case.
	 */
	public void checkCentralCoolingWaterAirUncontrolled() throws ConstraintException {
		form = energySectorForm;
		
		this.setCentralCoolingWaterAirUncontrolled();
		
		runAll(new MissingInputChecker[] {
				heatingEtaBinding, coolingEtaBinding
		});
	}	
}
