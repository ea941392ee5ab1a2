/*
 * Maintains the model object for an exhaust transmission opening and keeps it listed in the
 * exhausts of the owning space. The model's class depends on the chosen type. The
 * gap-higher-than-5mm option produces an ExhaustGap whose opening area is read from this form. Any
 * other non-null type is cast to a transmission opening library item and produces an
 * ExhaustTransmissionOpening filled from that item. A type change removes the current model from
 * the parent space, builds a new one and adds that one instead. getADT builds the model lazily,
 * and notify calls it before dispatching each event.
 */
package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;

public class ExhaustTransmissionOpeningADTManagerEPU extends ExhaustTOForm implements Observer {

	/**
	 * Holds either an ExhaustGap or an ExhaustTransmissionOpening depending on the type. It is
	 * null while no type is selected.
	 */
	private transient Hole adt;
	/**
	 * The library item this manager is registered with. It is only set on the library-item path,
	 * not the gap path.
	 */
	private transient TransmissionOpeningLibraryItemForm oldTO;

	public ExhaustTransmissionOpeningADTManagerEPU() {
		this(null);
	}

	public ExhaustTransmissionOpeningADTManagerEPU(Form parent) {
		super(parent);
	}

	/**
	 * Returns null while the type is unset, since updateTOType then clears adt. Each call in that
	 * state retries creation.
	 */
	public Hole getADT() {
		if (adt == null)
			create();
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent e) {
		// With no type selected, adt stays null and the event is dropped, because every handler
		// writes into adt.
		if (getADT() != null)
			e.accept(this);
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
		if (e.getAspect().equals("type")) {
			// The parent element is expected to be a SpaceADTManager. The old model is removed
			// from the space first, so that create, which adds the new model, does not leave both
			// in the exhaust list.
			Space space = ((SpaceADTManager) getElement("parent")).getADT();
			if (space != null)
				space.removeExhaust(adt);
			create();
		} else if (e.getAspect().equals("deltap"))
			updateDeltaP();
		else if (e.getAspect().equals("set_A_opening")) {
			// The opening area applies only to the gap model, and the fixed flag only to the
			// library-item model. Each aspect is therefore ignored for the other type.
			Object element = getElement("type");
			if (element == TransmissionOpening.GAP_HIGHER_THEN_5MM)
				ADTManagerTools.updateValue("set_A_opening", adt, this);
		} else if (e.getAspect().equals("rate2pa"))
			updateDeltaP();
		else if (e.getAspect().equals("rate10pa"))
			updateDeltaP();
		else if (e.getAspect().equals("setIsFixed")) {
			Object element = getElement("type");
			if (element != TransmissionOpening.GAP_HIGHER_THEN_5MM)
				ADTManagerTools.updateValue("setIsFixed", adt, (Form) e.getSource());
		}
	}

	private void create() {
		updateTOType();
	}

	private void updateTOType() {
		Object element = getElement("type");
		if (element != null) {
			// On the gap path, the model is marked as taller than 5 mm, then given its pressure
			// flag and its opening area from this form. It is not registered with any library
			// item.
			if (element == TransmissionOpening.GAP_HIGHER_THEN_5MM) { // slit
				adt = new ExhaustGap();
				((ExhaustGap) adt).setIsHeightLargerTHan5mm(true);

				updateDeltaP();
				ADTManagerTools.updateValue("set_A_opening", adt, this);
			} else {
				TransmissionOpeningLibraryItemForm item = (TransmissionOpeningLibraryItemForm) element;
				updateOpening(item);
			}
		} else
			adt = null;
		// This runs for both branches. When adt is null nothing is added to the space.
		updateParent();
	}

	private void updateOpening(TransmissionOpeningLibraryItemForm item) {
		// A fresh model is built on each call, even when the same item is chosen again. Its flow
		// and fixed flag come from the item.
		adt = new ExhaustTransmissionOpening();
		if (oldTO != null)
			oldTO.unregister(this);

		updateDeltaP();
		ADTManagerTools.updateValue("setIsFixed", adt, item);
		item.register(this);
		oldTO = item;
	}

	private void updateDeltaP() {
		Object element = getElement("type");
		if (element != null) {
			Object deltapElement = getElement("deltap");

			// For a gap, PA_2 sets the 10 Pa rate flag to false and PA_10 sets it to true. For a
			// library item, the flow is taken from rate2pa or rate10pa. Any other pressure value
			// leaves the model as it was.
			if (element == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
				if (deltapElement == Pa.PA_2) {
					((ExhaustGap) adt).setIsRateCalculatedWith10P(false);
				} else if (deltapElement == Pa.PA_10) {
					((ExhaustGap) adt).setIsRateCalculatedWith10P(true);
				}
			} else {
				TransmissionOpeningLibraryItemForm item = (TransmissionOpeningLibraryItemForm) element;
				if (deltapElement == Pa.PA_2) {
					Double q = (Double) item.getElement("rate2pa");
					((ExhaustTransmissionOpening) adt).set_q_design_pa(q);
				} else if (deltapElement == Pa.PA_10) {
					Double q = (Double) item.getElement("rate10pa");
					((ExhaustTransmissionOpening) adt).set_q_design_pa(q);
				}
			}
		}
	}

	/**
	 * The parent is looked up fresh each time rather than cached.
	 */
	private void updateParent() {
		Space item = ((SpaceADTManager) getElement("parent")).getADT();
		if (item != null && adt != null)
			item.addExhaust(adt);
	}

	@Override
	public void connect(Subject s) {
	}

	@Override
	public void disconnect() {
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
	}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}
}
