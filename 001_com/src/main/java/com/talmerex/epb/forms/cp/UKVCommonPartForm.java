/*
 * Adds a persistent list of spaces and the ventilation-claim interface to the common part. accept
 * does not call super, so visitors get only visitUKVCommonPart.
 */
package com.talmerex.epb.forms.cp;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;

import java.util.Vector;

public class UKVCommonPartForm extends UKCommonPartForm implements IVolumeFormWithVentilationClaim
{

	public UKVCommonPartForm(){
		this(null, null);
	}
	
	public UKVCommonPartForm(Object name, Form parent) {
		super(name, parent);
		initPersistentCompositeElement("spaces", new Vector<Form>());
	}


	@Override
	public void accept(FormVisitor vis) {
		vis.visitUKVCommonPart(this);
	}

}
