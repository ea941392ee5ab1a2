/*
 * Top-level form holding a composite project aspect and a target directory, both starting as null.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ApplicationForm extends Form{
	
	public static final String PROJECT="project";
	public static final String FILENAME="filename";
	public static final String TARGET_DIR="targetdir";
	
		
	public ApplicationForm() {
		addCompositeAspect(PROJECT,null);
		addPersistentAspect(TARGET_DIR,null);
		
	}
	
	public void accept(FormVisitor v) {
		
	}

	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this);
		o.notify(e);
	}

}
