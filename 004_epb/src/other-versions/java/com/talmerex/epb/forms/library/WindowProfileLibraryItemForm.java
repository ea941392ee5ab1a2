/*
 * Library entry for a window profile. The given WindowProfiles value is stored under "setType",
 * and a set_U_f value must fall in a left-open range above 0. getCollectionAspect files the entry
 * under "windowprofiles".
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.WallPanelKeys;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.WindowProfiles;

public class WindowProfileLibraryItemForm extends LibraryItemForm
	implements WallPanelKeys {
	
	public WindowProfileLibraryItemForm() {
		this(null,null,null);
	}

	public WindowProfileLibraryItemForm(String type,
										String desciption,
										WindowProfiles windows) {
		
		
		// The first argument to LibraryItemForm is always null here; only the type and description
		// come from the caller.
		super(null,type,desciption);
		
		// Holds the profile set passed in, which is null when the no-arg constructor is used.
		addPersistentAspect("setType", windows);
		
		
		addPersistentAspect("set_U_f", null); 
		
		
		addConstraint("set_U_f", 
			new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));
		
	}
	
	
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this); o.notify(e);
	}
	
	public void accept(FormVisitor v) {
		v.visitWindowProfileLibraryItemForm(this);
	}

	public String getCollectionAspect() {
		return "windowprofiles";
	}

}
