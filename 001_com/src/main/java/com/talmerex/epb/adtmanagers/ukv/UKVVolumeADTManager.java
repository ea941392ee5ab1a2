/*
 * Keeps a UKVVolume model object in step with the UKV volume form this class extends. The first
 * getADT call builds the model from the form's facades list, its volume and K claim values and its
 * function choice. After that, notify passes update events to the catch handlers, which add or
 * remove single facades, remove spaces, or copy one changed value again. The handlers use the
 * field directly, so they rely on getADT having run first, and notify makes sure it has.
 */
package com.talmerex.epb.adtmanagers.ukv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;
import java.util.Vector;

public class UKVVolumeADTManager extends UKVVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Stays null until the first getADT call; only create assigns it.
	 */
	private UKVVolume adt;

	// Sub forms
	// There aren't any sub forms for the UKV volume

	public UKVVolumeADTManager() {
		this(null, null);
	}

	public UKVVolumeADTManager(Object name, Form parent) {
		super(name, parent);
	}

	@Override
	public Volume getVolumeADT() {
		return getADT();
	}
	
	public UKVVolume getADT() {
		if (adt == null)
			create();
		return adt;
	}

	/**
	 * Calling getADT here forces the model to be built before the event reaches a catch handler,
	 * because those handlers read adt without a null check.
	 */
	public void notify(AspectUpdatedEvent event) {
		if (getADT() != null)
			event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (event.getAspect().equals("facades")) {
			// The event value is the facade's manager, not the facade itself; a manager whose
			// getADT yields null is skipped, so no null facade enters the model.
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.addFacade(facade);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Cleared events are not handled for UKV volumes
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("facades")) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.removeFacade(facade);
		}
		if (event.getAspect().equals("spaces")) {
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if (space != null)
				adt.removeSpace(space);
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		String aspect = event.getAspect();
		// Volume and K claim changes use the same ADTManagerTools.updateValue call as create, so
		// an edit and the initial build copy the value the same way; any other aspect name is
		// ignored.
		if (aspect.equals("setVolumeInCubicMeters"))
			ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
		else if (aspect.equals("function"))
			updateFunction();
		else if (aspect.equals("set_K_claim"))
			ADTManagerTools.updateValue("set_K_claim", adt, this);
	}

	private void create() {
		adt = new UKVVolume();

		updateFacades();
		ADTManagerTools.updateValue("setVolumeInCubicMeters", adt,
				this);
		ADTManagerTools.updateValue("set_K_claim", adt,
				this);
		updateFunction();
	}

	private void updateFunction() {
		Object value = getElement("function");
		// Both flags are cleared first so a change of function never leaves a stale flag. For
		// example, switching from INDUSTRY to RESIDENCE_OFFICE ends with industry false and living
		// true, and any value not listed leaves both false.
		adt.setIndustryPurpose(false);
		adt.setLivingPurpose(false);
		if (value == SubProjectFunction.INDUSTRY) {
			adt.setIndustryPurpose(true);
		} else if (value == SubFileFunction.INDUSTRY) {
			adt.setIndustryPurpose(true);
		} else if ((value == SubFileFunction.RESIDENCE)
				| (value == SubFileFunction.RESIDENCE_OFFICE)) {
			adt.setLivingPurpose(true);
		}
	}

	private void updateFacades() {
		// Only create calls this; facades added later arrive one at a time through
		// catchAspectAddedEvent.
		Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>) getElement("facades");
		Iterator<FacadeADTManagerEPU> facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			FacadeADTManagerEPU facade = facadesIterator
					.next();
			Facade f = facade.getADT();
			if (f != null)
				adt.addFacade(f);
		}
	}

	public void connect(Subject subject) {
		// Intentionally left empty
	}

	public void disconnect() {
		// Intentionally left empty
	}

	public boolean observesAspect(String aspect) {
		return false;
	}

}
