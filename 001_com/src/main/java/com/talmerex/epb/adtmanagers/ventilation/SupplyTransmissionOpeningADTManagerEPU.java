/*
 * Maintains the model object for a supply transmission opening and keeps it listed in the supplies
 * of the owning space. When the type is the gap-higher-than-5mm option, the model is a SupplyGap
 * that takes its opening area from this form. Any other non-null type is cast to a transmission
 * opening library item and yields a SupplyTranmsissionOpening whose flow and fixed flag come from
 * that item. A type change takes the old model out of the parent space's supplies, then rebuilds
 * the model and adds it. getADT builds the model lazily, and notify calls it so events are handled
 * only once a model exists.
 */
package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;

public class SupplyTransmissionOpeningADTManagerEPU extends SupplyTOForm implements Observer {
	
	/**
	 * Either a SupplyGap or a SupplyTranmsissionOpening, chosen by the type. It is null while no
	 * type is selected.
	 */
	private transient Hole adt;
	/**
	 * The registered library item. It stays unchanged while a gap is selected.
	 */
	private transient TransmissionOpeningLibraryItemForm oldTO;
	
	public SupplyTransmissionOpeningADTManagerEPU() {
		this(null);
	}
	
	public SupplyTransmissionOpeningADTManagerEPU(Form parent) {
		super(parent);
	}

	/**
	 * May return null, and creation is retried on each call, when the type element is unset.
	 */
	public Hole getADT() {
		if(adt == null)
			create();
		return adt;
	}
	
	@Override
	public void notify(AspectUpdatedEvent e) {
		// A null model means no type is selected, and the event is ignored because the handlers
		// write into adt.
		if(getADT() != null) e.accept(this);
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent e) {	
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		if(e.getAspect().equals("type")) {
			// The parent element is cast to SpaceADTManager. The current model is removed before
			// create adds the rebuilt one, so the supply list does not keep the replaced object.
			Space parent = ((SpaceADTManager) getElement("parent")).getADT();
			if(parent != null)
				parent.removeSupply(adt);			
			create();
		}else if(e.getAspect().equals("deltap"))
			updateDeltaP();
		else if(e.getAspect().equals("set_A_opening")) {
			// The area update applies only to the gap model. The fixed-flag update below applies
			// only to the library-item model, since each setter belongs to one model class.
			Object element = getElement("type");
			if(element == TransmissionOpening.GAP_HIGHER_THEN_5MM)
				ADTManagerTools.updateValue("set_A_opening", adt, this);
		}
		else if(e.getAspect().equals("rate2pa"))
			updateDeltaP();
		else if(e.getAspect().equals("rate10pa"))
			updateDeltaP();
		else if(e.getAspect().equals("setIsFixed")) {
			Object element = getElement("type");
			if(element != TransmissionOpening.GAP_HIGHER_THEN_5MM)
				ADTManagerTools.updateValue("setIsFixed", adt, (Form)e.getSource());
		}
	}

	private void create() {
		updateTOType();
	}
	
	private void updateTOType() {
		Object element = getElement("type");
		if(element != null) {
			// The gap model is flagged as taller than 5 mm, gets its 10 Pa flag from the pressure
			// choice, and takes its area from this form.
			if(element == TransmissionOpening.GAP_HIGHER_THEN_5MM) { // slit
				adt = new SupplyGap();
				((SupplyGap)adt).setIsHeightLargerTHan5mm(true);
				
				updateDeltaP();
				ADTManagerTools.updateValue("set_A_opening", adt, this);
			}else {
				TransmissionOpeningLibraryItemForm item = (TransmissionOpeningLibraryItemForm) element;	
				updateOpening(item);
			}			
		} else
			adt = null;
		// Called on every path, but it adds nothing when adt was cleared.
		updateParent();
	}
	
	private void updateOpening(TransmissionOpeningLibraryItemForm item) {
		// A new model is built even when the item is unchanged. The old item is unregistered
		// before the new one is registered, so events from only one item reach this manager.
		adt = new SupplyTranmsissionOpening();
		if(oldTO != null)
			oldTO.unregister(this);
		
		updateDeltaP();
		ADTManagerTools.updateValue("setIsFixed", adt, item);
		item.register(this);
		oldTO = item;
	}
	
	private void updateDeltaP() {		
		Object element = getElement("type");
		if(element != null) {
			Object deltapElement = getElement("deltap");
			
			// For a gap, PA_2 sets the 10 Pa rate flag to false and PA_10 sets it to true. For a
			// library item, the flow is rate2pa or rate10pa. Any other pressure value leaves the
			// existing setting as it is.
			if(element == TransmissionOpening.GAP_HIGHER_THEN_5MM) {				
				if(deltapElement == Pa.PA_2) {
					((SupplyGap)adt).setIsRateCalculatedWith10P(false);
				}else if(deltapElement == Pa.PA_10) {
					((SupplyGap)adt).setIsRateCalculatedWith10P(true);	
				}
			}else {
				TransmissionOpeningLibraryItemForm item = (TransmissionOpeningLibraryItemForm) element;				
				if(deltapElement == Pa.PA_2) {
					Double q = (Double) item.getElement("rate2pa");
					((SupplyTranmsissionOpening)adt).set_q_design_pa(q);
				}else if(deltapElement == Pa.PA_10) {
					Double q = (Double) item.getElement("rate10pa");
					((SupplyTranmsissionOpening)adt).set_q_design_pa(q);
				}
			}
		}
	}
	
	/**
	 * The owning space is read from the parent element each time it is needed.
	 */
	private void updateParent() {
		Space item = ((SpaceADTManager)getElement("parent")).getADT();
		if(item != null && adt != null) item.addSupply(adt);
	}

	@Override
	public void connect(Subject s) {}

	@Override
	public void disconnect() {}

	public void connect(Subject rowSubject, Subject columnSubject) {
	}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}
}
