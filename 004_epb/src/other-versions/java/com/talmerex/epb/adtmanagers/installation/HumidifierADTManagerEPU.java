/*
 * Builds a HumidificationSystem model for the form it extends, adds it to the parent volume's
 * model, and gives it a heating system chosen from the form's type element. A HeatGeneratorOption
 * value selects a local heating system from static getters. A Form value is treated as a central
 * heating form: a CentralHeatingSystem is built from that form's own type, part-load and fuel
 * values, and this manager registers on it. Update events from this form or the registered heating
 * form are routed by aspect name to the humidification system, its heating system or the heating
 * generator. A type change drops the previous heating system and registration before building the
 * new one.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralRoomHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralWaterKettle;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

public class HumidifierADTManagerEPU extends HumidifierForm implements Observer {

	/**
	 * Stays null until getADT first runs initADT.
	 */
	private HumidificationSystem system;
	/**
	 * The central heating form currently observed. It is null when type is unset or is a local
	 * option.
	 */
	private Form heatingTypeForm;

	public HumidifierADTManagerEPU() {
		this(null, null);
	}

	public HumidifierADTManagerEPU(String name, Form parent) {
		super(name, parent);
	}

	public HumidificationSystem getADT() {
		if (system == null)
			initADT();
		// After initADT this is never null, because system is assigned at the start of initADT.
		return system;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Dispatches only after getADT has created system, so every handler can dereference it.
		if (this.getADT() != null) {
			event.accept(this);
		}
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent a) {

	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent a) {

	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent a) {

	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent a) {
		if(a.getAspect().equals("type")){
			updateHeatingSystem();
		}
		else if (a.getAspect().equals("set_V_supply_j_design")) {
			ADTManagerTools.updateValue("set_V_supply_j_design", system, this);
		}

		else if (a.getAspect().equals("setAbleToTransportVapor")) {
			ADTManagerTools.updateValue("setAbleToTransportVapor", system, this);
		}

		else if (a.getAspect().equals("setRetourTemp")) {
			ADTManagerTools.updateValue("setRetourTemp", system, this);
		}

		else if (a.getAspect().equals("setInsideHeatedVolume")) {
			// Applies only while the heating system is central; with a local heating system or
			// none, the event is ignored.
			HeatingSystem h = system.getHeatingSystem();
			if (h instanceof CentralHeatingSystem) {
				CentralHeatingSystem heatingsystem = (CentralHeatingSystem) h;
				ADTManagerTools.updateValue("setInsideHeatedVolume",
						heatingsystem.getHeatingGenerator(), this);
			}
		}

		else if (a.getAspect().equals("setKettleCanCoolDown")) {
			
			HeatingSystem h = system.getHeatingSystem();
			if (h instanceof CentralHeatingSystem) {
				CentralHeatingSystem heatingsystem = (CentralHeatingSystem) h;
				CentralRoomHeatingGenerator r = heatingsystem.getHeatingGenerator();
				// Only water kettles take the cool-down flag; an AirHeatingGenerator, for example,
				// is skipped.
				if(r instanceof CentralWaterKettle){
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							r, this);
				}
				
			}
		}
		else if(a.getAspect().equals("fuel")){
			// Fuel events come from the heating form this manager registered on in
			// updateHeatingSystem. The fuel is re-read from that source form.
			applyFuel((Form)a.getSource(),(CentralHeatingSystem) system.getHeatingSystem());
		}
		else if(a.getAspect().equals("setPartLoadTemperature")){
			HeatingSystem h = system.getHeatingSystem();
			if (h instanceof CentralHeatingSystem) {
				CentralHeatingSystem heatingsystem = (CentralHeatingSystem) h;
				// Part-load values are read from the event source, the heating form, rather than
				// from this form.
				ADTManagerTools.updateValue("setPartLoadTemperature",
						heatingsystem.getHeatingGenerator(), (Form)a.getSource());
			}
		}
		else if(a.getAspect().equals("setPartLoadEfficiency")){
			HeatingSystem h = system.getHeatingSystem();
			if (h instanceof CentralHeatingSystem) {
				CentralHeatingSystem heatingsystem = (CentralHeatingSystem) h;
				ADTManagerTools.updateValue("setPartLoadEfficiency",
						heatingsystem.getHeatingGenerator(), (Form)a.getSource());
			}
		}
		else if(a.getAspect().equals("type")){
			updateHeatingSystem();
		}
		else if(a.getAspect().equals("setConnectedToTSE")){
			ADTManagerTools.updateValue("setConnectedToTSE",
					system, this);
		}

	}

	private void initADT() {
		system = new HumidificationSystem();
		// Adds the new system to the parent volume first, then loads its own values. The heating
		// system is built last.
		updateParent();

		ADTManagerTools.updateValue("set_V_supply_j_design", system, this);
		ADTManagerTools.updateValue("setAbleToTransportVapor", system, this);
		ADTManagerTools.updateValue("setRetourTemp", system, this);
		ADTManagerTools.updateValue("setConnectedToTSE", system, this);
		
		
		updateHeatingSystem();

	}

	private void updateHeatingSystem() {
		// Unregisters the old heating form first, so a replaced form no longer sends events here.
		if (heatingTypeForm != null) {
			heatingTypeForm.unregister(this);
			heatingTypeForm = null;
		}
		HeatingSystem temp = null;
		Object object = this.getElement("type");
		// A null type leaves temp null, so setHeatingSystem below clears any previous heating
		// system.
		if (object != null) {
			if (object instanceof HeatGeneratorOption) {
				temp = createLocalHeatingSystem((HeatGeneratorOption) object);
			} else {
				// Any value that is not a HeatGeneratorOption is cast to Form.
				Form form = (Form) object;
				heatingTypeForm = form;
				heatingTypeForm.register(this);
				temp = createCentralHeatingSystem(form);
			}
		}
		system.setHeatingSystem(temp);

	}

	/**
	 * Maps each stove option to its local heating system. Options outside this list, such as
	 * AIRHEATING, return null.
	 */
	private LocalHeatingSystem createLocalHeatingSystem(
			HeatGeneratorOption type) {
		LocalHeatingSystem temp = null;
		if (type == HeatGeneratorOption.COAL_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getCOAL_HEATER();
		} else if (type == HeatGeneratorOption.WOOD_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getWOOD_HEATER();
		} else if (type == HeatGeneratorOption.OIL_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getOIL_HEATER();
		} else if (type == HeatGeneratorOption.NATURALGAS_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getNATURALGAS_HEATER();
		} else if (type == HeatGeneratorOption.PROPANE_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getPROPANE_HEATER();
		} else if (type == HeatGeneratorOption.BUTANE_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getBUTANE_HEATER();
		} else if (type == HeatGeneratorOption.LPG_STOVE) {
			temp = LocalPrimitiveHeatingSystem.getLPG_HEATER();
		} else if (type == HeatGeneratorOption.ELECTRIC_STOVE) {
			temp = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();
		}
		return temp;
	}

	/**
	 * The generator comes from the heating form's own type, and each type loads different
	 * settings. CONDENSING loads cool-down, part-load efficiency and part-load temperature;
	 * NON_CONDENSING loads the first two; AIRHEATING loads part-load efficiency only; ELECTRIC
	 * loads none.
	 */
	private CentralHeatingSystem createCentralHeatingSystem(Form heatingForm) {
		CentralHeatingSystem result = new CentralHeatingSystem();
		
		Object object = heatingForm.getElement("type");
		if (object == HeatGeneratorOption.AIRHEATING) {
			result.setHeatingGenerator(new AirHeatingGenerator());
			ADTManagerTools.updateValue("setPartLoadEfficiency",
					result.getHeatingGenerator(),
					heatingForm);
		}

		else if (object == HeatGeneratorOption.ELECTRIC) {
			result
					.setHeatingGenerator(new ElectricResistanceCentralHeatingGenerator());
		}

		else if (object == HeatGeneratorOption.NON_CONDENSING) {
			result.setHeatingGenerator(new NonCondensingKettle());
			// The cool-down flag is read from this humidifier form, while the part-load values are
			// read from heatingForm.
			ADTManagerTools.updateValue("setKettleCanCoolDown",
					result.getHeatingGenerator(), this);
			
			ADTManagerTools.updateValue("setPartLoadEfficiency",
					result.getHeatingGenerator(),
					heatingForm);
		}

		else if (object == HeatGeneratorOption.CONDENSING) {
			result.setHeatingGenerator(new CondensingKettle());
			ADTManagerTools.updateValue("setKettleCanCoolDown",
					result.getHeatingGenerator(), this);
			ADTManagerTools.updateValue("setPartLoadEfficiency",
					result.getHeatingGenerator(),
					heatingForm);
			ADTManagerTools.updateValue("setPartLoadTemperature",
					result.getHeatingGenerator(),
					heatingForm);
		}

		// Runs after the branches for every type, followed by the fuel, so both apply to whichever
		// generator was set.
		ADTManagerTools.updateValue("setInsideHeatedVolume",
				result.getHeatingGenerator(), this);
		applyFuel(heatingForm, result);
		return result;
	}

	/**
	 * Translates the form's Fuel option into an EnergyCarrier: GAS becomes NATURAL_GAS and OIL
	 * becomes GAS_OIL. A null form or an unmatched fuel leaves the system's fuel unchanged.
	 */
	private void applyFuel(Form heatingForm, CentralHeatingSystem result) {
		if(heatingForm!=null){
			Object object = heatingForm.getElement("fuel");
			if (object == Fuel.BUTANE) {
				result.setFuel(EnergyCarrier.BUTANE);
			} else if (object == Fuel.COALS) {
				result.setFuel(EnergyCarrier.COALS);
			} else if (object == Fuel.ELECTRICITY) {
				result.setFuel(EnergyCarrier.ELECTRICITY);
			} else if (object == Fuel.GAS) {
				result.setFuel(EnergyCarrier.NATURAL_GAS);
			} else if (object == Fuel.LPG) {
				result.setFuel(EnergyCarrier.LPG);
			} else if (object == Fuel.OIL) {
				result.setFuel(EnergyCarrier.GAS_OIL);
			} else if (object == Fuel.PROPANE) {
				result.setFuel(EnergyCarrier.PROPANE);
			} else if (object == Fuel.WOOD) {
				result.setFuel(EnergyCarrier.WOOD);
			}
		}
	}

	public void updateParent(){
		// The parent element must be an EPUVolumeADTManager. A null volume model leaves the system
		// unattached.
		EPUVolume volume = ((EPUVolumeADTManager) this.getElement("parent"))
		.getADT();
		if (volume != null) {
			volume.addHumidificationSystem(system);
		}
	}

	@Override
	public void connect(Subject subject) {

	}

	@Override
	public void disconnect() {

	}

	public void connect(Subject subject, Subject otherSubject) {

	}

	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect.
		return false;
	}

}
