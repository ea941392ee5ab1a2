/*
 * Registers everything UKCommonPartForm registers plus an empty composite SPACES aspect, and sends
 * visitors to visitUKVCommonPart instead.
 */
package com.talmerex.epb.forms.cp;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

import java.util.Vector;

public class UKVCommonPartForm extends UKCommonPartForm{
	
	
	public static final String SPACES = "spaces";
	
	public UKVCommonPartForm(){
		this( null, null );
	}
	public UKVCommonPartForm(Object o, Form parent) {
		super(o, parent);
		
		addCompositeAspect( SPACES, new Vector<Form>() );
	}

	public void accept(FormVisitor visitor) {
		visitor.visitUKVCommonPart(this);	
	}

}
