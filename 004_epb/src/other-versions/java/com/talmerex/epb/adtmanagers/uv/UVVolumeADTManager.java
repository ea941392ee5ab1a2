/*
 * Builds a UVVolume input object from this form and keeps it in sync. The object holds facades,
 * spaces and purpose flags. getADT creates it on first call, adds every facade and then every
 * space from the form, and then derives the purpose. notify forces that creation before
 * dispatching the event. Additions and removals on the "facades" and "spaces" aspects are then
 * applied to the same volume, and a change of function resets the purpose flags.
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

import java.util.Vector;

public class UVVolumeADTManager extends UVVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Null until getADT first runs. All catch methods write to this field directly, after notify
	 * has called getADT.
	 */
	private UVVolume uvVolume;
	
	public UVVolumeADTManager() {

		this(null, null);

	}

	public UVVolumeADTManager(Object element, Form parentForm) {

		super(element, parentForm);

	}

	public Volume getVolumeADT() {
		
		return this.getADT();
		
	}
	
	public UVVolume getADT() {
		
		if (uvVolume == null) this.initVolume();
		return uvVolume;
		
	}
	
	public void notify(AspectUpdatedEvent event) {
		
		// getADT runs before event.accept so the volume is never null inside the catch methods.
		if (this.getADT() != null) event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {

		if (event.getAspect().equals("facades")) {

			// The event value is cast to FacadeADTManagerEPU, and a null facade is skipped.
			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			if (f != null) uvVolume.addFacade(f);
			
		} else if (event.getAspect().equals("spaces")) {
			
			// For "spaces", the value must be a SpaceADTManager instead. A null space is skipped
			// in the same way.
			Space s = ((SpaceADTManager) event.getValue()).getADT();
			
			if (s != null) uvVolume.addSpace(s);
			
		}

	}
	
	/**
	 * A cleared event leaves both facades and spaces untouched.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {

		if (event.getAspect().equals("facades")) {

			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			// Removal mirrors addition. A null facade or space from the manager causes no change.
			if (f != null) uvVolume.removeFacade(f);
			
		} else if (event.getAspect().equals("spaces")) {
			
			Space s = ((SpaceADTManager) event.getValue()).getADT();
			
			if (s != null) uvVolume.removeSpace(s);
			
		}

	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		if (event.getAspect().equals("function")) {

			updatePurpose();
			
		}
		
	}

	private void initVolume() {

		// Facades are added first, then spaces, and the purpose is set last.
		uvVolume = new UVVolume();

		this.addFacades();

		this.addSpaces();
		
		this.updatePurpose();
		
	}
	
	private void updatePurpose() {
		
		Object function = this.getElement("function");

		// Both flags are reset first. Any function other than the tested constants, including
		// null, ends with both false.
		uvVolume.setIndustryPurpose(false);
		uvVolume.setLivingPurpose(false);
		
		// INDUSTRY from either the SubProjectFunction or the SubFileFunction options sets the
		// industry flag. RESIDENCE and RESIDENCE_OFFICE set the living flag.
		if (function == SubProjectFunction.INDUSTRY) {
			
			uvVolume.setIndustryPurpose(true);
			
		} else if (function == SubFileFunction.INDUSTRY) {
			
			uvVolume.setIndustryPurpose(true);

		} else if (	(function == SubFileFunction.RESIDENCE) |
				   	(function == SubFileFunction.RESIDENCE_OFFICE)) {

			uvVolume.setLivingPurpose(true);

		}
		
	}
	
	private void addFacades() {

		// The "facades" element must be a non-null Vector, or the loop throws.
		Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>) this.getElement("facades");

		for (FacadeADTManagerEPU fADTM : facades) {

			Facade f = fADTM.getADT();
			if (f != null) uvVolume.addFacade(f);

		}

	}
	
	private void addSpaces() {

		// Same rule for "spaces": a non-null Vector of space managers is required.
		Vector<SpaceADTManager> spaces = (Vector<SpaceADTManager>) this.getElement("spaces");

		for (SpaceADTManager sADTM : spaces) {

			Space s = sADTM.getADT();
			if (s != null) uvVolume.addSpace(s);

		}

	}

	public void connect(Subject subject) {
		
	}

	public void disconnect() {
		
	}

	/**
	 * Returns false for every aspect.
	 */
	public boolean observesAspect(String aspect) {

		return false;
		
	}
	
}
