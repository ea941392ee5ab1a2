/*
 * Keeps a WallLayer domain object in step with the fields of a layer form. getADT builds the
 * object on first use and then hands it out. Update events arrive through notify, which passes
 * them back to catchAspectUpdatedEvent. That handler copies one changed field with
 * ADTManagerTools, derives R from the width for some cavity layers, or rebuilds the object when
 * the material group changes. A rebuild picks HeterogeneLayer, CavityLayer or plain WallLayer from
 * the MaterialGroupOption, swaps the new object into the parent library item's layer list, and
 * then copies set_d, set_lambda, setName and the mod-vent flag.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.CavityLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.LayerWithR;
import com.talmerex.epb.adt.input.library.OpaqueConstructionLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.LayerWidthHelper;
import com.talmerex.epb.forms.library.LayerWidthHelperImpl;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CavityType;
import com.talmerex.epb.options.MaterialGroupOption;

/**
 * The ADT Manager for {@link LayerForm}'s.
 * 
 * It is up to another ADT Manager to add the produced ADT to other aggregated ADT's.
 *
 */
public class WallLayerADTManager extends LayerForm implements Observer{
	
	//Actual ADT
	private transient WallLayer adt;
	
	public WallLayerADTManager(){}
	
	public WallLayerADTManager(Form parent){
		super(parent);
	}
	
	/**
	 * Stays null while no material group is chosen, because create returns early in that case, so
	 * every call retries creation until the group is set.
	 */
	public WallLayer getADT(){
		if(this.adt == null){
			this.create(null);
		}
		return this.adt;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {		
			// Calling getADT here, rather than reading the field, makes the first event build the
			// object before dispatch; if it is still null the event is dropped.
			if(this.getADT() != null){
				event.accept(this); //dispatch event to this object itself
			}	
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
		if(this.adt != null){
			if(event.getAspect().equals("set_d")){
				ADTManagerTools.updateValue("set_d", this.adt, this);
				// A new set_d can change the R derived from the width, so it is refreshed right
				// after the value is copied.
				updateRIfNeeded();
			}else if(event.getAspect().equals("set_lambda")){
				ADTManagerTools.updateValue("set_lambda", this.adt, this);
			}else if(event.getAspect().equals("setName")){
				ADTManagerTools.updateValue("setName", this.adt, this);	
			}else if(event.getAspect().equals("get_R")){
				// set_R casts to LayerWithR, so R is only pushed when the current object has that
				// type.
				if(this.adt instanceof LayerWithR){
					this.set_R();
				}
			}else if(event.getAspect().equals("setMatgroupOrManufacturer")){
				// Passing the current object lets updateParent find it in the parent and replace
				// it with the rebuilt one of the new type.
				create(this.adt);
			}
		}
	}
	
	private void updateRIfNeeded() {
		
		// Runs only when the setMatOrProductID element is a CavityType and the helper reports that
		// the layer has no fixed width.
		if( this.getElement("setMatOrProductID") instanceof CavityType && !this.layerWidthHelper.hasFixedWidth(this) ) {
			
			try{
				// The derived R is first stored as the form's get_R element, and then copied from
				// there into the domain object by set_R.
				this.addElement("get_R", this.layerWidthHelper.getRByWidth(this));
				this.set_R();
			} catch( ConstraintFailedException e){
				//R cannot be derived from the width; leave it unchanged
			}
		
		}
		
	}

	/**
	 * Create or replace the {@link #adt}
	 * @param passedAdt		The old adt that is replaced in the parent. May be {@code null}. 
	 */
	private void create(WallLayer passedAdt) {
		// Example: NONVENTILATED_AIR_LAYER yields a CavityLayer, HETEROGENE_LAYER a
		// HeterogeneLayer, and any other non-null option a plain WallLayer.
		WallLayer oldAdt = passedAdt;
	    Object materialGroupOrManufacterer = this.getElement("setMatgroupOrManufacturer");
	    if(materialGroupOrManufacterer == null){
	    	return; // no material group chosen yet
	    }
		
		//Make Correct ADT's
		
		if(materialGroupOrManufacterer == MaterialGroupOption.HETEROGENE_LAYER){
			this.adt = new HeterogeneLayer();
			// The HeterogeneLayer takes the form's current R at once, because later get_R events
			// are the only other path that sets it.
			this.set_R();
		}else if(materialGroupOrManufacterer== MaterialGroupOption.NON_ISOTROPE
				|| materialGroupOrManufacterer== MaterialGroupOption.NONVENTILATED_AIR_LAYER
				|| materialGroupOrManufacterer== MaterialGroupOption.MODVENTILATED_AIR_LAYER){
			this.adt = new CavityLayer();
		}else{
			this.adt = new WallLayer();
		}
		
		// The swap happens before the values are copied; they go into the same instance, so the
		// parent's layer list holds the filled object.
		updateParent(oldAdt);
		
		
		ADTManagerTools.updateValue("set_d", this.adt, this);
		ADTManagerTools.updateValue("set_lambda", this.adt, this);
		ADTManagerTools.updateValue("setName", this.adt, this);
		this.updateType();
		
	}
	
	/**
	 * Parse the get_R and update the adt
	 */
	private void set_R(){
		// The get_R element must hold a Number; a null leaves the stored R unchanged.
		Number rValue = (Number) this.getElement("get_R");
		if(rValue!= null){
			((LayerWithR)this.adt).setR(rValue.doubleValue());
		}
	}

	/**
	 * Parse the Matgroup and update the ADT cavity type.
	 */
	private void updateType() {
		// The flag is true only for MODVENTILATED_AIR_LAYER and is reset to false for every other
		// option.
		if(this.getElement("setMatgroupOrManufacturer") == MaterialGroupOption.MODVENTILATED_AIR_LAYER
			&& this.adt != null) {
			this.adt.setIsOfModVentCavityType(true);
		}else{
			this.adt.setIsOfModVentCavityType(false);
		}
	}

	private LayerWidthHelper layerWidthHelper = new LayerWidthHelperImpl();

	/**
	 * Find the parent's ADT and replace the old layer there with the current one.
	 */
	private void updateParent(WallLayer oldADT) {
		// The parent is read from the form element stored under "parent".
		Object parent = this.getElement("parent");
		OpaqueConstructionLibraryItem parentADT = null;
		
		if(parent != null){
			// Only these four library-item managers are recognised; for any other parent,
			// parentADT stays null and no replacement takes place.
			if(parent instanceof WallLibraryItemADTManager){
				parentADT = ((WallLibraryItemADTManager)parent).getADT();
			}else if(parent instanceof FloorLibItemADTManager){
				parentADT = ((FloorLibItemADTManager)parent).getADT();
			}else if(parent instanceof FillPanelLibraryItemADTManager){
				parentADT = ((FillPanelLibraryItemADTManager)parent).getADT();
			}else if(parent instanceof RoofNCeilingLibItemADTManager){
				parentADT = ((RoofNCeilingLibItemADTManager)parent).getADT();
			}
			
			if(parentADT != null){
				parentADT.replaceLayer(oldADT, adt);
				oldADT = this.adt;
			}
			
		}
	}

	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
	}

	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect.
		return false;
	}

}
