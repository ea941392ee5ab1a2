/*
 * Form that groups volumes under a name. The name and the parent are stored as ordinary aspects,
 * next to a volumes list. Its label is the stored name.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class CoveringKVolumeForm extends Form {
	
	public static final String VOLUMES="volumes";
	
	/**
	 * Form gets neither the name nor the parent through a constructor call; both exist only as
	 * aspects of this form.
	 */
	public CoveringKVolumeForm(Object name,Object parent) {
		
		addPersistentAspect("setName",name);
		addPersistentAspect("parent", parent);
		
		// Every instance gets its own new Vector, so no two forms share a volumes list.
		addPersistentAspect(VOLUMES, new Vector());
		
	}
	
	public void accept(FormVisitor v) {
		v.visitCoveringKVolume(this);
	}

	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this);
		o.notify(e);
	}

	/**
	 * The cast needs "setName" to hold a String or null; any other object stored there throws
	 * ClassCastException.
	 */
	public String toString() {
		return (String)getElement("setName");
		
	}
	

}
