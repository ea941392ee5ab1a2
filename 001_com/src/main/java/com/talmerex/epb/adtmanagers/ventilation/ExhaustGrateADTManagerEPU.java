/*
 * Keeps an ExhaustGrate model object in step with this form and with the grate library item chosen
 * as its type. The model is built lazily on the first getADT call, and create fills it from the
 * selected type and the exhaust duct design value. Update events come in through notify, which
 * makes sure the model exists and then dispatches the event back through accept to
 * catchAspectUpdatedEvent. That method routes each aspect name to a refresh. Choosing a type
 * subscribes this manager to that library item, so later rate and controllability changes on the
 * item flow back here.
 */
package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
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
	 * Null until the first getADT call, and kept for the life of this manager after that.
	 */
	private transient ExhaustGrate adt;
	/**
	 * The library item this manager is currently registered with, kept so it can be unregistered
	 * when another type is chosen.
	 */
	private transient ExhaustGrateLibraryItemForm oldGrateType;

	public ExhaustGrateADTManagerEPU() {
		this(null);
	}

	public ExhaustGrateADTManagerEPU(Form parent) {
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
		// Aspects are matched by exact string. The values rate2pa and rate10pa come from the
		// library item, so they only recompute the design flow. setIsControlable is copied from
		// the form that raised the event, while set_A_exhaust_ducti_design is read from this form.
		if (e.getAspect().equals("type"))
			updateGrateType();
		else if (e.getAspect().equals("deltap"))
			updateDeltaP();
		else if (e.getAspect().equals("set_A_exhaust_ducti_design"))
			ADTManagerTools.updateValue("set_A_exhaust_ducti_design", adt, this);
		else if (e.getAspect().equals("rate2pa"))
			updateDeltaP();
		else if (e.getAspect().equals("rate10pa"))
			updateDeltaP();
		else if (e.getAspect().equals("setIsControlable"))
			ADTManagerTools.updateValue("setIsControlable", adt, (Form) e.getSource());
	}

	/**
	 * adt must be assigned before updateGrateType runs, because both the delta p update and the
	 * controllability copy write into it.
	 */
	private void create() {
		adt = new ExhaustGrate();
		updateGrateType();
		ADTManagerTools.updateValue("set_A_exhaust_ducti_design", adt, this);
	}

	private void updateGrateType() {
		Object element = getElement("type");
		if (element != null) {
			// The old item is dropped before the new one is registered. Reselecting the same item
			// therefore unregisters it and registers it again rather than adding a second
			// registration.
			if (oldGrateType != null)
				oldGrateType.unregister(this);

			ExhaustGrateLibraryItemForm item = (ExhaustGrateLibraryItemForm) element;
			updateDeltaP();
			ADTManagerTools.updateValue("setIsControlable", adt, item);
			item.register(this);
			oldGrateType = item;
		}
	}

	private void updateDeltaP() {
		Object element = getElement("type");
		if (element != null) {
			ExhaustGrateLibraryItemForm item = (ExhaustGrateLibraryItemForm) element;
			Object deltapElement = getElement("deltap");

			// The pressure choice is compared by identity against the Pa constants. With PA_2 the
			// flow is taken from the item's rate2pa value, and with PA_10 from rate10pa. With any
			// other value, including null, the flow is set to 0.
			if (deltapElement == Pa.PA_2) {
				Double q = (Double) item.getElement("rate2pa");
				adt.set_q_design_pa(q);
			} else if (deltapElement == Pa.PA_10) {
				Double q = (Double) item.getElement("rate10pa");
				adt.set_q_design_pa(q);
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
