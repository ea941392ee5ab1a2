/*
 * Keeps an EPWVolume calculation object in step with the volume form it extends. The object is
 * built lazily on the first getADT call. create attaches it to the project found through the
 * sub-project and copies scalar form values onto it with ADTManagerTools.updateValue. It then
 * collects the ADTs of the child managers for ventilation zones, auxiliary apparatus, tap water,
 * pilot flames, the thermal sun system and PV panels. Afterwards, as an Observer, notify hands
 * form events to the catch methods, which mirror list additions, removals and value updates into
 * that same object.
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
import com.talmerex.epb.data.primitives.FuelSetting;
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
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.ObjectUtils;

public class EPWVolumeADTManager extends EPWVolumeForm implements Observer, VolumeADTManager{
	/**
	 * Built on demand by getADT. The field is transient, so Java serialization skips it, and a
	 * deserialized manager rebuilds it and registers it with the project again on its next getADT
	 * call.
	 */
	private transient EPWVolume adt;

	public EPWVolumeADTManager(){
		this(null, null);
	}

	public EPWVolumeADTManager(Object name, Form parent){
		super(name, parent);
	}

	@Override
	public Volume getVolumeADT(){
		return getADT();
	}

	/**
	 * Returns the cached object and builds it with create on first use. create assigns adt before
	 * anything else, so a nested getADT during construction gets the partly built object instead
	 * of recursing.
	 */
	public EPWVolume getADT(){
		if(adt == null){
			create();
		}
		return adt;
	}
	/*
	 * OBSERVING METHODS 
	 *
	 */
	public void notify(AspectUpdatedEvent event){
		// getADT is called for its side effect: it makes sure adt exists before the event is
		// handed back to this observer, which is why the catch methods use adt without a null
		// check.
		if(getADT() != null){
			event.accept(this);
		}
	}

	/**
	 * Each event value is the child manager or data holder of the named list, cast by aspect name.
	 * A child whose own ADT is null is skipped, and aspects not listed here are ignored.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event){
		if(event.getAspect().equals("ventilationzones")){
			VentilationZoneEPW vz = ((VentilationZoneADTManagerEPW) event.getValue()).getADT();
			if(vz != null){
				adt.addVentilationZone(vz);
			}
		}else if(event.getAspect().equals("auxapparatus")){
			AuxApparatusRH app = ((AuxApparatusADTManager) event.getValue()).getADT();
			if(app != null){
				adt.addAuxApparatusRH(app);
			}
		}else if(event.getAspect().equals("suncollectors")){
			TSEPanel sunCollector = ((SunCollectorADTManager.SunCollectorData) event.getValue()).getADT();
			// Sun collectors are only attached while a TSESystem exists, that is while thermal sun
			// energy is on. Otherwise the panel is dropped here and picked up again from the list
			// by updateSunCollectors when the system is recreated.
			if(sunCollector != null && adt.getTSESystem() != null){
				adt.getTSESystem().addTSEPanel(sunCollector);
			}
		}else if(event.getAspect().equals("pvpanels")){
			PVPanel pvPanel = ((PVPanelADTManager.PVPanelData) event.getValue()).getADT();
			if(pvPanel != null){
				adt.addPVPanel(pvPanel);
			}
		}else if(event.getAspect().equals("pilotflames")){
			PilotFlame pilotFlame = ((PilotFlameADTManager.PilotFlameData) event.getValue()).getADT();
			if(pilotFlame != null){
				adt.addPilotFlame(pilotFlame);
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event){
	}

	/**
	 * Mirrors catchAspectAddedEvent with the matching remove calls, under the same null checks and
	 * the same TSESystem condition.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event){
		if(event.getAspect().equals("ventilationzones")){
			VentilationZoneEPW vz = ((VentilationZoneADTManagerEPW) event.getValue()).getADT();
			if(vz != null){
				adt.removeVentilationZone(vz);
			}
		}else if(event.getAspect().equals("auxapparatus")){
			AuxApparatusRH app = ((AuxApparatusADTManager) event.getValue()).getADT();
			if(app != null){
				adt.removeApparatusRH(app);
			}
		}else if(event.getAspect().equals("suncollectors")){
			TSEPanel sunCollector = ((SunCollectorADTManager.SunCollectorData) event.getValue()).getADT();
			if(sunCollector != null && adt.getTSESystem() != null){
				adt.getTSESystem().removeTSEPanel(sunCollector);
			}
		}else if(event.getAspect().equals("pvpanels")){
			PVPanel pvPanel = ((PVPanelADTManager.PVPanelData) event.getValue()).getADT();
			if(pvPanel != null){
				adt.removePVPanel(pvPanel);
			}
		}else if(event.getAspect().equals("pilotflames")){
			PilotFlame pilotFlame = ((PilotFlameADTManager.PilotFlameData) event.getValue()).getADT();
			if(pilotFlame != null){
				adt.removePilotFlame(pilotFlame);
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
		// Most branches pass the aspect name itself as the setter name to
		// ADTManagerTools.updateValue, so the aspect and the setter must keep matching names.
		String aspect = event.getAspect();
		if(aspect.equals("setName")){
			ADTManagerTools.updateValue("setName", adt, this);
		}else if(aspect.equals("setFlowLeak")){
			ADTManagerTools.updateValue("setFlowLeak", adt, this);
		}else if(aspect.equals("useDefaultFlowLeak")){
			ADTManagerTools.updateValue("useDefaultFlowLeak", adt, this);
		}else if(aspect.equals("function")){
			updateFunction();
		}else if(aspect.equals("thermalsunenergy")){
			updateThermalSystem();
		}else if(aspect.equals("get_f_as_heat")){
			// The form raises this value under a getter-style aspect, but the setter applied is
			// set_f_as_heat. Its target is the TSE system rather than the volume, and that system
			// is null while thermal sun energy is off.
			ADTManagerTools.updateValue("set_f_as_heat", getElement(aspect), adt.getTSESystem(), this);
		}else if(aspect.equals("setCalculatedExternally")){
			ADTManagerTools.updateValue("setCalculatedExternally", adt.getTSESystem(), this);
		}else if(aspect.equals("set_f_input_butane")){
			// All nine fuel branches use the same setter name, F_INPUT_SETTER, with the element's
			// value. Only the Spring bean passed as the target, looked up by name on each event,
			// decides which fuel is changed.
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsButane"), this);
		}else if(aspect.equals("set_f_input_coals")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsCoals"), this);
		}else if(aspect.equals("set_f_input_electricity")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity"), this);
		}else if(aspect.equals("set_f_input_gasOil")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsGasOil"), this);
		}else if(aspect.equals("set_f_input_LPG")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsLpg"), this);
		}else if(aspect.equals("set_f_input_naturalGas")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsNaturalGas"), this);
		}else if(aspect.equals("set_f_input_propane")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsPropane"), this);
		}else if(aspect.equals("set_f_input_PV")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsPvElectricity"), this);
		}else if(aspect.equals("set_f_input_wood")){
			ADTManagerTools.updateValue(F_INPUT_SETTER, getElement(aspect), SpringApplicationContext.getBean("fuelsettingsWood"), this);
		}else if(aspect.equals("setF_scale_ep_heat") ||
				aspect.equals("setF_scale_ep_cool") ||
				aspect.equals("setF_scale_ep_aux") ||
				aspect.equals("setF_scale_ep_cogen") ||
				aspect.equals("setF_scale_ep_p_pv") ||
				aspect.equals("setF_scale_ep_water")){
			// unset scale factors fall back to 1
			Double value = (Double) ObjectUtils.defaultIfNull(getElement(aspect), 1.0);
			// The aspect doubles as the setter name. For example, an unset setF_scale_ep_cool
			// element leads to setF_scale_ep_cool being applied with 1.0. An element that is not a
			// Double fails the cast on the previous line.
			ADTManagerTools.updateValue(aspect, value, adt, this);
		}else if(aspect.equals("set_K_claim")){
			ADTManagerTools.updateValue("set_K_claim", adt, this);
		}
	}
	/*
	 * PRIVATE METHODS
	 *
	 */
	private void updateThermalSystem(){
		// Each time the property is satisfied, a new TSESystem replaces any earlier one, so panels
		// held by the old system are not carried over. The set_f_as_heat value, the
		// setCalculatedExternally value and the panels are then pushed into the new system, so it
		// must be set first.
		boolean passive = hasPropertySatisfied("thermalsunenergy");
		if(passive){
			adt.setTSESystem(new TSESystem());
			ADTManagerTools.updateValue("set_f_as_heat", getElement("get_f_as_heat"), adt.getTSESystem(), this);
			ADTManagerTools.updateValue("setCalculatedExternally", adt.getTSESystem(), this);
			updateSunCollectors();
		}else{
			// With no system, later sun collector add and remove events are skipped by their
			// TSESystem check.
			adt.setTSESystem(null);
		}
	}

	/**
	 * adt is assigned first because every later step writes into it. updateThermalSystem both
	 * creates the TSESystem and fills it from the suncollectors list, so sun collectors are not
	 * handled anywhere else here.
	 */
	private void create(){
		adt = new EPWVolume();
		// Registers the new volume with the project before its values are filled, so the project
		// holds this same object while it is completed.
		updateParent();
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("setFlowLeak", adt, this);
		ADTManagerTools.updateValue("useDefaultFlowLeak", adt, this);
		ADTManagerTools.updateValue("set_K_claim", adt, this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_butane"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsButane"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_coals"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsCoals"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_electricity"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_gasOil"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsGasOil"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_LPG"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsLpg"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_naturalGas"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsNaturalGas"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_propane"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsPropane"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_PV"), (FuelSetting)SpringApplicationContext.getBean("fuelsettingsPvElectricity"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, getElement("set_f_input_wood"), SpringApplicationContext.getBean("fuelsettingsWood"), this);
		updatePilotFlames();
		updateVentilationZones();
		updateAuxApparatus();
		updateTapWaterSystem();
		updateFunction();
		updateThermalSystem();
		updatePVPanels();

	}

	/**
	 * Both purposes are cleared first, so a change of function drops the old flag. RESIDENCE or
	 * RESIDENCE_OFFICE sets only living, INDUSTRY from either option set sets only industry, and
	 * null or any other value leaves both false.
	 */
	private void updateFunction(){
		Object value = getElement("function");
		adt.setIndustryPurpose(false);
		adt.setLivingPurpose(false);
		if(value == SubProjectFunction.INDUSTRY){
			adt.setIndustryPurpose(true);
		}else if(value == SubFileFunction.INDUSTRY){
			adt.setIndustryPurpose(true);
		}else if(((value == SubFileFunction.RESIDENCE)|(value == SubFileFunction.RESIDENCE_OFFICE))){
			adt.setLivingPurpose(true);
		}
	}

	private void updatePilotFlames(){
		// Flames present when the volume is built are marked central before being added. Flames
		// that arrive later through catchAspectAddedEvent are added without this mark.
		Iterator<PilotFlameADTManager.PilotFlameData> pilotFlames = getIterator("pilotflames");
		while(pilotFlames.hasNext()){
			PilotFlameADTManager.PilotFlameData pilotFlame = pilotFlames.next();
			PilotFlame flame = pilotFlame.getADT();
			if(flame != null){
				flame.setIsCentral(true);
				adt.addPilotFlame(flame);
			}
		}
	}
	private void updateVentilationZones(){
		// Expects the element to be a non-null Vector of VentilationZoneADTManagerEPW.
		Vector vz = (Vector) getElement("ventilationzones");	
		Iterator it = vz.iterator();
		while(it.hasNext()){
			VentilationZoneADTManagerEPW vzADTManager = (VentilationZoneADTManagerEPW) it.next();
			VentilationZoneEPW vzADT = vzADTManager.getADT();
			if(vzADT != null){
				adt.addVentilationZone(vzADT);
			}
		}
	}

	/**
	 * Only called from updateThermalSystem, right after a TSESystem is set, which is why
	 * getTSESystem is not null-checked here.
	 */
	private void updateSunCollectors(){
		Iterator<SunCollectorADTManager.SunCollectorData> sunCollectors = getIterator("suncollectors");
		while(sunCollectors.hasNext()){
			SunCollectorADTManager.SunCollectorData sunCollector = sunCollectors.next();
			TSEPanel panel = sunCollector.getADT();
			if(panel != null){
				adt.getTSESystem().addTSEPanel(panel);
			}
		}
	}

	private void updatePVPanels(){
		Iterator<PVPanelADTManager.PVPanelData> pvPanels = getIterator("pvpanels");
		while(pvPanels.hasNext()){
			PVPanelADTManager.PVPanelData pvPanel = pvPanels.next();
			PVPanel panel = pvPanel.getADT();
			if(panel != null){
				adt.addPVPanel(panel);
			}
		}
	}

	private void updateAuxApparatus(){
		// Follows the same pattern as updateVentilationZones: the element must be a non-null
		// Vector of AuxApparatusADTManager, and null child ADTs are skipped.
		Vector app = (Vector) getElement("auxapparatus");	
		Iterator it = app.iterator();
		while(it.hasNext()){
			AuxApparatusADTManager appADTManager = (AuxApparatusADTManager) it.next();
			AuxApparatusRH appADT = appADTManager.getADT();
			if(appADT != null){
				adt.addAuxApparatusRH(appADT);
			}
		}
	}

	private void updateTapWaterSystem(){
		// The element must hold a TapSystemADTManager. A null tap water ADT leaves the volume's
		// tap water system as it was.
		TapWaterSystem system = ((TapSystemADTManager) getElement("tapwatersystem")).getADT();
		if(system != null){
			adt.setTapWaterSystem(system);
		}
	}

	private void updateParent(){
		// Walks from this form to its sub-project, then to that sub-project's parent project
		// manager. If either is missing, the volume is built but attached to no project.
		SubProjectForm subProject = ClaimQueryUtility.getSubProject(this);
		if(subProject != null){
			ProjectADTManager project = (ProjectADTManager) subProject.getElement("parent");
			if(project != null){
				project.getADT().addEPWVolume(adt);
			}
		}
	}
	/*
	 * UNUSED METHODS
	 *
	 */
	public void connect(Subject subject){
	}

	public void disconnect(){
	}

	public void connect(Subject rowSubject, Subject columnSubject){

	}

	static private final String F_INPUT_SETTER = "set_f_input";

	/**
	 * Declares no aspect as observed, whatever the input.
	 */
	public boolean observesAspect(String aspect){
		return false;
	}

}
