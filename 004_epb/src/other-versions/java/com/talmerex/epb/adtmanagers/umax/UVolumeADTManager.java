/*
 * Builds a UVolume input object from this form and keeps it in sync. The object carries only
 * facades and two purpose flags. getADT creates the volume on first call, adds the form's facades
 * and sets the purpose. notify forces that creation and then dispatches the event to the catch
 * methods. Facade additions and removals, and function changes, are applied to the same object.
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

import java.util.Vector;

public class UVolumeADTManager extends UVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Null until getADT first runs. The catch methods use this field directly and depend on notify
	 * calling getADT first.
	 */
	private UVolume uVolume;
	
	public UVolumeADTManager() {

		this(null, null);

	}

	public UVolumeADTManager(Object element, Form parentForm) {

		super(element, parentForm);

	}

	public Volume getVolumeADT() {
		
		return this.getADT();
		
	}
	
	public UVolume getADT() {
		
		if (uVolume == null) this.initVolume();
		return uVolume;
		
	}
	
	public void notify(AspectUpdatedEvent event) {
		
		// Calling getADT before dispatch guarantees the volume exists when a catch method runs.
		if (this.getADT() != null) event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {

		if (event.getAspect().equals("facades")) {

			// The added value must be a FacadeADTManagerEPU. A null facade is ignored.
			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			if (f != null) uVolume.addFacade(f);
			
		}

	}
	
	/**
	 * A cleared event does not change the volume.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {

		if (event.getAspect().equals("facades")) {

			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			if (f != null) uVolume.removeFacade(f);
			
		}

	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		// Function is the only updated aspect that affects this volume.
		if (event.getAspect().equals("function")) {

			updatePurpose();
			
		}
		
	}

	private void initVolume() {

		uVolume = new UVolume();

		this.addFacades();
	
		this.updatePurpose();
		
	}
	
	private void updatePurpose() {
		
		Object function = this.getElement("function");

		// Both flags are cleared before one is set. A function that matches none of the constants,
		// or a null one, leaves both flags false.
		uVolume.setIndustryPurpose(false);
		uVolume.setLivingPurpose(false);
		
		// Identity comparisons: INDUSTRY from either the SubProjectFunction or the SubFileFunction
		// options sets the industry flag.
		if (function == SubProjectFunction.INDUSTRY) {
			
			uVolume.setIndustryPurpose(true);
			
		} else if (function == SubFileFunction.INDUSTRY) {
			
			uVolume.setIndustryPurpose(true);

		} else if (	(function == SubFileFunction.RESIDENCE) |
				   	(function == SubFileFunction.RESIDENCE_OFFICE)) {

			uVolume.setLivingPurpose(true);

		}
		
	}
	
	private void addFacades() {

		// The "facades" element must be a non-null Vector of facade managers, or the loop throws.
		Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>) this.getElement("facades");

		for (FacadeADTManagerEPU fADTM : facades) {

			Facade f = fADTM.getADT();
			if (f != null) uVolume.addFacade(f);

		}

	}

	public void connect(Subject subject) {
		
	}

	public void disconnect() {
		
	}

	/**
	 * Reports no observed aspect.
	 */
	public boolean observesAspect(String aspect) {

		return false;
		
	}
	
}
