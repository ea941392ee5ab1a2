/*
 * Keeps a CommonPart in step with this UK common-part form. The CommonPart is built lazily on the
 * first getADT call from the form's "facades", "setVolumeInCubicMeters" and "function" elements.
 * After that, observer events add or remove facades, refresh the volume, or recompute the purpose
 * flags. Every handler reaches the CommonPart through notify, which creates it first. The connect,
 * disconnect and observesAspect hooks do nothing here.
 */
package com.talmerex.epb.adtmanagers.cp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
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

public class UKCommonPartADTManager 
extends
	UKCommonPartForm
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
	
	public UKCommonPartADTManager() {
		this(null, null);
	}

	public UKCommonPartADTManager(String name, Form parent) {
		super(name, parent);
	}
		
	public CommonPart getADT() {
		if(adt==null) 
			create();
		return adt;	
	}

	/**
	 * Calling getADT before accept makes sure the CommonPart exists before any catch handler runs;
	 * create assigns adt before doing anything else, so once it has run the test passes.
	 */
	public void notify(AspectUpdatedEvent e) {
		if(getADT()!=null)
			e.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if (e.getAspect().equals("facades")) {
			// Assumes every element of the "facades" collection is a FacadeADTManagerEPU; a
			// manager whose getADT returns null adds nothing.
			FacadeADTManagerEPU facadeMan=(FacadeADTManagerEPU) e.getValue();
			Facade facade=facadeMan.getADT();
			if(facade!=null)
				adt.addFacade(facade);
		}
	}
	
	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if (e.getAspect().equals("facades")) {
			FacadeADTManagerEPU facadeMan=(FacadeADTManagerEPU) e.getValue();
			Facade facade=facadeMan.getADT();
			if(facade!=null)
				adt.removeFacade(facade);
			
		}
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		if (e.getAspect().equals("setVolumeInCubicMeters")) {
			// Re-reads the volume from this form and writes it through the shared helper, the same
			// way create does.
			ADTManagerTools.updateValue("setVolumeInCubicMeters",adt,this);
		}
		else if(e.getAspect().equals("function")) {
			updateFunction();
		}
			
	}

	private void create() {
		// Must be assigned first, because the three update steps that follow write into it.
		adt=new CommonPart();
		updateFacades();
		ADTManagerTools.updateValue("setVolumeInCubicMeters",adt,this);
		updateFunction();
	}

	private void updateFunction() {
		Object func = getElement("function");
		// Both flags are cleared before one is set, so changing the function leaves no stale flag;
		// for example, switching from SubFileFunction.INDUSTRY to RESIDENCE_OFFICE ends with
		// industry false and living true, and any other value leaves both false.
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
		// The element is cast to a raw Vector and iterated as facade managers, so it must be a
		// non-null Vector of FacadeADTManagerEPU.
		Vector facades=(Vector) getElement("facades");
		Iterator<FacadeADTManagerEPU> facadesIterator = facades.iterator();
		while(facadesIterator.hasNext()) {
			FacadeADTManagerEPU facade=facadesIterator.next();
			Facade f=facade.getADT();
			if(f!=null)
				adt.addFacade(f);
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
