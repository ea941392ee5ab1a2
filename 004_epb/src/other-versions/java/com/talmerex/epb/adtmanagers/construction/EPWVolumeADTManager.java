/*
 * Mirrors an EPWVolumeForm into an EPWVolume data object and keeps the two in step. The object is
 * built lazily on the first getADT call. Scalar values are copied from form elements through
 * ADTManagerTools.updateValue, and the volume is added to the owning project. Child objects (pilot
 * flames, ventilation zones, auxiliary apparatus, tap water system, sun collectors, PV panels)
 * then come from the child managers' own getADT results. After that, notify forwards each event
 * through event.accept, and the catch methods dispatch on the aspect string to add, remove or
 * re-copy the matching part of the volume.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.input.installation.tse.TSEPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.adtmanagers.installation.PilotFlameADTManager;
import com.talmerex.epb.adtmanagers.installation.SunCollectorADTManager;
import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.utils.ClaimQueryUtility;

import java.util.Iterator;
import java.util.Vector;

public class EPWVolumeADTManager extends EPWVolumeForm implements Observer, VolumeADTManager {
	/**
	 * Transient, so it is not serialized; after deserialization it is null again and getADT
	 * rebuilds it from the form. Every catch method uses it without a null check, so it must be
	 * set before events are handled.
	 */
	private transient EPWVolume volume;
	
	public EPWVolumeADTManager() {
		this(null,null);
	}
	
	public EPWVolumeADTManager(Object object, Form parentForm) {
		super(object, parentForm);
	}
	
	@Override
	public Volume getVolumeADT() {
		return getADT();
	}

	/**
	 * Builds the volume on first use; later calls return that same instance.
	 */
	public EPWVolume getADT() {
		if(volume==null) createVolume();
		return this.volume;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT here forces the volume to exist before the catch methods use the field.
		// createVolume assigns the field at its start, so the field is non-null after this call
		// unless creation throws.
		if(getADT()==null) return;
		event.accept(this);
	}
	
	/**
	 * Each aspect name selects the manager type that event.getValue() is cast to. That manager's
	 * getADT result is added to the matching collection of the volume, a null result is skipped,
	 * and unknown aspects are ignored. Flames added here are not marked central, unlike those
	 * loaded in addPilotFlames.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if( event.getAspect().equals("ventilationzones") ) {
			VentilationZoneEPW zone = ((VentilationZoneADTManagerEPW) event.getValue()).getADT();
			if(zone!=null)
				volume.addVentilationZone(zone);
		} else if(event.getAspect().equals("auxapparatus")) {
			AuxApparatusRH apparatus = ((AuxApparatusADTManager) event.getValue()).getADT();
			if(apparatus!=null)
				volume.addAuxApparatusRH(apparatus);
		} else if(event.getAspect().equals("suncollectors")) {
			// The panel goes into whatever TSE system the volume holds at this moment;
			// applyThermalSunEnergy sets that to a fresh system or to null.
			TSEPanel panel = ((SunCollectorADTManager.SunCollectorData) event.getValue()).getADT();
			if(panel!=null)  
				volume.getTSESystem().addTSEPanel(panel);
		} else if(event.getAspect().equals("pvpanels")) {
			PVPanel panel = ((PVPanelADTManager.PVPanelData) event.getValue()).getADT();
			if(panel!=null)
				volume.addPVPanel(panel);
		} else if(event.getAspect().equals("pilotflames")) {
			PilotFlame flame = ((PilotFlameADTManager.PilotFlameData) event.getValue()).getADT();
			if(flame!=null)
				volume.addPilotFlame(flame);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	/**
	 * Uses the same aspect names and casts as catchAspectAddedEvent, but removes the child object
	 * from the volume instead of adding it.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if( event.getAspect().equals("ventilationzones") ) {
			VentilationZoneEPW zone = ((VentilationZoneADTManagerEPW) event.getValue()).getADT();
			if(zone!=null)
				volume.removeVentilationZone(zone);
		} else if(event.getAspect().equals("auxapparatus")) {
			AuxApparatusRH apparatus = ((AuxApparatusADTManager) event.getValue()).getADT();
			if(apparatus!=null)
				volume.removeApparatusRH(apparatus);
		} else if(event.getAspect().equals("suncollectors")) {
			TSEPanel panel = ((SunCollectorADTManager.SunCollectorData) event.getValue()).getADT();
			if(panel!=null)  
				volume.getTSESystem().removeTSEPanel(panel);
		} else if(event.getAspect().equals("pvpanels")) {
			PVPanel panel = ((PVPanelADTManager.PVPanelData) event.getValue()).getADT();
			if(panel!=null)
				volume.removePVPanel(panel);
		} else if(event.getAspect().equals("pilotflames")) {
			PilotFlame flame = ((PilotFlameADTManager.PilotFlameData) event.getValue()).getADT();
			if(flame!=null)
				volume.removePilotFlame(flame);
		}
	}

	/**
	 * Unknown aspects are ignored. Most branches pass the aspect name as the setter name with the
	 * volume as target. set_K_claim and set_E_Claim have no branch here and are copied only in
	 * createVolume.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(event.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName", volume, this);
		} 

		else if(event.getAspect().equals("setFlowLeak_heat")) {
			ADTManagerTools.updateValue("setFlowLeak_heat", volume, this);
		} 
		
		else if(event.getAspect().equals("useDefaultFlowLeakForHeating")) {
			ADTManagerTools.updateValue("useDefaultFlowLeakForHeating", volume, this);
		}
		
		else if(event.getAspect().equals("function")) {
			applyFunction();
		}
		
		else if(event.getAspect().equals("thermalsunenergy")) {
			applyThermalSunEnergy();
		}
		
		else if(event.getAspect().equals("get_f_as_heat")) {
			// The form key get_f_as_heat differs from the setter name set_f_as_heat, so the value
			// is read with getElement and passed explicitly. The target is the volume's TSE system
			// rather than the volume itself.
			ADTManagerTools.updateValue("set_f_as_heat", getElement("get_f_as_heat"), this.volume.getTSESystem(), this);
		}
		
		else if(event.getAspect().equals("setCalculatedExternally")) {
			ADTManagerTools.updateValue("setCalculatedExternally", this.volume.getTSESystem(), this);
		}
		
		else if(event.getAspect().equals("set_f_input_butane")) {
			ADTManagerTools.updateValue("set_f_input_butane", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_coals")) {
			ADTManagerTools.updateValue("set_f_input_coals", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_electricity")) {
			ADTManagerTools.updateValue("set_f_input_electricity", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_gasOil")) {
			ADTManagerTools.updateValue("set_f_input_gasOil", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_LPG")) {
			ADTManagerTools.updateValue("set_f_input_LPG", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_naturalGas")) {
			ADTManagerTools.updateValue("set_f_input_naturalGas", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_propane")) {
			ADTManagerTools.updateValue("set_f_input_propane", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_PV")) {
			ADTManagerTools.updateValue("set_f_input_PV", volume, this);
		}
		
		else if(event.getAspect().equals("set_f_input_wood")) {
			ADTManagerTools.updateValue("set_f_input_wood", volume, this);
		}
	}
	
	/**
	 * When the thermalsunenergy property holds, any existing TSE system is replaced by a fresh
	 * one, so panels added earlier are dropped and addSunCollectors re-adds every current
	 * collector. The new system must be installed first because addSunCollectors writes into
	 * volume.getTSESystem(). Otherwise the volume is left with no TSE system.
	 */
	private void applyThermalSunEnergy() {
		if(hasPropertySatisfied("thermalsunenergy")) {
			volume.setTSESystem(new TSESystem());
			ADTManagerTools.updateValue("set_f_as_heat", getElement("get_f_as_heat"), volume.getTSESystem(), this);
			ADTManagerTools.updateValue("setCalculatedExternally", volume.getTSESystem(), this);
			addSunCollectors();
		}
		else volume.setTSESystem(null);
	}

	
	/**
	 * Order matters. The field is assigned first so registerVolumeInProject has an object to add,
	 * and applyThermalSunEnergy runs before any sun collector is added because it creates the TSE
	 * system.
	 */
	private void createVolume() {
		this.volume = new EPWVolume();
		registerVolumeInProject();
		
		ADTManagerTools.updateValue("setName", volume, this);
		ADTManagerTools.updateValue("setFlowLeak_heat", volume, this);
		ADTManagerTools.updateValue("useDefaultFlowLeakForHeating", volume, this);
		ADTManagerTools.updateValue("set_K_claim", volume, this);
		ADTManagerTools.updateValue("set_E_Claim", volume, this);
		
		ADTManagerTools.updateValue("set_f_input_butane", volume, this);
		ADTManagerTools.updateValue("set_f_input_coals", volume, this);
		ADTManagerTools.updateValue("set_f_input_electricity", volume, this);
		ADTManagerTools.updateValue("set_f_input_gasOil", volume, this);
		ADTManagerTools.updateValue("set_f_input_LPG", volume, this);
		ADTManagerTools.updateValue("set_f_input_naturalGas", volume, this);
		ADTManagerTools.updateValue("set_f_input_propane", volume, this);
		ADTManagerTools.updateValue("set_f_input_PV", volume, this);
		ADTManagerTools.updateValue("set_f_input_wood", volume, this);
		
		addPilotFlames();
		addVentilationZones();
		addAuxApparatuses();
		applyTapWaterSystem();
		applyFunction();
		applyThermalSunEnergy();
		addPVPanels();
	}
	/**
	 * Both flags are cleared before one is set, so a change of function never leaves a stale flag.
	 * Comparison is by reference against constants. SubProjectFunction.INDUSTRY or
	 * SubFileFunction.INDUSTRY sets industry, RESIDENCE or RESIDENCE_OFFICE sets living, and any
	 * other value, including null, leaves both false.
	 */
	private void applyFunction() {
		Object purpose = getElement("function");
		volume.setIndustryPurpose(false);
		volume.setLivingPurpose(false);
		if(purpose == SubProjectFunction.INDUSTRY) {
			volume.setIndustryPurpose(true);
		}
		else if(purpose == SubFileFunction.INDUSTRY) {
			volume.setIndustryPurpose(true);
		}
		else if(purpose == SubFileFunction.RESIDENCE | purpose == SubFileFunction.RESIDENCE_OFFICE) {
			volume.setLivingPurpose(true);
		}
	}
	/**
	 * Each pilot flame loaded at creation is marked central before it is added; a null ADT from a
	 * manager is skipped.
	 */
	private void addPilotFlames() {
		Iterator<PilotFlameADTManager.PilotFlameData> iter = getIterator("pilotflames");
		while(iter.hasNext()) {
			PilotFlame flame = iter.next().getADT();
			if(flame!=null){
				flame.setIsCentral(true);
				volume.addPilotFlame(flame);
			}
		}
	}
	/**
	 * The form element holds the child managers themselves, and each one's getADT builds its zone;
	 * an empty vector adds nothing.
	 */
	private void addVentilationZones() {
		Vector<VentilationZoneADTManagerEPW> zones = (Vector<VentilationZoneADTManagerEPW>) getElement("ventilationzones");
		for(VentilationZoneADTManagerEPW vzm : zones) {
			VentilationZoneEPW zone = vzm.getADT();
			if(zone!=null)
				volume.addVentilationZone(zone);
		}
	}
	private void addSunCollectors() {
		Iterator<SunCollectorADTManager.SunCollectorData> iter = getIterator("suncollectors");
		while(iter.hasNext()) {
			TSEPanel panel = iter.next().getADT();
			if(panel!=null)
				volume.getTSESystem().addTSEPanel(panel);
		}
	}
	
	private void addPVPanels() {
		Iterator<PVPanelADTManager.PVPanelData> iter = getIterator("pvpanels");
		while(iter.hasNext()) {
			PVPanel panel = iter.next().getADT();
			if(panel!=null)
				volume.addPVPanel(panel);
		}
	}
	private void addAuxApparatuses() {
		Vector<AuxApparatusADTManager> apparatuses = (Vector<AuxApparatusADTManager>) getElement("auxapparatus");
		for(AuxApparatusADTManager mgr : apparatuses) {
			AuxApparatusRH apparatus = mgr.getADT();
			if(apparatus!=null)
				volume.addAuxApparatusRH(apparatus);
		}
	}
	/**
	 * A null tap water ADT leaves the volume's current tap water system as it is rather than
	 * clearing it.
	 */
	private void applyTapWaterSystem() {	
		TapWaterSystem s = ((TapSystemADTManager) getElement("tapwatersystem")).getADT();
		if(s!=null)
			volume.setTapWaterSystem(s);
	}
	/**
	 * The volume reaches the project only if this form has a sub project with a parent; otherwise
	 * it stays unregistered. The parent element is cast to ProjectADTManager, and that manager's
	 * own ADT receives the volume.
	 */
	private void registerVolumeInProject() {
		SubProjectForm subProject = ClaimQueryUtility.getSubProject(this);
		if(subProject != null && subProject.getElement("parent") != null)
			((ProjectADTManager) subProject.getElement("parent")).getADT().addEPWVolume(this.volume);
	}

	/**
	 * The Observer wiring methods do nothing, and observesAspect reports false for every aspect;
	 * events are handled through notify and the catch methods.
	 */
	@Override
	public void connect(Subject subject) {
		
	}

	@Override
	public void disconnect() {
		
	}

	@Override
	public void connect(Subject subject1, Subject subject2) {
		
	}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}
}
