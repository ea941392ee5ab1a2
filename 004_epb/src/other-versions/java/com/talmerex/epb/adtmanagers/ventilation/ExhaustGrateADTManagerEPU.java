/*
 * Builds an ExhaustGrate from this form and from the exhaust grate library item chosen as its
 * "type". getADT creates the grate on first call, then applies the type, the design flow rate and
 * the duct area. The manager registers itself with the chosen library item. As a result, updates
 * to that item's rates or controllable flag arrive through notify alongside this form's own
 * events. notify creates the grate first and then dispatches to catchAspectUpdatedEvent.
 */
package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Pa;

public class ExhaustGrateADTManagerEPU extends ExhaustGrateForm implements Observer {
	
	/**
	 * Marked transient, so it is not serialised. Null until getADT first runs.
	 */
	private transient ExhaustGrate exhaustGrate;
	
	/**
	 * The library item this manager is currently registered with, kept so it can be unregistered
	 * when the type changes.
	 */
	private transient ExhaustGrateLibraryItemForm exhaustGrateLibraryItem;
	
	public ExhaustGrateADTManagerEPU() {

		this(null);

	}
	
	public ExhaustGrateADTManagerEPU(Form parentForm) {

		super(parentForm);

	}
	
	public Hole getADT() {

		if (exhaustGrate == null) this.createGrate();
		
		return exhaustGrate;

	}
	
	public void notify(AspectUpdatedEvent event) {
		
		// Calling getADT first ensures the grate exists before any handler writes to it.
		if (this.getADT() != null) event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		
	}
	
	public void catchAspectClearedEvent(AspectClearedEvent event) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		// Aspects here come both from this form and from the registered library item.
		if (event.getAspect().equals("type")) {
			
			updateType();
			
		} else if (event.getAspect().equals("deltap")) {
			
			// deltap, rate2pa and rate10pa all recompute the design flow from the current pressure
			// choice.
			updateFlowRate();
			
		} else if (event.getAspect().equals("set_A_exhaust_ducti_design")) {

			ADTManagerTools.updateValue("set_A_exhaust_ducti_design", exhaustGrate, this);
			
		} else if (event.getAspect().equals("rate2pa")) {
			
			updateFlowRate();
			
		} else if (event.getAspect().equals("rate10pa")) {
			
			updateFlowRate();
			
		} else if (event.getAspect().equals("setIsControlable")) {
			
			// For this aspect, the value source is the form that raised the event, meaning the
			// library item, not this form.
			ADTManagerTools.updateValue("setIsControlable", exhaustGrate, (Form) event.getSource());
			
		}
		
	}

	private void createGrate() {
		
		exhaustGrate = new ExhaustGrate();
		
		this.updateType();
		
		ADTManagerTools.updateValue("set_A_exhaust_ducti_design", exhaustGrate, this);
		
	}
	
	/**
	 * Switches the observed library item to the selected type and takes over its values.
	 */
	private void updateType() {
		
		// A null type leaves both the grate and the current registration unchanged.
		Object type = getElement("type");
		if (type != null) {

			// The manager unregisters from the previous item before registering with the new one,
			// so events from an item that is no longer selected stop arriving.
			if (exhaustGrateLibraryItem != null) exhaustGrateLibraryItem.unregister(this);
			
			ExhaustGrateLibraryItemForm eglif = (ExhaustGrateLibraryItemForm) type;

			// updateFlowRate reads the type element again, which here is the same object as eglif.
			updateFlowRate();
					
			ADTManagerTools.updateValue("setIsControlable", exhaustGrate, eglif);

			eglif.register(this);
			exhaustGrateLibraryItem = eglif;
			
		} 
		
	}
	
	private void updateFlowRate() {
		
		Object type = getElement("type");
		if (type != null) {
			
			ExhaustGrateLibraryItemForm eglif = (ExhaustGrateLibraryItemForm) type;
			
			Object deltap = getElement("deltap");
			
			// Example: with deltap PA_10 and a library rate10pa of 25.0, the design flow becomes
			// 25.0. A deltap that is neither constant sets 0.0.
			if (deltap == Pa.PA_2) {
				
				Double rate2pa = (Double) eglif.getElement("rate2pa");
				
				exhaustGrate.set_q_design_pa(rate2pa);

			} else if (deltap == Pa.PA_10) {
				
				Double rate10pa = (Double) eglif.getElement("rate10pa");

				exhaustGrate.set_q_design_pa(rate10pa);

			} else {

				exhaustGrate.set_q_design_pa(0.0);

			}
			
		}
		
	}
	
	private void addToParent() {

		// The "parent" element must be a SpaceADTManager. The grate is added only when both the
		// space and the grate exist.
		SpaceADTManager spaceADTManager = (SpaceADTManager) this.getElement("parent");
		Space s = spaceADTManager.getADT();

		if ((s != null) & (exhaustGrate != null)) {

			s.addExhaust(exhaustGrate);
			
		}

	}

	public void connect(Subject subject) {
		
	}

	public void disconnect() {
		
	}

	public void connect(Subject subject, Subject topic) {
		
	}

	@Override
	public boolean observesAspect(String aspect) {
		// Reports no observed aspect.
		return false;
	}

}
