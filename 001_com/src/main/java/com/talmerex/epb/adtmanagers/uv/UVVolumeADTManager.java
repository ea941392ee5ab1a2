/*
 * Keeps a UVVolume model in step with the UV volume form this class extends, tracking both facades
 * and spaces. The first getADT call creates the model and loads the form's facades, its spaces and
 * its function. notify makes sure the model exists and then hands the event to the catch handlers.
 * Those handlers add or remove a single facade or space, or set the purpose flags again when the
 * function changes.
 */
package com.talmerex.epb.adtmanagers.uv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.uv.UVVolumeForm;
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

public class UVVolumeADTManager extends UVVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Stays null until getADT first runs; the catch handlers read it directly and rely on notify
	 * having created it.
	 */
	private UVVolume adt;

	// Sub forms
	// There aren't any sub forms for the UV volume

	public UVVolumeADTManager() {
		this(null, null);
	}

	public UVVolumeADTManager(Object name, Form parent) {
		super(name, parent);
	}

	@Override
	public Volume getVolumeADT() {
		return getADT();
	}
	
	public UVVolume getADT() {
		if (adt == null)
			create();
		return adt;
	}

	/**
	 * Going through getADT means even the first event arrives after the model is built.
	 */
	public void notify(AspectUpdatedEvent event) {
		if (getADT() != null)
			event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (event.getAspect().equals("facades")) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.addFacade(facade);
		} else if (event.getAspect().equals("spaces")) {
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if (space != null)
				adt.addSpace(space);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Cleared events are not handled for UV volumes
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("facades")) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.removeFacade(facade);
		} else if (event.getAspect().equals("spaces")) {
			// The Space is found through its manager's getADT, so a manager without a model
			// removes nothing.
			Space space = ((SpaceADTManager) event.getValue()).getADT();
			if (space != null)
				adt.removeSpace(space);
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Only the function aspect changes the model after creation; other updated aspects are
		// ignored.
		if (event.getAspect().equals("function"))
			updateFunction();
	}

	private void create() {
		// Set before the load steps because each of them writes into this field; facades, then
		// spaces, then function flags.
		adt = new UVVolume();

		updateFacades();
		updateSpaces();
		updateFunction();
		
	}
	
	private void updateFunction() {
		Object value = getElement("function");
		// Both flags start false on every call. For example, a value of SubFileFunction.RESIDENCE
		// sets living true and leaves industry false, and an unlisted value leaves both false.
		adt.setIndustryPurpose(false);
		adt.setLivingPurpose(false);
		if (value == SubProjectFunction.INDUSTRY) {
			adt.setIndustryPurpose(true);
		} else if (value == SubFileFunction.INDUSTRY) {
			adt.setIndustryPurpose(true);
		} else if ((value == SubFileFunction.RESIDENCE) | (value == SubFileFunction.RESIDENCE_OFFICE)) {
			adt.setLivingPurpose(true);
		}
	}

	private void updateFacades() {
		Vector facades = (Vector) getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			FacadeADTManagerEPU facade = (FacadeADTManagerEPU) facadesIterator.next();
			Facade f = facade.getADT();
			if (f != null)
				adt.addFacade(f);
		}
	}
	
	private void updateSpaces() {
		// Loads the spaces the form holds at creation time; later additions and removals come
		// through the catch handlers.
		Vector spaces = (Vector) getElement("spaces");
		Iterator spacesIterator = spaces.iterator();
		while (spacesIterator.hasNext()) {
			SpaceADTManager space = (SpaceADTManager) spacesIterator.next();
			Space sp = space.getADT();
			if (sp != null)
				adt.addSpace(sp);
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
