/*
 * Keeps a CommonPart in step with this UK form, including residential ventilation spaces. It works
 * like the UK common-part manager. On the first getADT call it builds the CommonPart from the
 * form's facades, spaces, volume and function, in that order. Observer events then add or remove
 * facades and spaces, refresh the volume, or recompute the purpose flags. Each handler runs only
 * through notify, which creates the CommonPart first. The connect, disconnect and observesAspect
 * hooks do nothing.
 */
package com.talmerex.epb.adtmanagers.cp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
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

public class UKVCommonPartADTManager 
extends
	UKVCommonPartForm
implements
	Observer,
	VolumeADTManager,
	CommonPartADTManager
{
	/**
	 * Stays null until the first getADT call; the catch handlers below use it without a null
	 * check.
	 */
	private CommonPart adt;
	
	public UKVCommonPartADTManager() {
		this(null, null);
	}

	public UKVCommonPartADTManager(String name, Form parent) {
		super(name, parent);
	}
		
	public CommonPart getADT() {
		if(adt==null) 
			create();
		return adt;	
	}

	/**
	 * getADT runs before accept, so the CommonPart already exists when any catch handler is
	 * called; create assigns it first, so after creation the test passes.
	 */
	public void notify(AspectUpdatedEvent e) {
		if(getADT()!=null)
			e.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if (e.getAspect().equals("facades")) {
			FacadeADTManagerEPU facadeMan=(FacadeADTManagerEPU) e.getValue();
			Facade facade=facadeMan.getADT();
			if(facade!=null)
				adt.addFacade(facade);
		}
		else if (e.getAspect().equals("spaces")) {
			// Assumes every element of the "spaces" collection is a SpaceADTManager; a manager
			// whose getADT returns null adds nothing.
			SpaceADTManager spaceMan=(SpaceADTManager) e.getValue();
			Space space = spaceMan.getADT();
			if(space!=null)
				adt.addSpace(space);			
		}
	}
	
	/**
	 * Clearing a collection does not change the CommonPart, so facades and spaces that were added
	 * before stay attached.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if (e.getAspect().equals("facades")) {
			FacadeADTManagerEPU facadeMan=(FacadeADTManagerEPU) e.getValue();
			Facade facade=facadeMan.getADT();
			if(facade!=null)
				adt.removeFacade(facade);
			
		}
		else if (e.getAspect().equals("spaces")) {
			// Removes the Space that the manager returns now, so the manager must return the same
			// instance it returned when the Space was added.
			SpaceADTManager spaceMan=(SpaceADTManager) e.getValue();
			Space space = spaceMan.getADT();
			if(space!=null)
				adt.removeSpace(space);			
		}		
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		if (e.getAspect().equals("setVolumeInCubicMeters")) {
			ADTManagerTools.updateValue("setVolumeInCubicMeters",adt,this);
		}
		else if(e.getAspect().equals("function")) {
			updateFunction();
		}
			
	}

	private void create() {
		// Must be assigned first, because every step below writes into it.
		adt=new CommonPart();
		updateFacades();
		// Spaces are gathered through findCollectionIterator, while facades are gathered by
		// casting the element to a Vector.
		updateSpaces();
		ADTManagerTools.updateValue("setVolumeInCubicMeters",adt,this);
		updateFunction();
	}

	private void updateFunction() {
		Object func = getElement("function");
		// Both flags are reset before one is set; for example, SubProjectFunction.INDUSTRY ends
		// with industry true and living false, and RESIDENCE ends with industry false and living
		// true.
		adt.setIndustryPurpose(false);
		adt.setLivingPurpose(false);		
		if ((func==SubProjectFunction.INDUSTRY))
			adt.setIndustryPurpose(true);
		else if (func==SubFileFunction.INDUSTRY)
			adt.setIndustryPurpose(true);
		else {					
			boolean b=
				(func==SubFileFunction.RESIDENCE) |
				(func==SubFileFunction.RESIDENCE_OFFICE);
			if(b)
				adt.setLivingPurpose(true);
		}
	}
	
	private void updateFacades() {
		Vector facades=(Vector) getElement("facades");
		Iterator<FacadeADTManagerEPU> facadesIterator = facades.iterator();
		while(facadesIterator.hasNext()) {
			FacadeADTManagerEPU facade=facadesIterator.next();
			Facade f=facade.getADT();
			if(f!=null)
				adt.addFacade(f);
		}
	}
	
	private void updateSpaces() {
		Iterator<Object> spaces = findCollectionIterator("spaces");
		while(spaces.hasNext()) {
			// Each element is cast to SpaceADTManager, so any other type in the collection throws
			// ClassCastException.
			SpaceADTManager space=(SpaceADTManager) spaces.next();
			Space s=space.getADT();
			if(s!=null)
				adt.addSpace(s);
		}
	}
	
	/**
	 * Left empty on purpose; observesAspect also returns false for every aspect.
	 */
	public void connect(Subject s) {
	}
	
	public void disconnect() {
	}
	
	public boolean observesAspect(String aspect) {
		return false;
	}

	public Volume getVolumeADT() {
		return getADT();
	}
	
	
	
}
