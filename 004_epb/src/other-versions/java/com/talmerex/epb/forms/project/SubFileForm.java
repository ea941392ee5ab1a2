/*
 * Sub file of a claim, extending ClaimForm. It stores its own name and parent as aspects, takes
 * its initial TYPE from the parent when one is given, and registers its subproject name as a
 * CopyInstruction that points through "parent". Its label joins the parent's subproject name and
 * its own name.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SubFileForm extends ClaimForm {
	
	/**
	 * The same "code" string is used as CODE in SubProjectForm and ProjectForm.
	 */
	public static final String CODE="code";
	public static final String UMAX_OR_KLEVEL="umaxorklevel";
	public static final String ADJACENT_FUNCTION="adjacentspace";
			
	public SubFileForm() {
		this(null,null);
		
	}
	
	public SubFileForm(String name,Form parent) {
		// Calls the no-arg ClaimForm constructor, so name and parent reach Form as null and are
		// stored as aspects below.
		super();
		
		addPersistentAspect(SUBFILENAME,name);
		addPersistentAspect("parent",parent);
				
		//claim and claim type 
		addPersistentAspect(TYPE, null);
		addPersistentAspect(CODE, null);
		addPersistentAspect(FUNCTION, null);
		
		addPersistentAspect(UMAX_OR_KLEVEL,null);
		addPersistentAspect(ADJACENT_FUNCTION,null);
		
		
		//set properties from parent
		if (parent!=null) 
			setValueAndNotify(
					TYPE,parent.getElement(TYPE));
		
		// Registered after TYPE has been copied from a non-null parent. Instead of a plain value,
		// the key holds a CopyInstruction with the path "parent" then SUBPROJECTNAME.
		addPersistentAspect(SUBPROJECTNAME,
				new CopyInstruction(new String[]{"parent",SUBPROJECTNAME}));
		
	}
	
	public void accept(FormVisitor v) {
		v.visitSubFile(this);
	}

	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this);
		o.notify(e);
	}

	
	public String toString() {
		Object name=getElement(SUBFILENAME);
		// The cast requires the "parent" aspect to hold a Form or null.
		Form parent=(Form)getElement("parent");
		
		if (parent==null) return super.toString();
		
		// The & evaluates both null tests. Since neither has side effects, the result matches &&.
		// Example: parent subproject name "Block A" and sub file name "Unit 3" give "Block A -
		// Unit 3".
		Object parentName=parent.getElement(SUBPROJECTNAME);
		
		//two parts separated by "-"
		if ((name!=null) & (parentName)!=null) 
			 return parentName + " - " + name;
		else
			return super.toString();
	}
	
	

}
