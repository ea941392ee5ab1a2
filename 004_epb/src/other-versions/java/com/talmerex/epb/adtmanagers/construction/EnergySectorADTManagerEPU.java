/*
 * Builds an EnergySectorEPU data object from an EnergySectorFormEPU and keeps it in step with
 * later form changes. The object is created lazily on the first getADT call and registered with
 * the parent ventilation zone's data object. Scalar values are then filled in through
 * ADTManagerTools.updateValue. Finally it receives the facades, floor constructions, spaces and
 * heating and cooling systems produced by child managers. notify forwards events through
 * event.accept, and the catch methods dispatch on the aspect string to add, remove or re-copy
 * parts of the sector.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.Vector;

public class EnergySectorADTManagerEPU extends EnergySectorFormEPU implements Observer {
	
	/**
	 * Transient, so it is null after deserialization until getADT rebuilds it; the catch methods
	 * use it without a null check.
	 */
	private transient EnergySectorEPU energySector;
	
	public EnergySectorADTManagerEPU() {
		this(null,null);
	}
	
	public EnergySectorADTManagerEPU(Object object, Form parentForm) {
		super(object, parentForm);
	}
	
	public EnergySectorEPU getADT() {
		if(energySector==null) createEnergySector();
		return this.energySector;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Forces the sector into existence before any catch method touches the field.
		if(getADT()==null) return;
		event.accept(this);
	}
	
	/**
	 * The aspect name picks the manager type that event.getValue() is cast to. Its getADT result
	 * is added, null results are skipped and other aspects are ignored.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if( event.getAspect().equals("facades") ) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if(facade!=null)
				energySector.addFacade(facade);
		} else if(event.getAspect().equals("floorconstructs")) {
			FloorConstruction floor = ((FloorConstructionADTManagerEPU) event.getValue()).getADT();
			if(floor!=null)
				energySector.addFloorConstruction(floor);
		} else if(event.getAspect().equals("spaces")) {
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if(space!=null)
				energySector.addSpace(space);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	/**
	 * Uses the same aspects and casts as catchAspectAddedEvent, but removes the child object
	 * instead of adding it.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if( event.getAspect().equals("facades") ) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if(facade!=null)
				energySector.removeFacade(facade);
		} else if(event.getAspect().equals("floorconstructs")) {
			FloorConstruction floor = ((FloorConstructionADTManagerEPU) event.getValue()).getADT();
			if(floor!=null)
				energySector.removeFloorConstruction(floor);
		} else if(event.getAspect().equals("spaces")) {
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if(space!=null)
				energySector.removeSpace(space);
		}
	}

	/**
	 * Unknown aspects are ignored. A heatingandcoolingsystem change reapplies both systems from
	 * the same combined manager.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if( event.getAspect().equals("setVentilationCalcTypeCharacteristic") ) {
			applyVentilationCalcType();
		} else if(event.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName", energySector, this);
		} else if(event.getAspect().equals("setVolumeInCubicMeters")) {
			ADTManagerTools.updateValue("setVolumeInCubicMeters", energySector, this);
		} else if(event.getAspect().equals("setIlluminationCalculationTypeCustom")) {
			ADTManagerTools.updateValue("setIlluminationCalculationTypeCustom", energySector, this);
		} else if(event.getAspect().equals("setIsAtLeast70PercentOfArmaturesVented")) {
			ADTManagerTools.updateValue("setIsAtLeast70PercentOfArmaturesVented", energySector, this);
		} else if(event.getAspect().equals("heatingandcoolingsystem")) {
			applyHeatingSystem();
			applyCoolingSystem();
		} else if(event.getAspect().equals("setConnectedToTSE")) {
			ADTManagerTools.updateValue("setConnectedToTSE", energySector, this);
		} else if(event.getAspect().equals("setIsETCCalcDefault")) {
			ADTManagerTools.updateValue("setIsETCCalcDefault", energySector, this);
		}
	}
	/**
	 * registerWithParentZone runs right after the sector is created, so the zone receives it
	 * before any value has been copied in.
	 */
	private void createEnergySector() {
		this.energySector = new EnergySectorEPU();
		registerWithParentZone();
		ADTManagerTools.updateValue("setName", energySector, this);
		ADTManagerTools.updateValue("setVolumeInCubicMeters", energySector, this);
		ADTManagerTools.updateValue("setIlluminationCalculationTypeCustom", energySector, this);
		ADTManagerTools.updateValue("setIsAtLeast70PercentOfArmaturesVented", energySector, this);
		ADTManagerTools.updateValue("setConnectedToTSE", energySector, this);
		ADTManagerTools.updateValue("setIsETCCalcDefault", energySector, this);
		applyVentilationCalcType();
		addFacades();
		addFloorConstructions();
		addSpaces();
		applyHeatingSystem();
		applyCoolingSystem();
	}

	/**
	 * FORFAITAIR maps to false and REAL to true; a null element or any other value leaves the
	 * current setting unchanged.
	 */
	private void applyVentilationCalcType() {
		Object type = getElement("setVentilationCalcTypeCharacteristic");
		if(type!=null) {
			AuxVentilationCalculation calc = (AuxVentilationCalculation) type;
			if(calc==AuxVentilationCalculation.FORFAITAIR) {
				energySector.setVentilationCalcTypeCharacteristic(false);
			} else if(calc==AuxVentilationCalculation.REAL) {
				energySector.setVentilationCalcTypeCharacteristic(true);
			}
		}
	}
	/**
	 * Each facade manager's getADT builds its facade, and an empty vector adds nothing; floor
	 * constructions and spaces below follow the same pattern.
	 */
	private void addFacades() {
		Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>) getElement("facades");
		for(FacadeADTManagerEPU fm : facades) {
			Facade facade = fm.getADT();
			if(facade!=null)
				energySector.addFacade(facade);
		}
	}
	private void addFloorConstructions() {
		Vector<FloorConstructionADTManagerEPU> floors = (Vector<FloorConstructionADTManagerEPU>) getElement("floorconstructs");
		for(FloorConstructionADTManagerEPU fm : floors) {
			FloorConstruction floor = fm.getADT();
			if(floor!=null)
				energySector.addFloorConstruction(floor);
		}
	}
	private void addSpaces() {
		Vector<SpaceADTManager> spaces = (Vector<SpaceADTManager>) getElement("spaces");
		for(SpaceADTManager sm : spaces) {
			Space space = sm.getADT();
			if(space!=null)
				energySector.addSpace(space);
		}
	}
	/**
	 * A null element or a null heating ADT leaves the sector's current heating system in place
	 * instead of clearing it.
	 */
	private void applyHeatingSystem() {
		Object heatingandcooling = getElement("heatingandcoolingsystem");
		if(heatingandcooling!=null) {
			HeatingSystem heating = ((HeatingAndCoolingSystemADTManagerEPU) heatingandcooling).getADTHeat();
			if(heating!=null)
				energySector.setHeatingSystem(heating);
		}
	}
	/**
	 * Follows the same pattern as applyHeatingSystem, using the cooling half of the combined
	 * manager.
	 */
	private void applyCoolingSystem() {
		Object heatingandcooling = getElement("heatingandcoolingsystem");
		if(heatingandcooling!=null) {
			CoolingSystem cooling = ((HeatingAndCoolingSystemADTManagerEPU) heatingandcooling).getADTCool();
			if(cooling!=null)
				energySector.setCoolingSystem(cooling);
		}
	}
	/**
	 * The parent element is cast to VentilationZoneADTManagerEPU; if its getADT gives null, the
	 * sector is not registered with any zone.
	 */
	private void registerWithParentZone() {
		VentilationZoneEPU zone = ((VentilationZoneADTManagerEPU) getElement("parent")).getADT();
		if(zone!=null)
			zone.addEnergySector(energySector);
	}

	/**
	 * Observer wiring does nothing, and observesAspect is false for every aspect; changes are
	 * applied through notify and the catch methods.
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
