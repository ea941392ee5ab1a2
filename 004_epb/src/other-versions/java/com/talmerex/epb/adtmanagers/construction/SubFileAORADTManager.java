/*
 * Specializes AORADTManager so that every instance registers a persistent setName aspect, whose
 * CopyInstruction uses the keys parent and subfilename.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

public class SubFileAORADTManager extends AORADTManager{

	public SubFileAORADTManager(Object data, Form parent) {
		super(data, parent);
		super.addPersistentAspect("setName", new CopyInstruction(new String[]{"parent","subfilename"}));
	}
	
	public SubFileAORADTManager(){
		this(null,null);
	}
	
}
