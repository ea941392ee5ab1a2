/*
 * Keeps a FittingEPU model object in step with the fitting form this class extends. getADT builds
 * it lazily. The fitting is added to the parent space's model, receives its count and ceiling
 * flag, and gets the type model of the library item chosen in "setType". The manager also
 * registers on that chosen library form. Edits to the item's flux, lamp and power values are then
 * copied into the type model or its first lamp. Choosing another type moves the registration to
 * the new item.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class FittingADTManagerEPU extends FittingForm implements Observer {
	
	/**
	 * Transient, so after deserialization it is null until getADT rebuilds it.
	 */
	private transient FittingEPU adt;
        /**
         * The library type form this manager is currently registered on, kept so it can be
         * unregistered when the type changes.
         */
        private FittingLibraryItemForm oldType;
	
	public FittingADTManagerEPU() {
		this(null);
	}

	public FittingADTManagerEPU(Form parent) {
		super(parent);
	}
	
	/**
	 * create always assigns a new FittingEPU, so after the first call this never returns null.
	 */
	public FittingEPU getADT() {
		if (adt == null)
			create();
		return adt;
	}
	
        @Override
	public void notify(AspectUpdatedEvent event) {
		// If it is a form and the adt is not yet created, then ignore the event
		if (getADT() != null)
			event.accept(this);
	}

	// === OBSERVER METHODS (form handler) START ===

	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (event.getAspect().equals("setType")) {
			updateFittingType();
		} else if (event.getAspect().equals("set_n_k")) {
			ADTManagerTools.updateValue("set_n_k", adt, this);
		} else if (event.getAspect().equals("set_PHI_m")) {
                    // Lamp values go to lamp 0 of the type, and oldType, the registered library
                    // form, is passed instead of this form.
                    ADTManagerTools.updateValue("set_PHI_m", adt.getType().getLamp(0), oldType);
                } else if (event.getAspect().equals("set_n_j")) {
                    ADTManagerTools.updateValue("set_n_j", adt.getType().getLamp(0), oldType);
                } else if (event.getAspect().equals("setLightStrengthCustomizable")) {
                    // Type-level values also pass oldType as the form, because these events come
                    // from the library item, not from the fitting form.
                    ADTManagerTools.updateValue("setLightStrengthCustomizable", adt.getType(), oldType);
                } else if (event.getAspect().equals("setIsFluxKnown")) {
                    ADTManagerTools.updateValue("setIsFluxKnown", adt.getType(), oldType);
                } else if (event.getAspect().equals("set_N2_k")) {
                    ADTManagerTools.updateValue("set_N2_k", adt.getType(), oldType);
                } else if (event.getAspect().equals("set_N4_k")) {
                    ADTManagerTools.updateValue("set_N4_k", adt.getType(), oldType);
                } else if (event.getAspect().equals("set_N5_k")) {
                    ADTManagerTools.updateValue("set_N5_k", adt.getType(), oldType);
                } else if (event.getAspect().equals("set_P_fitting_k")) {
                    ADTManagerTools.updateValue("set_P_fitting_k", adt.getType(), oldType);
                } else if (event.getAspect().equals("setIsCeilingFitting")) {
			// Ceiling placement is set on the fitting itself, read through this form like set_n_k.
			ADTManagerTools.updateValue("setIsCeilingFitting", adt, this);
		}
	}

	// === PRIVATE METHODS START ===

	private void create() {
		// adt is assigned before updateParent, because the parent space receives this exact
		// object.
		adt = new FittingEPU();

		updateParent();
		ADTManagerTools.updateValue("set_n_k", adt, this);
		ADTManagerTools.updateValue("setIsCeilingFitting", adt, this);
		updateFittingType();
	}

	private void updateFittingType() {
		Object value = getElement("setType");
		// Only a FittingTypeADTManagerEPU is applied; a null or other value leaves the type and
		// the registration unchanged.
		if (value instanceof FittingTypeADTManagerEPU) {
			FittingTypeADTManagerEPU fitting = (FittingTypeADTManagerEPU) value;
			FittingTypeEPU fittingType = fitting.getADT();
			adt.setType(fittingType);

                        // The old form is dropped before registering on the new one, so type edits
                        // arrive from only the selected item.
                        if (oldType != null) {
                            oldType.unregister(this);
                        }
                        oldType = fitting;
                        oldType.register(this);
		}
	}
	
	/**
	 * A parent space without a model simply does not receive the fitting.
	 */
	private void updateParent() {
		Space parent = ((SpaceADTManager)getElement("parent")).getADT();
		if (parent != null)
			parent.addFitting(adt);
	}

    public void connect(Subject rowSubject, Subject columnSubject) {
    }
}
