/*
 * Models a common part as a form with a persistent list of facades, a volume value, transient
 * lists and a K-claim level, and it implements the volume, U-claim and K-claim interfaces. The
 * name and the covering volume are not entered directly: each holds a copy instruction whose path
 * starts at the parent form. Visitors are sent to visitUKCommonPart, and observer events are
 * stamped with this form as their source.
 */
package com.talmerex.epb.forms.cp;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.IVolumeFormWithUClaim;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.KLevel;

import java.util.Vector;

public class UKCommonPartForm extends Form
implements VolumeForm, IVolumeFormWithUClaim, IVolumeFormWithKClaim{

	public static final String VOLUME="setVolumeInCubicMeters";
	public static final String FACADES = "facades";
	
	public static final String K_MAX_FIXED = "kmax";

	public UKCommonPartForm(){
		this(null, null);
	}
	
	public UKCommonPartForm(Object name, Form parent) {
		super(name, parent);
		
		initPersistentCompositeElement(FACADES, new Vector<Form>());
		initTransientCompositeElement("separationscons", new Vector<Form>());
		initPersistentElement("setVolumeInCubicMeters", null);
		initTransientElement("existingSeparationConstructionsAllowed", Boolean.FALSE);
		initTransientElement("umaxsepcons", new Vector<Form>());
		initTransientElement("set_K_claim", KLevel.VARIABEL);

		// The value is a copy instruction holding the path parent, coveringkvolume, setName, not a
		// stored value.
		initTransientElement("coveringkvolume", new CopyInstruction(new String[]{"parent", "coveringkvolume", "setName"}));
		initPersistentElement("setName", new CopyInstruction(new String[]{"parent", "subfilename"}));
	}
	


	@Override
	public void accept(FormVisitor vis) {
		vis.visitUKCommonPart(this);
	}



	@Override
	public void notifyObserver(AspectUpdatedEvent ev, Observer obs) {
		ev.setSource(this);
		obs.notify(ev);
		
	}
	
	@Override
	public String toString() {
		// The form shows as its parent's text, or as an empty string when it has no parent.
		Form f = (Form) getElement("parent");
		if (f!=null)
					return f.toString();
		return "";
	}
	
}
