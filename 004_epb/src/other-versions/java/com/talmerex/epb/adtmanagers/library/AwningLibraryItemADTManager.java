/*
 * Lazily builds an AwningLibraryItem from the awning library form this class extends and copies
 * form edits into it. The first getADT call creates the item and copies four values into it.
 * notify builds the item if needed and then dispatches updates back through accept.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class AwningLibraryItemADTManager extends AwningLibraryItemForm implements Observer{

	/**
	 * Transient, so it is not serialised and getADT rebuilds it from the form when it is null.
	 */
	private transient AwningLibraryItem adt;
	
	public AwningLibraryItem getADT(){
		if (adt == null)
			createAwningLibraryItem();
		return adt;
	}
	
	public void notify(AspectUpdatedEvent anEvent) {
		if (getADT() != null)
			anEvent.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent anEvent){
		
	}

	public void catchAspectClearedEvent(AspectClearedEvent anEvent){
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent anEvent){
	}
	
	/**
	 * Updates that arrive before the item exists are ignored, which loses nothing because creation
	 * reads all four values from the form.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent anEvent){
		if (adt != null) {
			if (anEvent.getAspect().equals("set_b1"))
				ADTManagerTools.updateValue("set_b1", adt, this);
			else if (anEvent.getAspect().equals("set_b2"))
				ADTManagerTools.updateValue("set_b2", adt, this);
			else if (anEvent.getAspect().equals("set_b3"))
				ADTManagerTools.updateValue("set_b3", adt, this);
			else if (anEvent.getAspect().equals("set_R_sh"))
				ADTManagerTools.updateValue("set_R_sh", adt, this);
		}
	}
	
	private void createAwningLibraryItem(){
		adt = new AwningLibraryItem();
		ADTManagerTools.updateValue("set_b1", adt, this);
		ADTManagerTools.updateValue("set_b2", adt, this);
		ADTManagerTools.updateValue("set_b3", adt, this);
		ADTManagerTools.updateValue("set_R_sh", adt, this);
	}

	public void connect(Subject aSubject) {
	}

	public void disconnect() {
	}

	
	/**
	 * Reports no aspects and wires no subjects; added, removed and cleared events are ignored too.
	 */
	public boolean observesAspect(String anAspect) {
		return false;
	}

	public void connect(Subject anObservee0, Subject anObservee1) {
	}

}
