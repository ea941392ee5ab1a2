/*
 * Builds and maintains a WallLibraryItem from the values of a wall library item form. getADT
 * creates the item on first use by copying the type-dependent resistances, the layers already
 * present and the remaining scalar fields. After that, notify passes events back to the catch
 * methods. Added and removed events on "getLayers" attach or detach a child layer manager's
 * WallLayer, and update events copy the single field that changed. The form's get_U_ind and get_R
 * values are written through the set_U_ind and set_R setters by passing the value explicitly.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Iterator;

/**
 * The ADT Manager for {@link WallLibraryItemForm}
 *
 */
public class WallLibraryItemADTManager extends WallLibraryItemForm implements Observer {
	//Actual ADT
	private transient WallLibraryItem adt;
	/**
	 * create always assigns a new item, so after the first call this returns a non-null object.
	 */
	public WallLibraryItem getADT(){
		if(this.adt == null){
			this.create();
		}
		return this.adt;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {			
			// Forcing creation first means the first event builds the item from all current values
			// and only then applies the change.
			if(this.getADT() != null){
				event.accept(this); //dispatch event to this object itself
			}	
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {	
		if(this.adt != null){
			if (event.getAspect().equals("getLayers")) {
				// The event value must be a WallLayerADTManager, or the cast fails. Its getADT may
				// build the layer now, and a layer whose material group is unset returns null and
				// is skipped.
				WallLayer layer = ((WallLayerADTManager)event.getValue()).getADT();
				if(layer != null){
					adt.addLayer(layer);
				}
			}
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
	}
	
	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if(this.adt != null){
			if (event.getAspect().equals("getLayers")) {
				// The layer is looked up through the child's getADT, so removal matches the same
				// object that was added.
				WallLayer layer = ((WallLayerADTManager)event.getValue()).getADT();
				if(layer != null){
					adt.removeLayer(layer);
				}						
			}
		}
	}
	
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(this.adt != null){
			if(event.getAspect().equals("setType")){
				this.updateType();
			}else if(event.getAspect().equals("setName")){
				ADTManagerTools.updateValue("setName", this.adt, this);	
			}else if(event.getAspect().equals("set_z")){
				ADTManagerTools.updateValue("set_z", this.adt, this);
			}else if(event.getAspect().equals("set_R_1_ind")){
				ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
			}else if(event.getAspect().equals("set_R_2_ind")){
				ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
			}else if(event.getAspect().equals("setIsMechAttached")){
				ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
			}else if(event.getAspect().equals("setIsCalcMethodDetailed")){
				ADTManagerTools.updateValue("setIsCalcMethodDetailed", this.adt, this);
			}else if(event.getAspect().equals("set_l_mech")){
				ADTManagerTools.updateValue("set_l_mech", this.adt, this);
			}else if(event.getAspect().equals("set_d_eff_insulation")){
				ADTManagerTools.updateValue("set_d_eff_insulation", this.adt, this);
			}else if(event.getAspect().equals("set_lambda_insulation")){
				ADTManagerTools.updateValue("set_lambda_insulation", this.adt, this);
			}else if(event.getAspect().equals("set_A_f")){
				ADTManagerTools.updateValue("set_A_f", this.adt, this);
			}else if(event.getAspect().equals("set_n_f")){
				ADTManagerTools.updateValue("set_n_f", this.adt, this);
			}else if(event.getAspect().equals("set_lambda_f")){
				ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
			}else if(event.getAspect().equals("setEquivalence")){
				ADTManagerTools.updateValue("setEquivalence", this.adt, this);
			}else if(event.getAspect().equals("get_U_ind")){
				// get_U_ind and get_R are passed with explicit values because the setter name
				// differs from the form element's name.
				ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
			}else if(event.getAspect().equals("get_R")){
				ADTManagerTools.updateValue("set_R", this.getElement("get_R"), this.adt, this);
			}
		}
	}

	/**
	 * Create the actual ADT.
	 */
	private void create() {
		// The type-dependent resistances and the layers are set before the scalar fields, and all
		// are copied into the fresh item.
		this.adt = new WallLibraryItem();
		
		this.updateType();
		this.updateLayers();
		
		ADTManagerTools.updateValue("setName", this.adt, this);
		ADTManagerTools.updateValue("set_z", this.adt, this);
		ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
		ADTManagerTools.updateValue("setIsCalcMethodDetailed", this.adt, this);
		ADTManagerTools.updateValue("set_l_mech", this.adt, this);
		ADTManagerTools.updateValue("set_d_eff_insulation", this.adt, this);
		ADTManagerTools.updateValue("set_lambda_insulation", this.adt, this);
		ADTManagerTools.updateValue("set_A_f", this.adt, this);
		ADTManagerTools.updateValue("set_n_f", this.adt, this);
		ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
		ADTManagerTools.updateValue("setEquivalence", this.adt, this);
		ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
		ADTManagerTools.updateValue("set_R", this.getElement("get_R"), this.adt, this);
	}
	
	/**
	 * Add the already present layers to the ADT
	 */
	private void updateLayers() {
		// Each element is cast to WallLayerADTManager, and children whose layer is still null are
		// left out.
		Iterator layers = this.getIterator("getLayers");
		while(layers.hasNext()){
			WallLayer layer = ((WallLayerADTManager)layers.next()).getADT();
			if(layer != null){
				this.adt.addLayer(layer);
			}
		}
	}

	/**
	 * Parse the WallTypeOption and update the ADT
	 */
	private void updateType() {
		// Example: with EXTERIOR_WALL, INTERIOR_WALL or BURIED_WALL both R values are copied; with
		// any other or a null type only set_R_2_ind is copied.
		if(this.getElement("setType") == WallTypeOption.EXTERIOR_WALL){
			ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
		}else if(this.getElement("setType") == WallTypeOption.INTERIOR_WALL){
			ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
		}else if(this.getElement("setType") == WallTypeOption.BURIED_WALL){
			ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
		}
		ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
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
