/*
 * Keeps a UVolume model in step with the umax volume form this class extends. getADT builds the
 * model once, loading the form's current facades and its function. notify then makes sure the
 * model exists before handing the event on to the catch handlers. Those handlers add or remove a
 * single facade, or work out the purpose flags again when the function changes.
 */
package com.talmerex.epb.adtmanagers.umax;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.umax.UVolumeForm;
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

public class UVolumeADTManager extends UVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Built lazily by getADT and then reused; the catch handlers assume it is already set.
	 */
	private UVolume adt;

	// Sub forms
	// There aren't any sub forms for the umax volume

	public UVolumeADTManager() {
		this(null, null);
	}

	public UVolumeADTManager(Object name, Form parent) {
		super(name, parent);
	}

	@Override
	public Volume getVolumeADT() {
		return getADT();
	}
	
	public UVolume getADT() {
		if (adt == null)
			create();
		return adt;
	}

	/**
	 * getADT is called before accept so the handlers never see a null model, even for the first
	 * event.
	 */
	public void notify(AspectUpdatedEvent event) {
		if (getADT() != null)
			event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (event.getAspect().equals("facades")) {
			// A facade manager whose model is still null is skipped rather than added as a null
			// entry.
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.addFacade(facade);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Cleared events are not handled for umax volumes
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("facades")) {
			Facade facade = ((FacadeADTManagerEPU) event.getValue()).getADT();
			if (facade != null)
				adt.removeFacade(facade);
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		String aspect = event.getAspect();
		// Only a function change is copied into the model; every other updated aspect is ignored.
		if (aspect.equals("function"))
			updateFunction();
	}

	private void create() {
		// Assigned before loading facades and function, since both steps write into this field.
		adt = new UVolume();

		updateFacades();
		updateFunction();
		
	}
	
	private void updateFunction() {
		Object value = getElement("function");
		// Resetting both flags first means only the branch that matches sets one.
		// SubProjectFunction.INDUSTRY and SubFileFunction.INDUSTRY both give the industry flag,
		// while RESIDENCE or RESIDENCE_OFFICE gives the living flag.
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
		// Copies the facades the form holds at creation time; later changes come through the added
		// and removed handlers.
		Vector facades = (Vector) getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			FacadeADTManagerEPU facade = (FacadeADTManagerEPU) facadesIterator.next();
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
