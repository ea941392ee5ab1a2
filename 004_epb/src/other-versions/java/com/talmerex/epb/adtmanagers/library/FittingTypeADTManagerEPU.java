/*
 * Maintains a FittingTypeEPU and one LampEPU built from the fitting library form this class
 * extends. The first getADT call creates both, copies set_PHI_m and set_n_j into the lamp and
 * attaches the lamp to the fitting. It then copies the fitting's identifying fields, its two flags
 * and four numeric values. Later updates are routed by aspect name, with the two lamp aspects
 * going to the lamp and the remaining ones to the fitting.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.adt.input.illumination.LampEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class FittingTypeADTManagerEPU extends FittingLibraryItemForm implements Observer{

	private transient FittingTypeEPU adt;
	/**
	 * Kept beside adt so lamp aspects can still be written after creation.
	 */
	private transient LampEPU lamp;
	
	public FittingTypeADTManagerEPU() {
		// Defaults to no identity, product id or manufacturer, with both flags false.
		this(null, null, null, Boolean.FALSE, Boolean.FALSE);
	}
	
	public FittingTypeADTManagerEPU(Object identity, String productid, String manufacturer, 
			Boolean isFluxKnown, Boolean lightStrengthCustomizable) {
		super(identity, productid, manufacturer, isFluxKnown, lightStrengthCustomizable);
	}

	public FittingTypeEPU getADT(){
		if (adt == null)
			createADTs();
		return adt;
	}
	
	public void notify(AspectUpdatedEvent anEvent) {
		if (getADT() != null)
			anEvent.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent anEvent){
		
	}

	public void catchAspectClearedEvent(AspectClearedEvent anEvent){
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent anEvent){
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent anEvent){
		// Runs after notify has built adt and lamp through getADT; the final branch passes any
		// other aspect name to the fitting unchanged.
		if (anEvent.getAspect().equals("set_PHI_m") || anEvent.getAspect().equals("set_n_j"))
			ADTManagerTools.updateValue(anEvent.getAspect(), lamp, this);
		else if (anEvent.getAspect().equals("get_PHIS_k")) {
			// get_PHIS_k is not passed on to the fitting
		}
		else ADTManagerTools.updateValue(anEvent.getAspect(), adt, this);
	}
	
	private void createADTs(){
		adt = new FittingTypeEPU();
		lamp = new LampEPU();
		// Lamp values are copied before addLamp, so the lamp is complete when it is attached.
		ADTManagerTools.updateValue("set_PHI_m", lamp, this);
		ADTManagerTools.updateValue("set_n_j", lamp, this);
		adt.addLamp(lamp);
		
		ADTManagerTools.updateValue("setManufacturer", adt, this);
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("setProductid", adt, this);
		
		ADTManagerTools.updateValue("setLightStrengthCustomizable", adt, this);
		ADTManagerTools.updateValue("setIsFluxKnown", adt, this);
		
		ADTManagerTools.updateValue("set_N2_k", adt, this);
		ADTManagerTools.updateValue("set_N4_k", adt, this);
		ADTManagerTools.updateValue("set_N5_k", adt, this);
		ADTManagerTools.updateValue("set_P_fitting_k", adt, this);
	}

	public void connect(Subject aSubject) {
	}

	public void connect(Subject aRightObservee, Subject aLeftObservee) {
	}

	public void disconnect() {
	}

	/**
	 * No subject wiring and no observed aspects; added, removed and cleared events are ignored.
	 */
	public boolean observesAspect(String anAspect) {
		return false;
	}

}
