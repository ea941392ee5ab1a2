/*
 * Keeps a PointWarmEdge domain object in step with this form. On the first getADT call the object
 * is created, added to the object of the parent facade, and filled with the form's current set_CHI
 * and set_n values. Afterwards, notify ensures the object exists and lets the update event
 * dispatch back to catchAspectUpdatedEvent, which copies again only the aspect named in the event.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.PointWarmEdge;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class PointWarmEdgeADTManagerEPU extends PointWarmEdgeFormEPU implements Observer{
	
	/**
	 * Transient, so Java serialization skips it; getADT builds a new one whenever it is null.
	 */
	private transient PointWarmEdge pointWarmEdge;
	
	public PointWarmEdgeADTManagerEPU(){
		this(null);
	}
	
	public PointWarmEdgeADTManagerEPU(Form parent){
		super(parent);
	}
	
	public PointWarmEdge getADT(){
		if(pointWarmEdge==null){
			createADT();
		}
		return pointWarmEdge;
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
		// Reads the field directly, so it depends on notify having run getADT first; other aspect
		// names are ignored.
		if(event.getAspect().equals("set_CHI")){
			ADTManagerTools.updateValue("set_CHI",pointWarmEdge,this);
		}else if(event.getAspect().equals("set_n")){
			ADTManagerTools.updateValue("set_n",pointWarmEdge,this);
		}
	}	
	
	private void createADT(){
		pointWarmEdge = new PointWarmEdge();
		attachToParent();
		ADTManagerTools.updateValue("set_CHI",pointWarmEdge,this);
		ADTManagerTools.updateValue("set_n",pointWarmEdge,this);
	}
	
	private void attachToParent(){
		// The parent element must be a FacadeADTManagerEPU; a null element fails on the getADT
		// call, whereas a null facade just skips adding the point edge.
		Facade parent = ((FacadeADTManagerEPU)getElement("parent")).getADT();
		if(parent!=null){
			parent.addPointWarmEdge(pointWarmEdge);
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
