/*
 * Builds a FittingEPU model for the form it extends, adds it to the parent space's model, and
 * keeps it in step with two sources. set_n_k and setIsCeilingFitting are read from this form. Most
 * other aspects, such as set_PHI_m, set_n_j and the N factors, are read from the library item
 * chosen in setType and written onto the fitting's type or its first lamp. The manager registers
 * on that library item, so edits made there arrive through the same update handler as edits to
 * this form.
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
	 * transient, so Java serialization skips it; getADT rebuilds it when it is null.
	 */
	private transient FittingEPU fitting;
	/**
	 * The library item this manager is currently registered on. It is kept so the registration can
	 * be dropped when setType changes.
	 */
	private FittingLibraryItemForm libraryItem;

	public FittingADTManagerEPU() {
		this(null);
	}

	public FittingADTManagerEPU(Form parent) {
		super(parent);
	}

	public FittingEPU getADT() {
		if (fitting == null) {
			initADT();
		}
		return fitting;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// getADT creates the fitting before dispatch, so the handlers can dereference fitting.
		if (this.getADT() != null)
			event.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent a) {

	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent a) {

	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent a) {

	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent a) {
		if (a.getAspect().equals("setType")) {
			// A setType change swaps both the fitting's type and the library item this manager
			// observes.
			updateType();

		}

		else if (a.getAspect().equals("set_n_k")) {
			ADTManagerTools.updateValue("set_n_k", fitting, this);

		}

		else if (a.getAspect().equals("set_PHI_m")) {
			// Lamp-level values go to lamp 0 of the type and are read from libraryItem, not from
			// this form. These branches assume updateType has already set a type.
			ADTManagerTools.updateValue("set_PHI_m", fitting.getType()
					.getLamp(0), libraryItem);
		}

		else if (a.getAspect().equals("set_n_j")) {
			ADTManagerTools.updateValue("set_n_j", fitting.getType().getLamp(
					0), libraryItem);
		}

		else if (a.getAspect().equals("setLightStrengthCustomizable")) {
			ADTManagerTools.updateValue("setLightStrengthCustomizable", fitting
					.getType(), libraryItem);
		}

		else if (a.getAspect().equals("setIsFluxKnown")) {
			ADTManagerTools.updateValue("setIsFluxKnown", fitting.getType(),
					libraryItem);
		}

		else if (a.getAspect().equals("set_N2_k")) {
			ADTManagerTools.updateValue("set_N2_k", fitting.getType(),
					libraryItem);
		}

		else if (a.getAspect().equals("set_N4_k")) {
			ADTManagerTools.updateValue("set_N4_k", fitting.getType(),
					libraryItem);
		}

		else if (a.getAspect().equals("set_N5_k")) {
			ADTManagerTools.updateValue("set_N5_k", fitting.getType(),
					libraryItem);
		}

		else if (a.getAspect().equals("set_P_fitting_k")) {
			ADTManagerTools.updateValue("set_P_fitting_k", fitting.getType(),
					libraryItem);
		}

		else if (a.getAspect().equals("setIsCeilingFitting")) {
			ADTManagerTools.updateValue("setIsCeilingFitting", fitting, this);
		}
	}

	private void initADT() {
		fitting = new FittingEPU();
		// The fitting joins the parent space before its values and type are loaded. updateType
		// comes last, so the type's registration is set up once the model exists.
		addToParentSpace();
		ADTManagerTools.updateValue("set_n_k", fitting, this);
		ADTManagerTools.updateValue("setIsCeilingFitting", fitting, this);
		updateType();

	}

	private void updateType() {
		Object object = getElement("setType");
		// Any other value, including null, leaves the type and the library registration unchanged.
		if (object instanceof FittingTypeADTManagerEPU) {
			FittingTypeADTManagerEPU typeForm = (FittingTypeADTManagerEPU) object;
			FittingTypeEPU type = typeForm.getADT();
			fitting.setType(type);
			// Dropping the previous registration means only the current item sends events.
			// Switching from item A to item B unregisters A and registers B.
			if (libraryItem != null) {
				libraryItem.unregister(this);
			}
			this.libraryItem = typeForm;
			libraryItem.register(this);
		}
	}

	private void addToParentSpace() {
		// The parent element must be a SpaceADTManager. A null space model leaves the fitting
		// unattached.
		Space space = ((SpaceADTManager) this.getElement("parent")).getADT();
		if (space != null) {
			space.addFitting(fitting);
		}
	}

	@Override
	public void connect(Subject s) {

	}

	@Override
	public void disconnect() {

	}

	public void connect(Subject parent, Subject subject) {

	}

	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect.
		return false;
	}

}
