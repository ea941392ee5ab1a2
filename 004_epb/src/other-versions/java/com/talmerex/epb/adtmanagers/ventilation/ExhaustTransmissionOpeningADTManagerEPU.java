/*
 * Builds a space's exhaust opening from this form. When the type is GAP_HIGHER_THEN_5MM it builds
 * a gap; otherwise it builds a transmission opening based on the library item chosen as the type.
 * getADT creates the opening on first call. Creation sets its flow data plus either its area or
 * its fixed flag, and then adds it to the parent space's exhausts. When the type changes, the old
 * opening is removed from the space and a new one is built in its place. As in the other managers,
 * notify forces creation before dispatch, and updates from the registered library item arrive the
 * same way.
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
	 * Declared as Hole because it holds either an ExhaustGap or an ExhaustTransmissionOpening. The
	 * casts in updateFlowRate depend on the current type element matching the class held here.
	 */
	private transient Hole opening;
	
	/**
	 * The library item this manager is registered with, kept so it can be unregistered before
	 * another one is registered.
	 */
	private transient TransmissionOpeningLibraryItemForm transmissionOpeningLibraryItem;
	
	public ExhaustTransmissionOpeningADTManagerEPU() {

		this(null);

	}
	
	public ExhaustTransmissionOpeningADTManagerEPU(Form parentForm) {

		super(parentForm);

	}
	
	public Hole getADT() {

		if (opening == null) this.createOpening();
		
		return opening;

	}
	
	public void notify(AspectUpdatedEvent event) {
		
		// getADT runs first, so a handler always sees an opening once a type has been set.
		if (this.getADT() != null) event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event) {

		
		
	}
	
	public void catchAspectClearedEvent(AspectClearedEvent event) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {

		
		
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		if (event.getAspect().equals("type")) {
			
			// The old opening is taken out of the parent space before rebuilding, so the space
			// does not keep the replaced object among its exhausts.
			Space s = ((SpaceADTManager) this.getElement("parent")).getADT();
			
			if (s != null) s.removeExhaust(opening);
			
			createOpening();
			
		} else if (event.getAspect().equals("deltap")) {
			
			updateFlowRate();
			
		} else if (event.getAspect().equals("set_A_opening")) {

			Object type = this.getElement("type");
			// The area is applied only to a gap opening. For a library opening this aspect changes
			// nothing.
			if (type == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
				
				ADTManagerTools.updateValue("set_A_opening", opening, this);
			
			}
			
		} else if (event.getAspect().equals("rate2pa")) {
			
			updateFlowRate();
			
		} else if (event.getAspect().equals("rate10pa")) {
			
			updateFlowRate();

		} else if (event.getAspect().equals("setIsFixed")) {
			
			Object type = this.getElement("type");
			// The fixed flag applies only to library openings. Its value is read from the event's
			// source form, meaning the library item.
			if (type != TransmissionOpening.GAP_HIGHER_THEN_5MM) {
				
				ADTManagerTools.updateValue("setIsFixed", opening, (Form) event.getSource());
				
			}
			
		}
		
	}

	private void createOpening() {
		
		this.buildOpening();
		
	}
	
	/**
	 * Creates a gap or a library-based opening depending on the selected type
	 * and adds it to the parent space.
	 */
	private void buildOpening() {

		Object type = this.getElement("type");
		
		if (type != null) {
			
			if (type == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
				
				// Holds the opening at its concrete gap type so the height flag can be set without
				// a cast.
				opening = new ExhaustGap();
				((ExhaustGap) opening).setIsHeightLargerTHan5mm(true);
				
				// The 2 or 10 Pa choice is applied before the area is copied in.
				this.updateFlowRate();
				
				ADTManagerTools.updateValue("set_A_opening", opening, this);
											
			} else {
				
				this.createLibraryOpening((TransmissionOpeningLibraryItemForm) type);
				
			}
			
		}
		
		// Runs whatever the type is, adding the current opening, if there is one, to the parent
		// space's exhausts.
		this.addToParent();
		
	}
	
	private void createLibraryOpening(TransmissionOpeningLibraryItemForm topif) {
		
		opening = new ExhaustTransmissionOpening();
		
		// Unregistering from the previous item stops its rate updates from reaching this new
		// opening.
		if (transmissionOpeningLibraryItem != null)
			transmissionOpeningLibraryItem.unregister(this);
		
		this.updateFlowRate();
		
		// The initial fixed flag comes from the library item, not from this form.
		ADTManagerTools.updateValue("setIsFixed", opening, topif);
		
		topif.register(this);
		this.transmissionOpeningLibraryItem = topif;		
		
	}

	private void updateFlowRate() {
		
		Object type = this.getElement("type");
		if (type != null) {
			
			Object deltap = this.getElement("deltap");
			
			if (type == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
				
				// For a gap, only a flag is set: PA_10 marks the rate as calculated with 10 Pa and
				// PA_2 clears it. Any other value leaves the flag as it was.
				if (deltap == Pa.PA_2) {

					((ExhaustGap) opening).setIsRateCalculatedWith10P(false);
					
				} else if (deltap == Pa.PA_10) {
					
					((ExhaustGap) opening).setIsRateCalculatedWith10P(true);

				}
								
			} else {
			
				TransmissionOpeningLibraryItemForm topif = (TransmissionOpeningLibraryItemForm) type;
			
				// For a library opening, the design flow is the item's rate for the chosen
				// pressure. For example, PA_2 with a rate2pa of 12.5 gives 12.5. Any other deltap
				// leaves the flow unchanged, whereas the grate manager sets it to 0.0.
				if (deltap == Pa.PA_2) {

					Double rate2pa = (Double) topif.getElement("rate2pa");

					((ExhaustTransmissionOpening) opening).set_q_design_pa(rate2pa);
					
				} else if (deltap == Pa.PA_10) {
					
					Double rate10pa = (Double) topif.getElement("rate10pa");

					((ExhaustTransmissionOpening) opening).set_q_design_pa(rate10pa);

				}
				
			}
			
		}
		
	}
	
	private void addToParent() {

		SpaceADTManager spaceADTManager = (SpaceADTManager) this.getElement("parent");
		Space s = spaceADTManager.getADT();

		// The opening is added only when the parent space and the opening both exist.
		if ((s != null) & (opening != null)) {

			s.addExhaust(opening);
			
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
		// Returns false for every aspect.
		return false;
	}

	
	
}
