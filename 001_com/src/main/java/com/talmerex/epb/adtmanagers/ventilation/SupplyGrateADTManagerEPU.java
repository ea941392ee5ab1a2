/*
 * Keeps a SupplyGrate model object in step with this form and the selected supply grate library
 * item. That covers the flow and reference length for the chosen pressure difference, the
 * line-grate flag, controllability and the value l. The model is built lazily by getADT, and
 * notify makes sure it exists before dispatching the event back through accept to
 * catchAspectUpdatedEvent. Library item subscriptions change only when a different item is chosen,
 * so reselecting the current item leaves one registration in place.
 */
package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.Pa;

public class SupplyGrateADTManagerEPU extends SupplyGrateForm implements Observer {

	/**
	 * Null until the first getADT call; create then assigns it once.
	 */
	private transient SupplyGrate adt;
	/**
	 * The library item currently registered with, compared against the new selection to decide
	 * whether to re-subscribe.
	 */
	private transient SupplygrateLibraryItemForm oldGrateType;

	public SupplyGrateADTManagerEPU() {
		this(null);
	}

	public SupplyGrateADTManagerEPU(Form parent) {
		super(parent);
	}

	public Hole getADT() {
		if (adt == null)
			create();
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent e) {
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
		// The rate and height aspects come from the library item and all recompute the
		// pressure-dependent values. setIsControlable is copied from the form that raised the
		// event, while set_l is read from this form.
		if (e.getAspect().equals("type"))
			updateGrateType();
		else if (e.getAspect().equals("deltap"))
			updateDeltaP();
		else if (e.getAspect().equals("set_l"))
			ADTManagerTools.updateValue("set_l", adt, this);
		else if (e.getAspect().equals("type"))
			updateGrateType();
		else if (e.getAspect().equals("rate2pa"))
			updateDeltaP();
		else if (e.getAspect().equals("rate10pa"))
			updateDeltaP();
		else if (e.getAspect().equals("setIsControlable"))
			ADTManagerTools.updateValue("setIsControlable", adt, (Form) e.getSource());
		else if (e.getAspect().equals("height2pa"))
			updateDeltaP();
		else if (e.getAspect().equals("height10pa"))
			updateDeltaP();

	}

	/**
	 * The model is assigned before updateGrateType, which writes the line-grate flag, flow and
	 * controllability into it. The value l is copied last.
	 */
	private void create() {
		adt = new SupplyGrate();
		updateGrateType();
		ADTManagerTools.updateValue("set_l", adt, this);
	}

	private void updateGrateType() {
		Object element = getElement("type");
		// Type values that are not supply grate library items leave the model and registrations
		// unchanged.
		if (element != null && element instanceof SupplygrateLibraryItemForm) {
			SupplygrateLibraryItemForm item = (SupplygrateLibraryItemForm) element;

			// Unregistering and registering happen only when the selection differs from the stored
			// item, so the same item is never registered twice.
			if (oldGrateType != null && oldGrateType != item)
				oldGrateType.unregister(this);

			updateGrateType(item);
			updateDeltaP();
			ADTManagerTools.updateValue("setIsControlable", adt, item);
			if (oldGrateType != item) {
				item.register(this);
				oldGrateType = item;
			}
		}
	}

	/**
	 * Reads the library item's own type. The line-grate flag is true only for GrateType.LINE_GRATE
	 * and false for anything else, including null.
	 */
	private void updateGrateType(SupplygrateLibraryItemForm item) {
		Object element = item.getElement("type");

		if (element == GrateType.LINE_GRATE)
			adt.setIsLineGrate(true);
		else
			adt.setIsLineGrate(false);
	}

	private void updateDeltaP() {
		Object element = getElement("type");
		if (element != null) {
			SupplygrateLibraryItemForm item = (SupplygrateLibraryItemForm) element;
			Object deltapElement = getElement("deltap");

			// For example, with PA_10, rate10pa 30.0 and no height10pa, the flow becomes 30.0 and
			// the earlier L0 is kept, because L0 is only written when present. With a pressure
			// value other than PA_2 or PA_10, the flow becomes 0 and L0 is left untouched.
			if (deltapElement == Pa.PA_2) {
				Double q = (Double) item.getElement("rate2pa");
				Double L0 = (Double) item.getElement("height2pa");
				adt.set_q_design_pa(q);
				if (L0 != null)
					adt.set_L0_pa(L0);
			} else if (deltapElement == Pa.PA_10) {
				Double q = (Double) item.getElement("rate10pa");
				Double L0 = (Double) item.getElement("height10pa");
				adt.set_q_design_pa(q);

				if (L0 != null)
					adt.set_L0_pa(L0);
			} else {
				adt.set_q_design_pa(0d);
			}
		}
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
