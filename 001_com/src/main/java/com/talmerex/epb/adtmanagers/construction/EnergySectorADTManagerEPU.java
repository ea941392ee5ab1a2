/*
 * Keeps an EnergySectorEPU calculation object in step with the energy sector form it extends.
 * getADT builds the object once through create, which attaches it to the parent ventilation zone's
 * ADT and copies scalar values with ADTManagerTools.updateValue. create also maps the ventilation
 * calculation choice to a boolean and collects the facade, floor construction, space, heating and
 * cooling ADTs from child managers. notify makes sure the object exists before handing each event
 * back to the catch methods, which mirror list changes and value updates into it.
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

import java.util.Iterator;
import java.util.Vector;

public class EnergySectorADTManagerEPU extends EnergySectorFormEPU implements Observer{
	/**
	 * Built on demand by getADT. The field is transient, so Java serialization skips it, and it is
	 * rebuilt and attached to the parent zone again on next use.
	 */
	private transient EnergySectorEPU adt;

	public EnergySectorADTManagerEPU(){
		this(null, null);
	}

	public EnergySectorADTManagerEPU(Object name, Form parent){
		super(name, parent);
	}

	public EnergySectorEPU getADT(){
		if(adt == null){
			create();
		}
		return adt;
	}
	/*
	 * OBSERVING METHODS 
	 *
	 */
	@Override
	public void notify(AspectUpdatedEvent event){
		// Calling getADT here makes sure adt is built, so the catch methods below use it without
		// null checks.
		if(getADT() != null){
			event.accept(this);
		}
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event){
		// Event values are the child managers of the named list. Children whose ADT is null are
		// skipped, and other aspects are ignored.
		if(event.getAspect().equals("facades")){
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if(facade != null){
				adt.addFacade(facade);
			}
		}else if(event.getAspect().equals("floorconstructs")){
			FloorConstruction floorConstr = ((FloorConstructionADTManagerEPU) event.getValue()).getADT();
			if(floorConstr != null){
				adt.addFloorConstruction(floorConstr);
			}
		}else if(event.getAspect().equals("spaces")){
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if(space != null){
				adt.addSpace(space);
			}
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event){
		// On a clear event only the floor construction list is mirrored: the sector drops all its
		// floor constructions in one call.
		if(event.getAspect().equals("floorconstructs")){
			adt.removeAllFloorConstructions();
		}
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event){
		if(event.getAspect().equals("facades")){
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if(facade != null){
				adt.removeFacade(facade);
			}
		}else if(event.getAspect().equals("floorconstructs")){
			FloorConstruction floorConstr = ((FloorConstructionADTManagerEPU) event.getValue()).getADT();
			if(floorConstr != null){
				adt.removeFloorConstruction(floorConstr);
			}
		}else if(event.getAspect().equals("spaces")){
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if(space != null){
				adt.removeSpace(space);
			}
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
		if(event.getAspect().equals("setVentilationCalcTypeCharacteristic")){
			updateCalculationMethod();
		}else if(event.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName", adt, this);
		}else if(event.getAspect().equals("setVolumeInCubicMeters")){
			ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
		}else if(event.getAspect().equals("setIlluminationCalculationTypeCustom")){
			ADTManagerTools.updateValue("setIlluminationCalculationTypeCustom", adt, this);
		}else if(event.getAspect().equals("setIsAtLeast70PercentOfArmaturesVented")){
			ADTManagerTools.updateValue("setIsAtLeast70PercentOfArmaturesVented", adt, this);
		}else if(event.getAspect().equals("heatingandcoolingsystem")){
			// One form element supplies both systems, so a change to it refreshes heating and
			// cooling together.
			updateHeatingSystem();
			updateCoolingSystem();
		}else if(event.getAspect().equals("setConnectedToTSE")){
			ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
		}else if(event.getAspect().equals("setIsETCCalcDefault")){
			ADTManagerTools.updateValue("setIsETCCalcDefault", adt, this);
		}
	}
	/*
	 * PRIVATE METHODS
	 *
	 */
	private void create(){
		// adt is set first because every later step writes into it, and it is handed to the parent
		// zone before being filled.
		adt = new EnergySectorEPU();
		updateParent();
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
		ADTManagerTools.updateValue("setIlluminationCalculationTypeCustom", adt, this);
		ADTManagerTools.updateValue("setIsAtLeast70PercentOfArmaturesVented", adt, this);
		ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
		ADTManagerTools.updateValue("setIsETCCalcDefault", adt, this);
		updateCalculationMethod();
		updateFacades();
		updateFloorConstructions();
		updateSpaces();
		updateHeatingSystem();
		updateCoolingSystem();
	}

	/**
	 * FORFAITAIR maps to false and REAL to true. A null choice or any other option leaves the
	 * sector's setting untouched.
	 */
	private void updateCalculationMethod(){
		Object value = getElement("setVentilationCalcTypeCharacteristic");
		if(value != null){
			AuxVentilationCalculation choise = (AuxVentilationCalculation) value;
			if(choise == AuxVentilationCalculation.FORFAITAIR){
				adt.setVentilationCalcTypeCharacteristic(false);
			}else if(choise == AuxVentilationCalculation.REAL){
				adt.setVentilationCalcTypeCharacteristic(true);
			}
		}
	}

	private void updateFacades(){
		// The element must be a non-null Vector of FacadeADTManagerEPU. The floor construction and
		// space methods below follow the same pattern, each skipping null child ADTs.
		Vector facades = (Vector) getElement("facades");	
		Iterator facadesIterator = facades.iterator();
		while(facadesIterator.hasNext()){
			FacadeADTManagerEPU facade = (FacadeADTManagerEPU) facadesIterator.next();
			Facade f = facade.getADT();
			if(f != null){
				adt.addFacade(f);
			}
		}
	}

	private void updateFloorConstructions(){
		Vector floorConstructions = (Vector) getElement("floorconstructs");
		Iterator floorConstructionsIterator = floorConstructions.iterator();
		while(floorConstructionsIterator.hasNext()){
			FloorConstructionADTManagerEPU floorConstruction = (FloorConstructionADTManagerEPU) floorConstructionsIterator.next();
			FloorConstruction fc = floorConstruction.getADT();
			if(fc != null){
				adt.addFloorConstruction(fc);
			}
		}
	}

	private void updateSpaces(){
		Vector spaces = (Vector) getElement("spaces");
		Iterator spacesIterator = spaces.iterator();
		while(spacesIterator.hasNext()){
			SpaceADTManager space = (SpaceADTManager) spacesIterator.next();
			Space sp = space.getADT();
			if(sp != null){
				adt.addSpace(sp);
			}	
		}
	}

	private void updateHeatingSystem(){
		// A missing manager or a null heating ADT leaves the previously set heating system in
		// place rather than clearing it.
		Object value = getElement("heatingandcoolingsystem");
		if(value != null){
			HeatingAndCoolingSystemADTManagerEPU system = (HeatingAndCoolingSystemADTManagerEPU) value;
			HeatingSystem systemADT = system.getADTHeat();
			if(systemADT != null){
				adt.setHeatingSystem(systemADT);
			}
		}
	}

	private void updateCoolingSystem(){
		// Follows the same rule as updateHeatingSystem, for the cooling side.
		Object value = getElement("heatingandcoolingsystem");
		if(value != null){
			HeatingAndCoolingSystemADTManagerEPU system = (HeatingAndCoolingSystemADTManagerEPU) value;
			CoolingSystem systemADT = system.getADTCool();
			if(systemADT != null){
				adt.setCoolingSystem(systemADT);
			}
		}
	}	

	private void updateParent(){
		// The parent element must be a non-null VentilationZoneADTManagerEPU, because its getADT
		// is called directly. A null zone ADT leaves the sector unattached.
		VentilationZoneEPU parent = ((VentilationZoneADTManagerEPU) getElement("parent")).getADT();
		if(parent != null){
			parent.addEnergySector(adt);
		}
	}
	/*
	 * UNUSED METHODS
	 *
	 */
	@Override
	public void connect(Subject subject){
	}

	@Override
	public void disconnect(){
	}

	public void connect(Subject rowSubject, Subject columnSubject){
	}

	@Override
	public boolean observesAspect(String aspect){
		return false;
	}
}
