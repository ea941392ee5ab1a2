/*
 * Keeps one non-residential supply opening model in step with its form: getADT builds it lazily,
 * and a type change discards it and builds a new one. The type aspect holds either the gap
 * constant, which gives a SupplyGap, or a TransmissionOpeningLibraryItemForm, which gives a
 * SupplyTranmsissionOpening whose design rate is read from that item for the chosen deltap. Each
 * new opening is added to the space of the parent SpaceADTManager. The manager also registers
 * itself with the chosen library item.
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

/**
 * This class is responsible for building a non-residential supplytransmissionopening based on a form and a
 *         specified library source.
 */
public class SupplyTransmissionOpeningADTManagerEPU extends SupplyTOForm implements Observer{
	//the non-residential supply transmission opening
	private transient Hole opening;
	/**
	 * Library item this manager is currently registered with, kept so it can be unregistered when
	 * another item is chosen.
	 */
	private transient TransmissionOpeningLibraryItemForm libraryItem;

	public SupplyTransmissionOpeningADTManagerEPU(){
		this(null);
	}

	/**
	 * Constructor
	 * 	 
	 * @param form
	 */
	public SupplyTransmissionOpeningADTManagerEPU(Form form){
		super( form );
	}
	
	/**
	 * Returns the supply opening, creating it when needed. 
	 * 
	 * @return the supply opening
	 */
	public Hole getADT() {
		if( opening == null ){
			createOpening();
		}
		
		return opening;
	}
	
	/**
	 * Observers notification update method
	 * 
	 * @param e
	 */	
	public void notify(AspectUpdatedEvent e) {
		// getADT builds the opening on first use; while type is still unset nothing is built, it
		// returns null and the event is dropped.
		if(getADT() != null)
			e.accept(this);
	}


	public void catchAspectAddedEvent(AspectAddedEvent e) {}
	

	public void catchAspectClearedEvent(AspectClearedEvent e) {}
	

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {}


	/**
	 * Listener for UpdatedEvents monitoring
	 * 
	 * @param e
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {		
		// A type change replaces the model object rather than editing it, because a gap and a
		// library opening are different classes.
		if(e.getAspect().equals("type")){
			// The parent aspect must hold a SpaceADTManager; the old opening is taken out of its
			// space first, since buildOpening adds the new one and the space would otherwise hold
			// both.
			Space space = ((SpaceADTManager)getElement("parent")).getADT();
			
			if(space != null){
				space.removeSupply(opening);
			}
			createOpening();
		}else if(e.getAspect().equals("deltap")){
			updateRate();
		}else if(e.getAspect().equals("set_A_opening")){
			// The opening area only applies to a gap; for library openings this aspect is ignored.
			if(getElement("type") == TransmissionOpening.GAP_HIGHER_THEN_5MM ){
				ADTManagerTools.updateValue("set_A_opening", opening, this);
			}
		}else if(e.getAspect().equals("rate2pa")){
			updateRate();			
		}else if(e.getAspect().equals("rate10pa")){
			updateRate();
		}else if(e.getAspect().equals("setIsFixed")){
			// Fixedness is copied from the event's source form, and only for library openings.
			if(getElement("type") != TransmissionOpening.GAP_HIGHER_THEN_5MM ){
				ADTManagerTools.updateValue("setIsFixed", opening, (Form)e.getSource());
			}
		}
	}

	/**
	 * Create the appropriate supplyTransmissionOpening Type.
	 * 
	 *
	 */
	private void createOpening(){
		buildOpening();
	}
	
	/**
	 * Builds a gap or a library based opening depending on the chosen type,
	 * then adds it to the parent space.
	 */
	private void buildOpening(){
		
		Object o = getElement("type");
		
		if(o != null){
			// This is an identity comparison with the enum constant; any other non-null type is
			// cast to a library item form, so a value of another class would throw
			// ClassCastException.
			if(o == TransmissionOpening.GAP_HIGHER_THEN_5MM){
				opening = new SupplyGap();
				((SupplyGap)opening).setIsHeightLargerTHan5mm(true);
				updateRate();
				ADTManagerTools.updateValue("set_A_opening", opening, this);
			}else{
				createFromLibrary((TransmissionOpeningLibraryItemForm)o);
			}
		}
		
		// Runs even when type is null; then opening keeps its previous value, or stays null, which
		// addToSpace skips.
		addToSpace();
	}
	
	private void createFromLibrary(TransmissionOpeningLibraryItemForm libraryItem){
		opening = new SupplyTranmsissionOpening();
		
		// Drops the subscription to the previous item before subscribing to the new one, so the
		// manager follows the chosen item.
		if(this.libraryItem != null){
			this.libraryItem.unregister(this);
		}
		
		// opening is already the new object here, so updateRate's cast to
		// SupplyTranmsissionOpening matches.
		updateRate();
		ADTManagerTools.updateValue("setIsFixed", opening, libraryItem);
		libraryItem.register(this);
		this.libraryItem = libraryItem;
	}
	
	/**
	 * Set the rates of the supply to open on basis of the source opening and 
	 * chosen deltaP.
	 * 
	 *
	 */
	private void updateRate(){
		// Example: with a library item as type and deltap PA_10, q_design is set to the item's
		// rate10pa; any other deltap leaves the rate or gap flag unchanged.
		Object o = getElement("type");
		
		if(o != null){
			Object p = getElement("deltap");
		
			if(o == TransmissionOpening.GAP_HIGHER_THEN_5MM){
				if(p == Pa.PA_2){
					((SupplyGap)opening).setIsRateCalculatedWith10P(false);					
				}else if(p == Pa.PA_10){
					((SupplyGap)opening).setIsRateCalculatedWith10P(true);
				}
			}else{
				TransmissionOpeningLibraryItemForm sgr = (TransmissionOpeningLibraryItemForm)o;
			
				if(p == Pa.PA_2){
					Double d2 = (Double)sgr.getElement("rate2pa");
				
					((SupplyTranmsissionOpening)opening).set_q_design_pa(d2);
				}else if(p == Pa.PA_10){
					Double d10 = (Double)sgr.getElement("rate10pa");
				
					((SupplyTranmsissionOpening)opening).set_q_design_pa(d10);
				}
			}
		}
	}
	
	/**
	 * Add the supply to the space
	 * 
	 *
	 */
	private void addToSpace(){
		SpaceADTManager spm = (SpaceADTManager)getElement("parent");
		Space space = spm.getADT();
		
		if((space != null) && (opening != null)){			
			space.addSupply(opening);		
		}
	}

	/**
	 * Left empty: the only subscription this class makes is register on the library item.
	 */
	public void connect(Subject f) {		
	}
	
	public void disconnect() {			
	}

	public void connect(Subject f1, Subject f2) {			
	}

	public boolean observesAspect(String aspect) {
		return false;
	}

	
}
