/*
 * Form for a volume. It holds spaces and facades as Vector composites, a volume in cubic meters
 * and several transient entries, and presents itself to visitors through visitKVVolume. Its name
 * entry and its coveringkvolume entry start as CopyInstruction objects that list key paths
 * beginning at the parent form. toString shows the parent's text instead of its own.
 */
package com.talmerex.epb.forms.kv;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class KVVolumeForm extends Form implements VolumeForm, IVolumeFormWithKClaim, IVolumeFormWithVentilationClaim {

	public static final String FACADES = "facades";
	public static final String VOLUME = "setVolumeInCubicMeters";
	public static final String BT_U = "get_Bt_U";

	public KVVolumeForm() {
		this(null, null);
	}
	
	public KVVolumeForm(Object name, Form parent) {
		super(name, parent);
		
		// persistent:
		initPersistentCompositeElement("spaces", new Vector());
		initPersistentCompositeElement(FACADES, new Vector());
		
		initTransientCompositeElement("separationscons", new Vector());
		initTransientElement("existingSeparationConstructionsAllowed", Boolean.FALSE);
		initPersistentElement(VOLUME, null);
		
		initTransientElement("umaxsepcons", new Vector());
		initTransientElement("function", null);
		
		initTransientElement("set_K_claim", null);
		
		// pass name
		initPersistentElement("setName", new CopyInstruction(new String[] {"parent", "subfilename"}));
		initTransientElement("coveringkvolume", new CopyInstruction(new String[] {"parent", "coveringkvolume", "setName"}));
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		// Marks this volume as the event's source before the observer is notified.
		event.setSource(this);
		observer.notify(event);
	}
	
	@Override
	public void accept(FormVisitor visitor) {
		visitor.visitKVVolume(this);
	}
	
	@Override
	public String toString() {
		// With no parent the result is the empty string, so a volume that is not attached to a
		// parent prints as nothing.
		Form parent = (Form) getElement("parent");
		if (parent != null){
			return parent.toString();
		}
		else{
			return "";
		}
	}
}
