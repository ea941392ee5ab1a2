/*
 * Subproject of a project, extending ClaimForm. It adds four composite lists (sub files, common
 * parts, volumes and covering volumes), its name and parent as aspects, type and function keys
 * starting null, and refurbishment flags defaulting to false. Its SUBPROJECTNAME value is the one
 * SubFileForm reads from its parent to build a label.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class SubProjectForm extends ClaimForm {
	
	public static final String CODE="code";
	
	public static final String SUBFILES="subfiles";
	public static final String COMMON_PARTS="commonparts";
	/**
	 * Same "volumes" string that CoveringKVolumeForm uses for its own list.
	 */
	public static final String VOLUMES="volumes";
	
	//multipart
	public static final String CONTAINS_SUBFILES="containssubfiles";
	
	public static final String COVERING_K_VOLUMES="coveringkvolumes";
	
	//refurbishment 
	public static final String VOLUME_AT_LEAST_800="volumegrt800";
	/**
	 * The stored string is "containtshousingunit", so refer to it only through this constant.
	 */
	public static final String CONTAINS_RESIDENTIAL_UNIT="containtshousingunit";
	public static final String ALSO_FUNCTION_CONVERSION_GRT_800="functionconversion";
	public static final String FUNCTION_CONVERSION_TYPE="renovationtype";
	public static final String WINDOW_REPLACEMENT="windowsreplaced";
	
	public SubProjectForm() {
		this(null,null);
		
	}
	
	/**
	 * Calls super() with no arguments, so the name and parent are kept only as aspects registered
	 * below.
	 */
	public SubProjectForm(String name,Form parent) {
		//super does alot of initialisation 
		super();
		
		// Each composite gets its own new Vector, so lists are never shared between subprojects.
		addCompositeAspect(SUBFILES, new Vector());
		addCompositeAspect(COMMON_PARTS, new Vector());
		addCompositeAspect(VOLUMES, new Vector());
		addCompositeAspect(COVERING_K_VOLUMES, new Vector());
						
		addPersistentAspect(SUBPROJECTNAME,name); 
		addPersistentAspect("parent",parent); 
		addPersistentAspect(CODE,null);
		// A SubFileForm created with this form as parent copies this TYPE value at construction,
		// so setting it before sub files are created gives them a type.
		addPersistentAspect(TYPE, null);
		//must set type!
		addPersistentAspect(FUNCTION, null);
		
		// The flags use new Boolean(false), so check them with equals or booleanValue, not ==
		// against Boolean.FALSE.
		addPersistentAspect(VOLUME_AT_LEAST_800, new Boolean(false));
		
		addPersistentAspect(CONTAINS_RESIDENTIAL_UNIT, new Boolean(false));
		addPersistentAspect(ALSO_FUNCTION_CONVERSION_GRT_800, 
										new Boolean(false));
		addPersistentAspect(FUNCTION_CONVERSION_TYPE, null);
		
		addPersistentAspect(WINDOW_REPLACEMENT, new Boolean(false));
		
		addPersistentAspect(CONTAINS_SUBFILES, new Boolean(false));
				
	}
	
	public void accept(FormVisitor v) {
		v.visitSubProject(this);
	}

	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this);
		o.notify(e);
	}

}
