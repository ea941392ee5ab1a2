/*
 * Keeps an EPUVolume model object in step with the form data this class inherits from
 * EPUVolumeForm. The model is built lazily on the first getADT call, which runs create: it
 * registers the new volume with the owning project, copies scalar settings and per-fuel input
 * factors through ADTManagerTools.updateValue, and adds the child objects the form already holds
 * (pilot flames, ventilation zones, fans, humidifiers, PV panels). After that, notify passes each
 * update event back to this object through accept. The catch handlers then map the event's aspect
 * name to a setter, or to an add or remove call on the model. The Observer connection methods have
 * empty bodies, and observesAspect returns false for every aspect.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EPUVolume;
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
import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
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

public class EPUVolumeADTManager extends EPUVolumeForm implements Observer, VolumeADTManager {
	
	/**
	 * Setter name shared by all nine fuel-specific aspects; those aspects differ only in the form
	 * element read and the FuelSetting bean written to, not in the setter called.
	 */
	private final static String F_INPUT_SETTER = "set_f_input";
	/**
	 * Transient, so the model is not serialized with the form; after deserialization it is null
	 * and the next getADT call rebuilds it from the form data.
	 */
	private transient EPUVolume adt;

	/**
	 * Delegates with a null element and a null parent form.
	 */
	public EPUVolumeADTManager() {
		this(null, null);
	}

	public EPUVolumeADTManager(Object element, Form parent) {
		super(element, parent);
	}

	@Override
	public Volume getVolumeADT() {
		// Returns the same lazily built instance as getADT, typed as Volume to satisfy
		// VolumeADTManager.
		return (Volume) getADT();
	}

	/**
	 * The first call runs create and later calls return the cached instance. create assigns the
	 * field before filling it, so a getADT call made while create is running gets the partly
	 * filled object instead of starting a second build.
	 */
	public EPUVolume getADT() {
		if (adt == null)
			create();
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent aspectUpdatedEvent) {
		// getADT forces the model to exist before accept dispatches into the catch handlers, which
		// use the adt field directly without a null check.
		if (getADT() == null)
			return;
		aspectUpdatedEvent.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent aspectAddedEvent) {
		// Each aspect name fixes the manager type the event value is cast to; that manager's
		// getADT supplies the child model, and a null child is skipped. Example: for aspect "fans"
		// the value is cast to FanADTManagerEPU, and its FanEPU goes to addFan.
		if (aspectAddedEvent.getAspect().equals("ventilationzones")) {
			VentilationZoneEPU vz = ((VentilationZoneADTManagerEPU) aspectAddedEvent.getValue()).getADT();
			if (vz != null)
				adt.addVentilationZone(vz);
		}
		if (aspectAddedEvent.getAspect().equals("fans")) {
			FanEPU fan = ((FanADTManagerEPU) aspectAddedEvent.getValue()).getADT();
			if (fan != null)
				adt.addFan(fan);
		}
		if (aspectAddedEvent.getAspect().equals("humidifiers")) {
			HumidificationSystem humidifier = ((HumidifierADTManagerEPU) aspectAddedEvent.getValue()).getADT();
			if (humidifier != null)
				adt.addHumidificationSystem(humidifier);
		} else if (aspectAddedEvent.getAspect().equals("pvpanels")) {
			PVPanel pvPanel = ((PVPanelADTManager.PVPanelData) aspectAddedEvent.getValue()).getADT();
			if (pvPanel != null)
				adt.addPVPanel(pvPanel);
		} else if (aspectAddedEvent.getAspect().equals("pilotflames")) {
			PilotFlame pilotFlame = ((PilotFlameADTManager.PilotFlameData) aspectAddedEvent.getValue()).getADT();
			if (pilotFlame != null)
				adt.addPilotFlame(pilotFlame);
		}
	}

	/**
	 * A clear event leaves the model unchanged.
	 */
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent aspectClearedEvent) {
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent aspectRemovedEvent) {
		// Uses the same aspect names and casts as the add handler but calls the matching remove
		// method; a null child model is ignored.
		if (aspectRemovedEvent.getAspect().equals("ventilationzones")) {
			VentilationZoneEPU vz = ((VentilationZoneADTManagerEPU) aspectRemovedEvent.getValue()).getADT();
			if (vz != null)
				adt.removeVentilationZon(vz);
		} else if (aspectRemovedEvent.getAspect().equals("fans")) {
			FanEPU fan = ((FanADTManagerEPU) aspectRemovedEvent.getValue()).getADT();
			if (fan != null)
				adt.removeFan(fan);
		} else if (aspectRemovedEvent.getAspect().equals("humidifiers")) {
			HumidificationSystem humidifier = ((HumidifierADTManagerEPU) aspectRemovedEvent.getValue()).getADT();
			if (humidifier != null)
				adt.removeHumidificationSystem(humidifier);
		} else if (aspectRemovedEvent.getAspect().equals("pvpanels")) {
			PVPanel pvPanel = ((PVPanelADTManager.PVPanelData) aspectRemovedEvent.getValue()).getADT();
			if (pvPanel != null)
				adt.removePVPanel(pvPanel);
		} else if (aspectRemovedEvent.getAspect().equals("pilotflames")) {
			PilotFlame pilotFlame = ((PilotFlameADTManager.PilotFlameData) aspectRemovedEvent.getValue()).getADT();
			if (pilotFlame != null)
				adt.removePilotFlame(pilotFlame);
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectUpdatedEvent) {
		// Aspects fall into four groups: setter names passed straight to updateValue with the
		// model; names handled by the private update methods; fuel aspects, which write their form
		// element into a FuelSetting bean from the Spring context through set_f_input; and scale
		// and amount setters that get a default first. Names matching no branch are ignored.
		String aspect = aspectUpdatedEvent.getAspect();
		if (aspect.equals("setName"))
			ADTManagerTools.updateValue("setName", adt, this);
		else if (aspect.equals("setFlowLeak"))
			ADTManagerTools.updateValue("setFlowLeak", adt, this);
		else if (aspect.equals("useDefaultFlowLeak"))
			ADTManagerTools.updateValue("useDefaultFlowLeak", adt, this);
		else if (aspect.equals("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater"))
			ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater", adt, this);
		else if (aspect.equals("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater"))
			ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater", adt, this);
		else if (aspect.equals("function"))
			updateFunction();
		else if (aspect.equals("function_type"))
			updateFunctionType();
		else if (aspect.equals("get_f_as_heat"))
			ADTManagerTools.updateValue("set_f_as_heat", this.getElement("get_f_as_heat"), adt.getTSESystem(), this);
		else if (aspect.equals("thermalsunenergy"))
			updateThermalSystem();
		else if (aspect.equals("set_f_input_butane"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_butane"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane"), this);
		else if (aspect.equals("set_f_input_coals"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_coals"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals"), this);
		else if (aspect.equals("set_f_input_electricity"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_electricity"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity"), this);
		else if (aspect.equals("set_f_input_gasOil"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_gasOil"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil"), this);
		else if (aspect.equals("set_f_input_LPG"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_LPG"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg"), this);
		else if (aspect.equals("set_f_input_naturalGas"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_naturalGas"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas"), this);
		else if (aspect.equals("set_f_input_propane"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_propane"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane"), this);
		else if (aspect.equals("set_f_input_PV"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_PV"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity"), this);
		else if (aspect.equals("set_f_input_wood"))
			ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_wood"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood"), this);
		else if (aspect.equals("setF_scale_ep_heat") || aspect.equals("setF_scale_ep_cool") || aspect.equals("setF_scale_ep_aux")
				|| aspect.equals("setF_scale_ep_cogen") || aspect.equals("setF_scale_ep_p_pv") || aspect.equals("setF_scale_ep_hum")
				|| aspect.equals("setF_scale_ep_light")) {
			// A null form element becomes 1.0 before it is sent. Example: if
			// getElement("setF_scale_ep_cool") returns null, updateValue receives 1.0 for that
			// setter.
			Double value = (Double) ObjectUtils.defaultIfNull(getElement(aspect), 1.0);
			ADTManagerTools.updateValue(aspect, value, adt, this);
		} else if (aspect.equals("set_K_claim"))
			ADTManagerTools.updateValue("set_K_claim", adt, this);
		else if (aspect.equals("set_P_RE_participation_amount") || aspect.equals("set_P_RE_energy_amount")) {
			// Unlike the scale factors, the two amounts default to 0.0 when the form element is
			// null.
			Double value = (Double) ObjectUtils.defaultIfNull(getElement(aspect), 0.0);
			ADTManagerTools.updateValue(aspect, value, adt, this);
		}
	}
	
	/**
	 * When the "thermalsunenergy" property holds, a new TSESystem replaces any existing one and is
	 * given the current get_f_as_heat value; otherwise the model's system is set to null. Because
	 * each call makes a fresh instance, only set_f_as_heat carries over from the form.
	 */
	private void updateThermalSystem() {
		if (hasPropertySatisfied("thermalsunenergy")) {
			adt.setTSESystem(new TSESystem());
			// Must follow setTSESystem, because the target object is read back from the model
			// after being replaced.
			ADTManagerTools.updateValue("set_f_as_heat", this.getElement("get_f_as_heat"), adt.getTSESystem(), this);
		} else
			adt.setTSESystem(null);
	}

	/**
	 * The order matters: adt is assigned first so that updateParent registers this exact instance
	 * with the project. Scalar values and fuel factors are copied next, then the child
	 * collections, then the purpose flags and the thermal system.
	 */
	private void create() {
		adt = new EPUVolume();
		updateParent();
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("setFlowLeak", adt, this);
		ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater", adt, this);
		ADTManagerTools.updateValue("setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater", adt, this);
		ADTManagerTools.updateValue("set_K_claim", adt, this);
		// The FuelSetting targets are looked up by bean name from the Spring context rather than
		// taken from the model, so these calls write into objects held outside this volume.
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_butane"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_coals"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_electricity"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_gasOil"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_LPG"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_naturalGas"), SpringApplicationContext.getBean("fuelsettingsNaturalGas"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_propane"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_PV"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity"), this);
		ADTManagerTools.updateValue(F_INPUT_SETTER, this.getElement("set_f_input_wood"), (FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood"), this);

		// Child models are taken from the form's current collections; later additions and removals
		// reach the model through the event handlers.
		updatePilotFlames();
		updateVentilationZones();
		updateFans();
		updateHumidifiers();
		updateFunction();
		updateFunctionType();
		updateThermalSystem();
		updatePVPanels();
	}

	/**
	 * Both flags are cleared first so a changed function leaves no stale purpose set. Example:
	 * SubFileFunction.RESIDENCE_OFFICE gives living true and industry false; any value matching no
	 * branch, including null, leaves both false.
	 */
	private void updateFunction() {
		Object function = this.getElement("function");
		adt.setIndustryPurpose(false);
		adt.setLivingPurpose(false);
		if (function == SubProjectFunction.INDUSTRY)
			adt.setIndustryPurpose(true);
		else if (function == SubFileFunction.INDUSTRY)
			adt.setIndustryPurpose(true);
		else if (function == SubFileFunction.RESIDENCE | function== SubFileFunction.RESIDENCE_OFFICE)
			adt.setLivingPurpose(true);
	}
	
	/**
	 * The four school and office flags and MinGreenEnergyProduced are cleared only when the form
	 * holds a function_type value, and then at most one flag is set by string match. Example:
	 * "officeprivate" sets only OfficePrivatePurpose. An unrecognised string leaves all five
	 * false, while a null value leaves the model's flags as they were.
	 */
	public void updateFunctionType() {
		Object function_type = this.getElement("function_type");
		if(function_type!=null){
			adt.setSchoolPublicPurpose(false);
			adt.setSchoolPrivatePurpose(false);
			adt.setOfficePublicPurpose(false);
			adt.setOfficePrivatePurpose(false);
			adt.setMinGreenEnergyProduced(false);
			
			if("schoolpublic".equals(function_type)){
				adt.setSchoolPublicPurpose(true);
			}else if("officepublic".equals(function_type)){
				adt.setOfficePublicPurpose(true);
			}else if("schoolprivate".equals(function_type)){
				adt.setSchoolPrivatePurpose(true);
			}else if("officeprivate".equals(function_type)){
				adt.setOfficePrivatePurpose(true);
			}
		}
	}

	/**
	 * Flames found while the model is built are marked central with setIsCentral(true) before
	 * being added; managers with no flame model are skipped.
	 */
	private void updatePilotFlames() {
		@SuppressWarnings("unchecked")
		Iterator<PilotFlameADTManager.PilotFlameData> pilotFlames = (Iterator<PilotFlameADTManager.PilotFlameData>) getIterator("pilotflames");
		while (pilotFlames.hasNext()) {
			PilotFlameADTManager.PilotFlameData pilotFlame = pilotFlames.next();
			PilotFlame flame = pilotFlame.getADT();
			if (flame != null) {
				flame.setIsCentral(true);
				adt.addPilotFlame(flame);
			}
		}
	}

	private void updateVentilationZones() {
		// Managers whose getADT returns null add nothing.
		Iterator<VentilationZoneADTManagerEPU> vzDataIterator = this.getIterator("ventilationzones");
		while (vzDataIterator.hasNext()) {
			VentilationZoneADTManagerEPU vzADTManager = vzDataIterator.next();
			VentilationZoneEPU vz = vzADTManager.getADT();
			if (vz != null)
				adt.addVentilationZone(vz);
		}
	}

	private void updateFans() {
		@SuppressWarnings("unchecked")
		Vector<FanADTManagerEPU> fansData = (Vector<FanADTManagerEPU>) this.getElement("fans");
		Iterator<FanADTManagerEPU> fanDataIterator = fansData.iterator();
		while (fanDataIterator.hasNext()) {
			FanADTManagerEPU fanADTManager = fanDataIterator.next();
			FanEPU fan = fanADTManager.getADT();
			if (fan != null)
				adt.addFan(fan);
		}
	}

	private void updateHumidifiers() {
		@SuppressWarnings("unchecked")
		Vector<HumidifierADTManagerEPU> humidifiersData = (Vector<HumidifierADTManagerEPU>) this.getElement("humidifiers");
		Iterator<HumidifierADTManagerEPU> humidifierDataIterator = humidifiersData.iterator();
		while (humidifierDataIterator.hasNext()) {
			HumidifierADTManagerEPU humidifierADTManager = humidifierDataIterator.next();
			HumidificationSystem system = humidifierADTManager.getADT();
			if (system != null)
				adt.addHumidificationSystem(system);
		}
	}

	/**
	 * Panels are taken from the form's "pvpanels" collection; a PVPanelData with no panel model is
	 * skipped.
	 */
	private void updatePVPanels() {
		@SuppressWarnings("unchecked")
		Iterator<PVPanelADTManager.PVPanelData> pvPanels = (Iterator<PVPanelADTManager.PVPanelData>) getIterator("pvpanels");
		while (pvPanels.hasNext()) {
			PVPanelADTManager.PVPanelData pvPanel = pvPanels.next();
			PVPanel panel = pvPanel.getADT();
			if (panel != null) {
				adt.addPVPanel(panel);
			}
		}
	}

	/**
	 * Goes from this form to its SubProjectForm through ClaimQueryUtility, then to the project
	 * manager stored as that subproject's "parent" element, and adds the model to the project's
	 * model. If either lookup yields null, the volume is still built but is not registered with
	 * any project.
	 */
	private void updateParent() {
		SubProjectForm subProject = ClaimQueryUtility.getSubProject(this);
		if (subProject != null) {
			ProjectADTManager project = (ProjectADTManager) subProject.getElement("parent");
			if (project != null)
				project.getADT().addEPUVolume(adt);
		}
	}

	/**
	 * No subscription is recorded here; updates arrive only when notify is called on this object.
	 */
	@Override
	public void connect(Subject subject) {

	}

	@Override
	public void disconnect() {

	}

	/**
	 * Reports no observed aspect, whatever name is given.
	 */
	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

	public void connect(Subject subject, Subject subject2) {

	}

}
