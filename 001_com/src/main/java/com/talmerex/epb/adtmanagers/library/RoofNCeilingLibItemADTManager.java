/*
 * Keeps a RoofNCeilingLibraryItem in step with the values held by this roof-and-ceiling form.
 * getADT builds the item lazily through create, which loads the type, every current layer and each
 * scalar setter aspect from the form. Once the item exists, added, removed and updated aspect
 * events are applied to it one at a time. Until it exists, those events are dropped, and create
 * later picks up the form's current state instead.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class RoofNCeilingLibItemADTManager extends RoofNCeilingLibraryItemForm implements Observer {
	
	/**
	 * Transient, so Java serialization skips it and it is null afterwards; getADT then rebuilds it
	 * from the form on the next call.
	 */
	private transient RoofNCeilingLibraryItem adt;
	
	public RoofNCeilingLibraryItem getADT() {
		if (adt == null) {
			create();
		}
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT here forces creation, so an update that arrives before anything else has
		// asked for the item still builds it before the event is dispatched.
		if (getADT() != null) {
			event.accept(this);
		}
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (adt == null) return;
		if (event.getAspect().equals("getLayers")) {
			// The event value must be a WallLayerADTManager, and any other type throws
			// ClassCastException; a layer whose own ADT is null is skipped.
			WallLayer prim = ((WallLayerADTManager)event.getValue()).getADT();
			if (prim != null) {
				adt.addLayer(prim);
			}
		}		
	}
	
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (adt == null) return;
		if (event.getAspect().equals("getLayers")) {
			// Uses the same cast and null-skip as the add path, so a layer that was skipped when
			// added is also never removed.
			WallLayer prim = ((WallLayerADTManager)event.getValue()).getADT();
			if (prim != null) {
				adt.removeLayer(prim);
			}
		}
	}


	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (adt == null) return;
		
		// Each setter aspect is forwarded under its own name. get_U_ind is the exception: its
		// value is read from the form with getElement and sent as set_U_ind, the same pairing
		// create uses.
		if (event.getAspect().equals("setType"))
			updateType();
		else if (event.getAspect().equals("setName"))
			ADTManagerTools.updateValue("setName", adt, this);
		else if (event.getAspect().equals("set_R_1_ind"))
			ADTManagerTools.updateValue("set_R_1_ind", adt, this);
		else if (event.getAspect().equals("set_R_2_ind"))
			ADTManagerTools.updateValue("set_R_2_ind", adt, this);
		else if (event.getAspect().equals("setIsMechAttached"))
			ADTManagerTools.updateValue("setIsMechAttached", adt, this);
		else if (event.getAspect().equals("setIsCalcMethodDetailed"))
			ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
		else if (event.getAspect().equals("set_l_mech"))
			ADTManagerTools.updateValue("set_l_mech", adt, this);
		else if (event.getAspect().equals("set_d_eff_insulation"))
			ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
		else if (event.getAspect().equals("set_lambda_insulation"))
			ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
		else if (event.getAspect().equals("set_A_f"))
			ADTManagerTools.updateValue("set_A_f", adt, this);
		else if (event.getAspect().equals("set_n_f"))
			ADTManagerTools.updateValue("set_n_f", adt, this);
		else if (event.getAspect().equals("set_lambda_f"))
			ADTManagerTools.updateValue("set_lambda_f", adt, this);
		else if (event.getAspect().equals("setEquivalence"))
			ADTManagerTools.updateValue("setEquivalence", adt, this);
		else if (event.getAspect().equals("get_U_ind"))
			ADTManagerTools.updateValue("set_U_ind", getElement("get_U_ind"), adt, this);
	}
	
	private void create() {
		// adt is assigned before the update calls below, because each of them writes into this
		// instance.
		adt = new RoofNCeilingLibraryItem();
		
		updateType();
		updateLayers();
		
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("set_R_1_ind", adt, this);
		ADTManagerTools.updateValue("set_R_2_ind", adt, this);
		ADTManagerTools.updateValue("setIsMechAttached", adt, this);
		ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
		ADTManagerTools.updateValue("set_l_mech", adt, this);
		ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
		ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
		ADTManagerTools.updateValue("set_A_f", adt, this);
		ADTManagerTools.updateValue("set_n_f", adt, this);
		ADTManagerTools.updateValue("set_lambda_f", adt, this);
		ADTManagerTools.updateValue("setEquivalence", adt, this);
		ADTManagerTools.updateValue("set_U_ind", getElement("get_U_ind"), adt, this);
	}
	
	private void updateLayers() {
		 // Copies every layer the form currently holds, in iteration order, leaving out those
		 // whose ADT is null.
		 Iterator<WallLayerADTManager> itrLayers = getIterator("getLayers");
		 while (itrLayers.hasNext()) {
			 WallLayer prim = itrLayers.next().getADT();
			 if (prim != null) {
				 adt.addLayer(prim);
			 }
		 }
	}
	
	private void updateType() {
	}

	@Override
	public void connect(Subject subject) {
		
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
		
	}

	@Override
	public void disconnect() {
		
	}

	@Override
	public boolean observesAspect(String aspect) {
		// Accepts every aspect; the catch methods do the filtering by comparing aspect names.
		return true;
	}
}
