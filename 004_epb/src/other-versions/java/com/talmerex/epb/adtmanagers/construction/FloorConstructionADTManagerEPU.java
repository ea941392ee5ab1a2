/*
 * Builds and maintains a FloorConstruction for the energy sector that owns this form. On the first
 * getADT call the object is created, added to the parent sector, given its name and used surface,
 * and given surface and ceiling settings translated from the form's mass and realization choices.
 * Later update events arrive through notify and are routed by aspect name, either to a plain value
 * copy or to one of the two translation methods.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.energy.CeilingSetting;
import com.talmerex.epb.energy.SurfaceSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;

public class FloorConstructionADTManagerEPU extends FloorConstructionForm implements Observer{

	/**
	 * Transient, so it is null after Java deserialization, and getADT then builds a new one.
	 */
	private transient FloorConstruction floorConstruction;
	
	public FloorConstructionADTManagerEPU() {
		this(null,null);
	}
	
	public FloorConstructionADTManagerEPU(Object data, Form parent) {
		super(data, parent);
	}
	
	public FloorConstruction getADT(){
		if(floorConstruction==null){
			createADT();
		}
		return floorConstruction;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		if(getADT()!=null){
			event.accept(this);
		}
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		
	}
	
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}
	
	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
	}
	
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Uses the field directly, so notify must have run getADT first; unknown aspect names
		// change nothing.
		if(event.getAspect().equals("mass")){
			applyMass();
		}else if(event.getAspect().equals("realization")){
			applyRealization();
		}else if(event.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName",floorConstruction,this);
		}else if(event.getAspect().equals("setUsedSurface")){
			ADTManagerTools.updateValue("setUsedSurface",floorConstruction,this);
		}
	}	
	
	private void createADT(){
		floorConstruction = new FloorConstruction();
		attachToParent();
		ADTManagerTools.updateValue("setName",floorConstruction,this);
		ADTManagerTools.updateValue("setUsedSurface",floorConstruction,this);
		applyMass();
		applyRealization();
	}
	
	/**
	 * Translates the mass choice by identity; for example, Mass.FROM_100_TILL_400 becomes
	 * SurfaceSetting.FROM_100_TILL_400. A null or unmatched value leaves the current setting
	 * untouched.
	 */
	private void applyMass(){
		Object mass = getElement("mass");
		if(mass != null){
			if(mass == Mass.LESS_THEN_100){
				floorConstruction.setSurfaceSetting(SurfaceSetting.LESS_THAN_100);
			}else if(mass == Mass.FROM_100_TILL_400){
				floorConstruction.setSurfaceSetting(SurfaceSetting.FROM_100_TILL_400);
			}else if(mass == Mass.MORE_THEN_400){
				floorConstruction.setSurfaceSetting(SurfaceSetting.MORE_THAN_400);
			}
		}
	}
	
	/**
	 * Translates the realization choice even though the target names differ; for example,
	 * Realization.CLOSED_AND_LEVELED maps to CeilingSetting.CLOSED_AND_INCREASED. A null or
	 * unmatched value leaves the setting as it was.
	 */
	private void applyRealization(){
		Object realization = getElement("realization");
		if(realization != null){
			if(realization == Realization.CLOSED_AND_LEVELED){
				floorConstruction.setCeilingSetting(CeilingSetting.CLOSED_AND_INCREASED);
			}else if(realization == Realization.CLOSED_OR_LEVELED){
				floorConstruction.setCeilingSetting(CeilingSetting.CLOSED_OR_INCREASED);
			}else if(realization == Realization.NOT_CLOSED_AND_NOT_LEVELED){
				floorConstruction.setCeilingSetting(CeilingSetting.NOT_CLOSED_AND_NOT_INCREASED);
			}
		}
	}
	
	private void attachToParent(){
		// The parent element must be an EnergySectorADTManagerEPU; a null element fails on the
		// getADT call, while a null sector just skips the add.
		EnergySectorEPU parent = ((EnergySectorADTManagerEPU)getElement("parent")).getADT();
		if(parent!=null){
			parent.addFloorConstruction(floorConstruction);
		}
	}

	@Override
	public void connect(Subject sub) {}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

	@Override
	public void disconnect() {}

	@Override
	public void connect(Subject sub, Subject parent) {}

}
