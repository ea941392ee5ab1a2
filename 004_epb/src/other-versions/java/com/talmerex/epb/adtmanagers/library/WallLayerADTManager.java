/*
 * Keeps a wall layer ADT in step with its form's elements and with the library item that owns it.
 * getADT creates the layer lazily, and notify also calls getADT, so the first event builds the
 * layer before catchAspectUpdatedEvent copies the changed value across. The layer class depends on
 * the material group option, so a change to it rebuilds the ADT. replaceInParent then swaps the
 * old layer for the new one in the parent item, tracked through previousLayer.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.OpaqueConstructionLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.MaterialGroupOption;

/**
 * Manager for Wall Layer objects
 */
public class WallLayerADTManager extends LayerForm implements Observer {
	
	/**
	 * Each createADT call replaces this with a new object, and previousLayer remembers the one
	 * last placed into the parent item so that it can be swapped out next time.
	 */
	private transient WallLayer wallLayer;
	private WallLayer previousLayer;
	
	public WallLayerADTManager(){
		;
	}
	
	public WallLayerADTManager(Form parent) {
		super(parent);
	}

	/**
	 * Getter for wallLayer, creates it if null
	 * @return the wall layer
	 */
	public WallLayer getADT() {
		if (wallLayer == null)
			createADT();
		return wallLayer;
	}

	public void notify(AspectUpdatedEvent evt) {
		//user interaction with form elements
		if (getADT() != null)
			evt.accept(this);
	}
	
    public void catchAspectAddedEvent(AspectAddedEvent evt) {
    }

    public void catchAspectClearedEvent(AspectClearedEvent evt) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent evt) {
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent evt) {
    	// Events that arrive before the layer exists are ignored, since there is nothing to update
    	// yet.
    	if (wallLayer != null){
			if (evt.getAspect().equals("set_d")){	//updates depth
				ADTManagerTools.updateValue("set_d",wallLayer,this);
			} else if (evt.getAspect().equals("set_lambda")){	//updates thermal conductivity
				ADTManagerTools.updateValue("set_lambda",wallLayer,this);
			} else if (evt.getAspect().equals("setName")){	//updates name
				ADTManagerTools.updateValue("setName",wallLayer,this);
			} else if (evt.getAspect().equals("get_R")){	//updates resistance
				// Resistance is copied only onto heterogeneous layers, so a plain WallLayer
				// ignores get_R here.
				if (wallLayer instanceof HeterogeneLayer)
					applyResistance();
			} else if (evt.getAspect().equals("setMatgroupOrManufacturer") ){
				//layer material has been modified: --> recreate ADT
				createADT();
			}
		}

    }
    
	/**
	 * The new layer is placed in the parent before depth and conductivity are copied onto it, and
	 * the ModVent flag is set last.
	 */
	private void createADT() {
		//recreated every time because
		//Layer is of different type according to material chosen
		Object matgroupOrManuf = getElement("setMatgroupOrManufacturer");
		if (matgroupOrManuf == MaterialGroupOption.HETEROGENE_LAYER){
			wallLayer = new HeterogeneLayer();
			applyResistance();
		} else {
			wallLayer = new WallLayer();
		}
		replaceInParent();
		ADTManagerTools.updateValue("set_d",wallLayer,this);
		ADTManagerTools.updateValue("set_lambda",wallLayer,this);
		
		// updates modvent cavity
		updateModVentCavity();
		
	}

	/**
	 * This does nothing when the get_R element is null or not a Double, for example when no
	 * resistance has been entered, and the layer's result stays untouched.
	 */
	private void applyResistance() {
		Object resistance = getElement("get_R");
		if (resistance!= null && resistance instanceof Double){
			Double res = (Double)resistance;
			wallLayer.getResults().set_R(res);
		}
	}

	private void updateModVentCavity() {
		//updates ModVent characteristic
		if (MaterialGroupOption.MODVENTILATED_AIR_LAYER == getElement("setMatgroupOrManufacturer")
				& wallLayer != null)
			wallLayer.setIsOfModVentCavityType(true);

		else
			wallLayer.setIsOfModVentCavityType(false);
	
}

	/**
	 * If the parent form is one of the four library item managers listed, previousLayer is
	 * replaced by the new layer in that item's ADT. If the parent is absent or of another type,
	 * previousLayer is left as it was, so a later swap still targets the older layer.
	 */
	private void replaceInParent() {
		Object ancestor = getElement("parent");
		if (ancestor != null){
		OpaqueConstructionLibraryItem opaqueCLi = null;
		if (ancestor instanceof WallLibraryItemADTManager)
			opaqueCLi = ((WallLibraryItemADTManager)ancestor).getADT();
		else if (ancestor instanceof FloorLibItemADTManager)
			opaqueCLi = ((FloorLibItemADTManager)ancestor).getADT();
		else if (ancestor instanceof FillPanelLibraryItemADTManager)
			opaqueCLi = ((FillPanelLibraryItemADTManager)ancestor).getADT();
		else if (ancestor instanceof RoofNCeilingLibItemADTManager)
			opaqueCLi = ((RoofNCeilingLibItemADTManager)ancestor).getADT();
		if (opaqueCLi != null){
			opaqueCLi.replaceLayer(previousLayer,wallLayer);
			previousLayer = wallLayer;
		}
		}
	}

	public void connect(Subject subj) {
	}

	public void connect(Subject sub1, Subject sub2) {
	}

	public boolean observesAspect(String aspe) {
		return false;
	}

	public void disconnect() {
	}

}
