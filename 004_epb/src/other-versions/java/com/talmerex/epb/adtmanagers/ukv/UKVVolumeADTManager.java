/*
 * Builds a UKVVolume input object from this form's values and keeps it in sync. The volume is
 * created on the first getADT call, which fills it with the form's facades, its volume and K claim
 * values, and its purpose flags. After that, notify creates the volume if needed and then hands
 * the event back to the matching catch method. Added and removed facades, and changes to the
 * tracked aspects, are then applied to that same object.
 */
package com.talmerex.epb.adtmanagers.ukv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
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

import java.util.Vector;

public class UKVVolumeADTManager extends UKVVolumeForm implements Observer, VolumeADTManager {

	/**
	 * Null until getADT first runs. The catch methods use this field directly and rely on notify
	 * having called getADT before it dispatches.
	 */
	private UKVVolume ukvVolume;
	
	public UKVVolumeADTManager() {

		this(null, null);

	}

	public UKVVolumeADTManager(Object element, Form parentForm) {

		super(element, parentForm);

	}

	public Volume getVolumeADT() {
		
		return this.getADT();
		
	}
	
	public UKVVolume getADT() {
		
		if (ukvVolume == null) this.initVolume();
		return ukvVolume;
		
	}
	
	public void notify(AspectUpdatedEvent event) {
		
		// getADT runs before the event is dispatched, so the volume already exists when any catch
		// method reaches the field.
		if (this.getADT() != null) event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {

		if (event.getAspect().equals("facades")) {

			// The event value must be a FacadeADTManagerEPU or the cast throws. A null facade is
			// skipped and never added to the volume.
			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			if (f != null) ukvVolume.addFacade(f);
			
		}

	}
	
	/**
	 * A cleared event leaves the volume's facades as they are.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {

		if (event.getAspect().equals("facades")) {

			Facade f = ((FacadeADTManagerEPU) event.getValue()).getADT();

			if (f != null) ukvVolume.removeFacade(f);
			
		}

	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		if (event.getAspect().equals("setVolumeInCubicMeters")) {
			
			// The aspect string is passed unchanged to ADTManagerTools.updateValue, together with
			// the volume and this form.
			ADTManagerTools.updateValue("setVolumeInCubicMeters", ukvVolume, this);
			
		} else if (event.getAspect().equals("set_K_claim")) {
			
			ADTManagerTools.updateValue("set_K_claim", ukvVolume, this);
			
		} else if (event.getAspect().equals("function")) {

			// A change of function recomputes both purpose flags from scratch.
			updatePurpose();
			
		}
		
	}

	private void initVolume() {

		ukvVolume = new UKVVolume();

		this.addFacades();

		ADTManagerTools.updateValue("setVolumeInCubicMeters", ukvVolume, this);
		
		ADTManagerTools.updateValue("set_K_claim", ukvVolume, this);

		this.updatePurpose();
		
	}
	
	private void updatePurpose() {
		
		Object function = this.getElement("function");

		// Both flags are reset first, so moving from one function to another leaves no stale flag.
		// Any function not tested below, including null, ends with both flags false.
		ukvVolume.setIndustryPurpose(false);
		ukvVolume.setLivingPurpose(false);
		
		// These are identity comparisons because the function element may hold either a
		// SubProjectFunction or a SubFileFunction constant. INDUSTRY from either one sets the
		// industry flag.
		if (function == SubProjectFunction.INDUSTRY) {
			
			ukvVolume.setIndustryPurpose(true);
			
		} else if (function == SubFileFunction.INDUSTRY) {
			
			ukvVolume.setIndustryPurpose(true);

		} else if (	(function == SubFileFunction.RESIDENCE) |
				   	(function == SubFileFunction.RESIDENCE_OFFICE)) {

			ukvVolume.setLivingPurpose(true);

		}
		
	}
	
	private void addFacades() {

		// This is an unchecked cast. The "facades" element must be a non-null Vector of facade
		// managers, or the loop throws.
		Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>) this.getElement("facades");

		for (FacadeADTManagerEPU fADTM : facades) {

			Facade f = fADTM.getADT();
			if (f != null) ukvVolume.addFacade(f);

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
