/*
 * Location form for the EPW variant whose opening data is handled by a
 * VentilationOpeningADTManagerEPW built in the constructor. Its own observer callbacks do nothing,
 * observesAspect returns false, and getADT only delegates to that manager.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class VentilationLocationADTManagerEPW extends VentilationLocationFormEPW implements Observer{
	
	
	/**
	 * One manager per form instance, created in the constructor, so it is never null after
	 * construction.
	 */
	private VentilationOpeningADTManagerEPW newADTmanager;
	
	public VentilationLocationADTManagerEPW(){
		this(null, null);
	}
	
	public VentilationLocationADTManagerEPW(String theName, Form theParent) {
		super(theName, theParent);
		// Passing this makes the form the subject that the manager synchronizes from.
		newADTmanager = new VentilationOpeningADTManagerEPW(this);
	}
	
	

	/*****************************************************************************
	 * Observer
	 ****************************************************************************/

	//Observer method to notify template
	public void notify(AspectUpdatedEvent e){
		//do nothing
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {	
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {	
		
	}

	public void connect(Subject subject) {
		//nothing for now
	}

	public void disconnect() {
		// nothing yet
	}


	public boolean observesAspect(String aspect) {
		//no changes need to be forwarded
		return false;
	}
	

	public VentilationZoneOpeningEPW getADT(){
		// The cast relies on the manager's creation logic, which builds a
		// VentilationZoneOpeningEPW.
		return (VentilationZoneOpeningEPW)newADTmanager.getADT();
	}
	
	
}
