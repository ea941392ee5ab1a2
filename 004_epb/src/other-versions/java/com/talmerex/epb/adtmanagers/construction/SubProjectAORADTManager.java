/*
 * Specializes AORADTManager so that every instance registers a persistent setName aspect, whose
 * CopyInstruction uses the keys parent and subprojectname.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

public class SubProjectAORADTManager extends AORADTManager{

	public SubProjectAORADTManager(Object data, Form parent) {
		super(data, parent);
		super.addPersistentAspect("setName", new CopyInstruction(new String[]{"parent","subprojectname"}));
	}
	
	public SubProjectAORADTManager(){
		this(null,null);
	}

}
