/*
 * Keeps a LineWarmEdge domain object in step with this form. The first getADT call builds the
 * object, registers it with the object of the parent facade, and copies the form's current set_PSI
 * and set_l values into it. After that, notify makes sure the object exists and lets the update
 * event dispatch back to catchAspectUpdatedEvent, which copies again only the aspect that changed.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.LineWarmEdge;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class LineWarmEdgeADTManagerEPU extends LineWarmEdgeFormEPU implements Observer{
	
	/**
	 * Transient, so Java serialization skips it; while it is null, the next getADT call builds a
	 * fresh one.
	 */
	private transient LineWarmEdge lineWarmEdge;
	
	public LineWarmEdgeADTManagerEPU(){
		this(null);
	}
	
	public LineWarmEdgeADTManagerEPU(Form parent){
		super(parent);
	}
	
	public LineWarmEdge getADT(){
		if(lineWarmEdge==null){
			createADT();
		}
		return lineWarmEdge;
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
		// Reads the field directly, so it relies on notify having called getADT first; any other
		// aspect name is ignored.
		if(event.getAspect().equals("set_PSI")){
			ADTManagerTools.updateValue("set_PSI",lineWarmEdge,this);
		}else if(event.getAspect().equals("set_l")){
			ADTManagerTools.updateValue("set_l",lineWarmEdge,this);
		}
	}	
	
	private void createADT(){
		lineWarmEdge = new LineWarmEdge();
		attachToParent();
		ADTManagerTools.updateValue("set_PSI",lineWarmEdge,this);
		ADTManagerTools.updateValue("set_l",lineWarmEdge,this);
	}
	
	private void attachToParent(){
		// The parent element must be a FacadeADTManagerEPU; a null element makes the getADT call
		// on it fail, while a null facade only skips the registration.
		Facade parent = ((FacadeADTManagerEPU)getElement("parent")).getADT();
		if(parent!=null){
			parent.addLineWarmEdge(lineWarmEdge);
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

	public void connect(Subject sub, Subject parent) {}

}
