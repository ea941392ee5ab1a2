/*
 * Keeps an EPUVolume in step with the values and child managers of this volume form. getADT builds
 * the volume lazily: it registers the volume, pushes every scalar form value onto it, and then
 * adds the pilot flames, ventilation zones, fans, humidifiers and PV panels. After that, notify
 * dispatches each event to a catch method, which adds, removes or updates just the part that
 * changed. The purpose flags and the thermal sun energy system are derived from form choices and
 * rebuilt whenever those choices change.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.NewBuildingProject;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.adtmanagers.installation.PilotFlameADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;
import java.util.Vector;

/**
 * Manages the EPUVolume object built from this form.
 */

public class EPUVolumeADTManager extends EPUVolumeForm implements Observer,
		VolumeADTManager {

    /**
     * Marked transient, so Java serialization skips it; if it is null, getADT rebuilds it from the
     * form on the next call.
     */
    private transient EPUVolume epuVolume;

	public EPUVolumeADTManager() {
		this(null, null);
	}

	public EPUVolumeADTManager(Object specification, Form parent) {
		super(specification, parent);
	}

	/**
	 * Returns the same lazily built EPUVolume as getADT, so volume consumers such as AOR managers
	 * trigger its construction.
	 */
	@Override
	public Volume getVolumeADT() {
		return getADT();
	}

	/**
	 * The first call builds and fills the volume; every later call returns that same instance.
	 */
	@Override
	public EPUVolume getADT() {
		if (epuVolume == null) {
			createEPUVolume();
		}
		return epuVolume;
	}

	/**
	 * getADT runs first so that epuVolume is non-null by the time accept reaches the catch
	 * methods, which use the field directly.
	 */
	public void notify(AspectUpdatedEvent event) {
		if (this.getADT() != null) {
			event.accept(this);
		}
	}

	/**
	 * The aspect names are distinct strings, so at most one branch acts even though the chain is
	 * split into separate if statements. A child whose getADT returns null is skipped.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (event.getAspect().equals("ventilationzones")) {
			VentilationZoneADTManagerEPU window = (VentilationZoneADTManagerEPU) event
					.getValue();
            VentilationZoneEPU zone = window.getADT();
			if (zone != null) {
				epuVolume.addVentilationZone(zone);
			}
		}
		if (event.getAspect().equals("fans")) {
			FanADTManagerEPU window = (FanADTManagerEPU) event.getValue();
            FanEPU fan = window.getADT();
			if (fan != null) {
				epuVolume.addFan(fan);
			}
		}

		if (event.getAspect().equals("humidifiers")) {
			HumidifierADTManagerEPU humidifier = (HumidifierADTManagerEPU) event
					.getValue();
            HumidificationSystem system = humidifier.getADT();
			if (system != null) {
				epuVolume.addHumidificationSystem(system);
			}
		}
		else if (event.getAspect().equals("pvpanels")) {
			PVPanelADTManager.PVPanelData data = (PVPanelADTManager.PVPanelData) event.getValue();
			PVPanel pvPanel = data.getADT();
			if (pvPanel != null) {
				epuVolume.addPVPanel(pvPanel);
			}
		}
		else if (event.getAspect().equals("pilotflames")) {
			PilotFlameADTManager.PilotFlameData data = (PilotFlameADTManager.PilotFlameData) event.getValue();
			PilotFlame pilotFlame = data.getADT();
			if (pilotFlame != null) {
				epuVolume.addPilotFlame(pilotFlame);
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// no cleared events
	}

	/**
	 * Undoes catchAspectAddedEvent, removing the child's getADT object from the matching volume
	 * list.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("ventilationzones")) {
			VentilationZoneADTManagerEPU window = (VentilationZoneADTManagerEPU) event
					.getValue();
            VentilationZoneEPU zone = window.getADT();
			if (zone != null) {
				epuVolume.removeVentilationZon(zone);
			}
		}
		else if (event.getAspect().equals("fans")) {
			FanADTManagerEPU window = (FanADTManagerEPU) event.getValue();
            FanEPU fan = window.getADT();
			if (fan != null) {
				epuVolume.removeFan(fan);
			}
		}
		else if (event.getAspect().equals("humidifiers")) {
			HumidifierADTManagerEPU humidifier = (HumidifierADTManagerEPU) event
					.getValue();
            HumidificationSystem system = humidifier.getADT();
			if (system != null) {
				epuVolume.removeHumidificationSystem(system);
			}
		}
		else if (event.getAspect().equals("pvpanels")) {
			PVPanelADTManager.PVPanelData data = (PVPanelADTManager.PVPanelData) event.getValue();
			PVPanel pvPanel = data.getADT();
			if (pvPanel != null) {
				epuVolume.removePVPanel(pvPanel);
			}
		}
		else if (event.getAspect().equals("pilotflames")) {
			PilotFlameADTManager.PilotFlameData data = (PilotFlameADTManager.PilotFlameData) event.getValue();
			PilotFlame pilotFlame = data.getADT();
			if (pilotFlame != null) {
				epuVolume.removePilotFlame(pilotFlame);
			}
		}
	}

	/**
	 * Pushes a single changed form value onto the volume.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Any aspect not listed below is ignored. "function" and "thermalsunenergy" recompute
		// derived state instead of copying a single value.
		if (event.getAspect().equals("setName")) {
            ADTManagerTools.updateValue("setName", epuVolume, this);
		}
		else if (event.getAspect().equals("setFlowLeak_heat")) {
            ADTManagerTools.updateValue("setFlowLeak_heat", epuVolume, this);
		}
		else if (event.getAspect().equals("useDefaultFlowLeakForHeating")) {
            ADTManagerTools.updateValue("useDefaultFlowLeakForHeating", epuVolume, this);
		}
		else if (event.getAspect().equals(
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater")) {
            ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater", epuVolume, this);
		}
		else if (event.getAspect().equals(
				"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater")) {
            ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater", epuVolume, this);
		}
		else if (event.getAspect().equals("function")) {
			updatePurpose();
		}
		else if (event.getAspect().equals("get_f_as_heat")) {
            // The aspect name and the setter name differ here, so the value is read explicitly and
            // pushed onto the volume's current TSESystem rather than onto the volume itself.
            ADTManagerTools.updateValue("set_f_as_heat", getElement("get_f_as_heat"), epuVolume.getTSESystem(), this);
		}
		else if (event.getAspect().equals("thermalsunenergy")) {
			updateThermalSunEnergy();
		}
		else if (event.getAspect().equals("set_f_input_butane")) {
            ADTManagerTools.updateValue("set_f_input_butane", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_coals")) {
            ADTManagerTools.updateValue("set_f_input_coals", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_electricity")) {
            ADTManagerTools.updateValue("set_f_input_electricity", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_gasOil")) {
            ADTManagerTools.updateValue("set_f_input_gasOil", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_LPG")) {
            ADTManagerTools.updateValue("set_f_input_LPG", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_naturalGas")) {
            ADTManagerTools.updateValue("set_f_input_naturalGas", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_propane")) {
            ADTManagerTools.updateValue("set_f_input_propane", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_PV")) {
            ADTManagerTools.updateValue("set_f_input_PV", epuVolume, this);
		}
		else if (event.getAspect().equals("set_f_input_wood")) {
            ADTManagerTools.updateValue("set_f_input_wood", epuVolume, this);
		}
		else if (event.getAspect().equals("set_K_claim")) {
            ADTManagerTools.updateValue("set_K_claim", epuVolume, this);
		}
		else if (event.getAspect().equals("set_E_Claim")) {
            ADTManagerTools.updateValue("set_E_Claim", epuVolume, this);
		}
	}

	/**
	 * Whenever the property is satisfied, a fresh TSESystem replaces any existing one and receives
	 * the current f_as_heat value at once. Otherwise the volume is left with no TSESystem.
	 */
	private void updateThermalSunEnergy() {
		if (hasPropertySatisfied("thermalsunenergy")) {
			epuVolume.setTSESystem(new TSESystem());
            ADTManagerTools.updateValue("set_f_as_heat", getElement("get_f_as_heat"), epuVolume.getTSESystem(), this);
		}
		else {
			epuVolume.setTSESystem(null);
		}
	}

	/**
	 * The field is assigned first, because registration and every helper dereference it.
	 * updateThermalSunEnergy runs after the scalar values have been pushed, and the PV panels are
	 * added last.
	 */
	private void createEPUVolume() {
		epuVolume = new EPUVolume();
		registerEPUVolume();


		ADTManagerTools.updateValue("setName", epuVolume, this);
		ADTManagerTools.updateValue("setFlowLeak_heat", epuVolume, this);
		ADTManagerTools.updateValue("useDefaultFlowLeakForHeating", epuVolume, this);
		ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater", epuVolume, this);
		ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater", epuVolume, this);
		ADTManagerTools.updateValue("set_K_claim", epuVolume, this);
		ADTManagerTools.updateValue("set_E_Claim", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_butane", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_coals", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_electricity", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_gasOil", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_LPG", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_naturalGas", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_propane", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_PV", epuVolume, this);
		ADTManagerTools.updateValue("set_f_input_wood", epuVolume, this);

		addPilotFlames();
		addVentilationZones();
		addFans();
		addHumidifiers();
		updatePurpose();

		updateThermalSunEnergy();
		addPVPanels();
	}

	/**
	 * Both flags are cleared first so that a changed function drops the old purpose. For example,
	 * switching from RESIDENCE to SubFileFunction.INDUSTRY leaves living false and industry true.
	 * Any value not matched below, including null, leaves both flags false.
	 */
	private void updatePurpose() {
		Object o = getElement("function");

		epuVolume.setIndustryPurpose(false);
		epuVolume.setLivingPurpose(false);

		if (o == SubProjectFunction.INDUSTRY) {
			epuVolume.setIndustryPurpose(true);
		}
		else if (o == SubFileFunction.INDUSTRY) {
			epuVolume.setIndustryPurpose(true);
		}
		else if ((o == SubFileFunction.RESIDENCE)
				| (o == SubFileFunction.RESIDENCE_OFFICE)) {
			epuVolume.setLivingPurpose(true);
		}
	}

	/**
	 * Every pilot flame taken from the form is marked central before it is added. Flames added
	 * later through catchAspectAddedEvent do not get this flag.
	 */
	private void addPilotFlames() {
		for (Iterator iter = getIterator("pilotflames"); iter.hasNext();) {
			PilotFlameADTManager.PilotFlameData pf = (PilotFlameADTManager.PilotFlameData) iter.next();
            PilotFlame flame = pf.getADT();
			if (flame != null) {
                flame.setIsCentral(true);
                epuVolume.addPilotFlame(flame);
			}
		}
	}

	/**
	 * Reads the zones through getIterator, whereas fans and humidifiers cast the element to a
	 * Vector.
	 */
	private void addVentilationZones() {
		for (Iterator iter = getIterator("ventilationzones"); iter.hasNext();) {
			VentilationZoneADTManagerEPU VZone = (VentilationZoneADTManagerEPU) iter.next();
            VentilationZoneEPU zone = VZone.getADT();
			if (zone != null) {
				epuVolume.addVentilationZone(zone);
			}
		}
	}

	/**
	 * Adds each fan child whose getADT is non-null; the "fans" element is cast to a Vector before
	 * it is iterated.
	 */
	private void addFans() {
		Vector fans = (Vector) getElement("fans");
		for (Iterator iter = fans.iterator(); iter.hasNext();) {
			FanADTManagerEPU element = (FanADTManagerEPU) iter.next();
            FanEPU fan = element.getADT();
			if (fan != null) {
				epuVolume.addFan(fan);
			}
		}

	}

	/**
	 * Same pattern as addFans, applied to the "humidifiers" list.
	 */
	private void addHumidifiers() {
		Vector humidifiers = (Vector) getElement("humidifiers");
		for (Iterator iter = humidifiers.iterator(); iter.hasNext();) {
			HumidifierADTManagerEPU element = (HumidifierADTManagerEPU) iter
					.next();
            HumidificationSystem humidificationSystem = element.getADT();
			if (humidificationSystem != null) {
                epuVolume.addHumidificationSystem(humidificationSystem);
			}
		}
	}

	/**
	 * Each list entry is a PVPanelData, not a manager, and its getADT supplies the panel.
	 */
	private void addPVPanels() {
		for (Iterator iter = getIterator("pvpanels"); iter.hasNext();) {
			PVPanelADTManager.PVPanelData pv = (PVPanelADTManager.PVPanelData) iter.next();
            PVPanel panel = pv.getADT();
			if (panel != null) {
                epuVolume.addPVPanel(panel);
			}
		}
	}

	/**
	 * Adds the volume to a NewBuildingProject created here. No reference to that project is kept
	 * in this class.
	 */
	private void registerEPUVolume() {
		NewBuildingProject project = new NewBuildingProject();
		project.addEPUVolume(epuVolume);
	}

	/**
	 * The Observer wiring methods do nothing, and observesAspect returns false for every aspect
	 * name.
	 */
	public void connect(Subject subpart) {

	}

	public void disconnect() {

	}

	public void connect(Subject subpart, Subject container) {

	}

	public boolean observesAspect(String aspectName) {
		return false;
	}

}
