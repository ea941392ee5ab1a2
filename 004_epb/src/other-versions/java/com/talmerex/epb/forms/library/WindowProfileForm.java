/*
 * Window profile form holding name, type, product id, frame area and the profile option keys, with
 * get_U_f registered with addNonPersistentAspect. It rejects frame areas outside an open range
 * above 0. Visitors reach it through visitWindowProfile.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.GeneralKeys;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WindowProfileForm extends Form 
	implements GeneralKeys {
	
	public WindowProfileForm() {
		// Without arguments, both the file and the parent passed to Form are null.
		this(null,null);
		
	}

	public WindowProfileForm(String file,Form parent){
		super(file,parent);
				
		addPersistentAspect("setName", null); 
		addPersistentAspect("profiletype", null); 
		addPersistentAspect("productid", null); 

		addPersistentAspect("set_A_f", null); 

		addPersistentAspect("thickness", null); 
		addPersistentAspect("interruption", null); 
		addPersistentAspect("noofchambers", null); 	
		
		addNonPersistentAspect("get_U_f", null); 
		
		// Open range from 0 to infinity, so by that term's meaning both ends are excluded and a
		// frame area of exactly 0 fails.
		addConstraint("set_A_f", 
					new OpenRangeConstraint(0,Double.POSITIVE_INFINITY));
		
	}
	
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this);o.notify(e);
	}

	public void accept(FormVisitor v) {
		v.visitWindowProfile(this);
	}
	
	
}
