/*
 * Keeps a FloorLibraryItem in step with the floor library form this class extends. getADT builds
 * the item on first use through create, which copies the type flags, the b_u value, the wall
 * layers and each scalar field across. After that, the Observer callbacks apply single changes:
 * updated aspects are routed by name to ADTManagerTools.updateValue or to the type helpers, and
 * added or removed getLayers aspects add or drop the WallLayer of the WallLayerADTManager carried
 * by the event. Each callback does nothing until the item exists, so early events are not
 * replayed; create reads the current form state instead.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Iterator;

public class FloorLibItemADTManager extends FloorLibraryItemForm implements Observer{
	
	/**
	 * Marked transient, so it is not serialized with the form; whenever it is null, getADT
	 * rebuilds it from the form.
	 */
	private transient FloorLibraryItem adt;
	
	/**
	 * create always assigns a new FloorLibraryItem, so once it returns normally the result is not
	 * null.
	 */
	public FloorLibraryItem getADT(){
		if(adt == null)
			create();
		return adt;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		// Going through getADT rather than the field makes sure the item exists before
		// event.accept(this) runs.
		if(getADT() != null)
			event.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// Layer changes made before the item exists are dropped here; updateLayers in create reads
		// the full layer list later.
		if(this.adt != null){
			if(event.getAspect().equals("getLayers")){
				// The event value is cast to WallLayerADTManager, so any other value type under
				// getLayers throws ClassCastException; a null layer from that manager is skipped.
				WallLayer wallLayer = ((WallLayerADTManager)event.getValue()).getADT();
				if(wallLayer != null)
					this.adt.addLayer(wallLayer);
			}
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if(this.adt != null){
			if(event.getAspect().equals("getLayers")){
				WallLayer wallLayer = ((WallLayerADTManager)event.getValue()).getADT();
				if(wallLayer != null)
					this.adt.removeLayer(wallLayer);
			}
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(this.adt != null){
			// Most aspects are passed to updateValue under the same name. setType and set_aortype
			// go through helpers. For the two get_ aspects, the value is read from the form with
			// getElement and written under the matching set_ name, for example get_R becomes
			// set_R.
			if(event.getAspect().equals("setType"))
				this.updateType();
			else if(event.getAspect().equals("set_aortype"))
				this.updateAORType();
			else if(event.getAspect().equals("setName"))
				ADTManagerTools.updateValue("setName", this.adt, this);
			else if(event.getAspect().equals("set_R_1_ind"))
				ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
			else if(event.getAspect().equals("set_R_2_ind"))
				ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
			else if(event.getAspect().equals("setIsMechAttached"))
				ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
			else if(event.getAspect().equals("setIsCalcMethodDetailed"))
				ADTManagerTools.updateValue("setIsCalcMethodDetailed", this.adt, this);
			else if(event.getAspect().equals("set_l_mech"))
				ADTManagerTools.updateValue("set_l_mech", this.adt, this);
			else if(event.getAspect().equals("set_d_eff_insulation"))
				ADTManagerTools.updateValue("set_d_eff_insulation", this.adt, this);
			else if(event.getAspect().equals("set_lambda_insulation"))
				ADTManagerTools.updateValue("set_lambda_insulation", this.adt, this);
			else if(event.getAspect().equals("set_A_f"))
				ADTManagerTools.updateValue("set_A_f", this.adt, this);
			else if(event.getAspect().equals("set_n_f"))
				ADTManagerTools.updateValue("set_n_f", this.adt, this);
			else if(event.getAspect().equals("set_lambda_f"))
				ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
			else if(event.getAspect().equals("setEquivalence"))
				ADTManagerTools.updateValue("setEquivalence", this.adt, this);
			else if(event.getAspect().equals("get_U_ind"))
				ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
			else if(event.getAspect().equals("get_R"))
				ADTManagerTools.updateValue("set_R", this.getElement("get_R"), this.adt, this);
		}
	}
		
	/**
	 * Builds a fresh item from the whole form: type flags, b_u, existing layers, then each scalar
	 * field. set_R_1_ind is passed twice, once inside updateType and once below; set_R_2_ind is
	 * passed twice only when the type matches one of the three options.
	 */
	private void create(){
		this.adt = new FloorLibraryItem();
		this.updateType();
		this.updateAORType();
		this.updateLayers();
		ADTManagerTools.updateValue("setName", this.adt, this);
		ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
		ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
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
	
	private void updateLayers(){
		// Adds the non-null WallLayer of each manager listed under getLayers, in iteration order.
		Iterator<WallLayerADTManager> layers = this.getIterator("getLayers");
		while(layers.hasNext()){
			WallLayer wallLayer = layers.next().getADT();
			if(wallLayer != null)
				this.adt.addLayer(wallLayer);
		}
	}

	
	/**
	 * The setType element is compared by identity against FloorTypeOption constants. GROUNDED sets
	 * isGrounded to true and leaves isAOR as it was. HEATED and OUTSIDE both clear isGrounded and
	 * isAOR. Any other value, including null, changes neither flag and skips set_R_2_ind.
	 * set_R_1_ind is passed in every case.
	 */
	private void updateType(){
		if(this.getElement("setType") == FloorTypeOption.GROUNDED){
			ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
			this.adt.setIsGrounded(true);
		}
		else if(this.getElement("setType") == FloorTypeOption.HEATED){
			ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
			this.adt.setIsGrounded(false);
			this.adt.setIsAOR(false);
		}
		else if(this.getElement("setType") == FloorTypeOption.OUTSIDE){
			ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
			this.adt.setIsGrounded(false);
			this.adt.setIsAOR(false);
		}
		ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
	}
	
	/**
	 * Runs on the set_aortype aspect but passes the set_b_u aspect to updateValue.
	 */
	private void updateAORType(){
		ADTManagerTools.updateValue("set_b_u", this.adt, this);
	}
	
	/**
	 * Both connect overloads and disconnect have empty bodies, so attaching this manager to a
	 * subject changes none of its state.
	 */
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}
	
	@Override
	public boolean observesAspect(String AspectName) {
		// Accepts every aspect name; the catch methods do their own filtering by aspect.
		return true;
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
			
	}
	


}
