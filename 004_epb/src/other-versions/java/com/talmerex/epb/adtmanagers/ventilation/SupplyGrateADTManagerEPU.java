package com.talmerex.epb.adtmanagers.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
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

/**
 * This class is responsible for building a supplygrate based on a form and a
 *         specified library source. The input library source, the library implementation
 *         is association based.
 */
public class SupplyGrateADTManagerEPU extends SupplyGrateForm implements Observer{
	
	//the non-residential supply grate
	private transient SupplyGrate supplyGrate;
	
	/**
	 * Library item this manager is currently registered on. It is kept so the registration can be
	 * dropped when the type moves to another item.
	 */
	private transient SupplygrateLibraryItemForm libraryItem;

	public SupplyGrateADTManagerEPU(){
		this(null);
	}

	/**
	 *Constructor
	 * 	 
	 * @param form
	 */
	public SupplyGrateADTManagerEPU(Form form){
		super( form );
	}
	
	/**
	 * Returns the supply grate, creating it when needed. 
	 * 
	 * @return the supply grate
	 */
	public Hole getADT() {
		// The grate is built on first access. This class assigns it only in createADT, so later
		// calls return the same instance.
		if( supplyGrate == null ){
			createADT();
		}
		
		return supplyGrate;
	}
	
	/**
	 * Observers notification update method
	 * 
	 * @param e
	 */	
	public void notify(AspectUpdatedEvent e) {
		// getADT builds the grate if needed before the event is handed back, because the update
		// handlers write to it directly.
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
		// A change to deltap or to a library rate or height recomputes the design rate, because
		// all of them feed updateRate together.
		if(e.getAspect().equals("type")){
			applyType();
		}else if(e.getAspect().equals("deltap")){
			updateRate();
		}else if(e.getAspect().equals("set_l")){
			ADTManagerTools.updateValue("set_l", supplyGrate, this);
		}else if (e.getAspect().equals("type")){
			applyType();
		}else if(e.getAspect().equals("rate2pa")){
			updateRate();			
		}else if(e.getAspect().equals("rate10pa")){
			updateRate();
		}else if (e.getAspect().equals("setIsControlable")){
			// The value is read from the event source, the library item that changed, not from
			// this form.
			ADTManagerTools.updateValue("setIsControlable", supplyGrate, (Form)e.getSource());			
		}else if(e.getAspect().equals("height2pa")){
			updateRate();
		}else if(e.getAspect().equals("height10pa")){
			updateRate();
		}
	}

	/**
	 * Create the appropriate supplyGrate Type.
	 * 
	 *
	 */
	private void createADT(){
		supplyGrate = new SupplyGrate();
		// Type goes first: it sets the line-grate flag, rates and controllability from the library
		// item. set_l then comes from this form.
		applyType();
		ADTManagerTools.updateValue("set_l", supplyGrate, this);
	}
	
	
	/**
	 * retrieve the intended supplyGrate Type and connects 
	 * itself to it when it differs from the current.
	 * 
	 */
	private void applyType(){
		Object o = getElement("type");
		
		// A type that is not a library item leaves the grate and the registration as they are.
		if(o != null && (o instanceof SupplygrateLibraryItemForm)){
			SupplygrateLibraryItemForm newLibraryItem = (SupplygrateLibraryItemForm)o;
			
			if(libraryItem != null){
				// Unregister only when the item differs, so reselecting the same item keeps its
				// single registration.
				if(libraryItem != newLibraryItem){
					libraryItem.unregister(this);
				}
			}
			
			applyLineGrate(newLibraryItem);			
			updateRate();
			ADTManagerTools.updateValue("setIsControlable", supplyGrate, newLibraryItem);
			
			// Register and store only on change, so the same item is never registered twice.
			if(libraryItem != newLibraryItem){
				newLibraryItem.register(this);
				libraryItem = newLibraryItem;
			}
		}
		
	}
	
	/**
	 * Set the IsLineGrate.
	 * 
	 * @param libraryItem
	 */
	private void applyLineGrate(SupplygrateLibraryItemForm libraryItem){		
		// Identity check against the enum constant; any other value, null included, gives a
		// non-line grate.
		if(libraryItem.getElement("type") == GrateType.LINE_GRATE){
			this.supplyGrate.setIsLineGrate(true);			
		}else{
			this.supplyGrate.setIsLineGrate(false);			
		}
	}

	
	/**
	 * Set the rates of the supply grate on basis of the source grate and 
	 * chosen delta p.
	 * 
	 *
	 */
	private void updateRate(){
		Object gr = getElement("type");
		
		if(gr != null){
			SupplygrateLibraryItemForm sgr = (SupplygrateLibraryItemForm)gr;
			Object v = getElement("deltap");
			
			// PA_2 uses rate2pa/height2pa and PA_10 uses rate10pa/height10pa. Any other deltap,
			// null included, sets the rate to 0.0 and leaves L0 unchanged. A null height also
			// keeps the previous L0.
			if(v == Pa.PA_2){
				Double d2 = (Double)sgr.getElement("rate2pa");
				Double height = (Double)sgr.getElement("height2pa");
				
				supplyGrate.set_q_design_pa(d2);
				if(height != null){
					supplyGrate.set_L0_pa(height);				
				}
			}else if(v == Pa.PA_10){
				Double d10 = (Double)sgr.getElement("rate10pa");
				Double height = (Double)sgr.getElement("height10pa");
				
				supplyGrate.set_q_design_pa(d10);
				if(height != null){
					supplyGrate.set_L0_pa(height);					
				}
			}else{
				supplyGrate.set_q_design_pa(0.0);			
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
		
		if((space != null) && (supplyGrate != null)){			
			space.addSupply(supplyGrate);		
		}
	}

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
