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
 * Manager for WallLibraryItem ADTs
 */
public class WallLibraryItemADTManager extends WallLibraryItemForm implements Observer {
	
	/**
	 * Transient, so it is null after deserialization and getADT rebuilds it from the form.
	 */
	private transient WallLibraryItem wallLibraryItem;
	
	public WallLibraryItemADTManager(){
		super();
	}
		
	/**
	 * Getter for the WallLibraryItem, creates it if null
	 * @return the wall library item
	 */
	public WallLibraryItem getADT() {
		if (wallLibraryItem == null)
			createADT();
		return wallLibraryItem;
	}

	public void notify(AspectUpdatedEvent evt) {
		//user interaction with form elements
		if (getADT() != null)
			evt.accept(this); 
	}
	
    public void catchAspectAddedEvent(AspectAddedEvent evt) {
    	// Events before creation are ignored; layers already in the collection are added by
    	// addLayersFromCollection at creation.
    	if ((wallLibraryItem != null)
    			&& evt.getAspect().equals("getLayers")){
        	Object wallLayerForm = evt.getValue();
        	// Every element of "getLayers" must be a WallLayerADTManager; any other type throws
        	// ClassCastException.
        	WallLayer wallLayer = ((WallLayerADTManager)wallLayerForm).getADT();
        	if (wallLayer != null)
        		wallLibraryItem.addLayer(wallLayer);
    	}
    }

    public void catchAspectClearedEvent(AspectClearedEvent evt) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent evt) {
    	if ((wallLibraryItem != null)
    			&& evt.getAspect().equals("getLayers")){//if getLayers aspect is changing
        	Object wallLayerForm = evt.getValue();
        	WallLayer wallLayer = ((WallLayerADTManager)wallLayerForm).getADT();
        	if (wallLayer != null)
        		wallLibraryItem.removeLayer(wallLayer);
    	}
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent evt) {
    	if (wallLibraryItem != null){
			if (evt.getAspect().equals("setType")){	//updates WallLibraryItem base on wall type
				applyWallType();
			}else if (evt.getAspect().equals("setName")){	//updates name
				ADTManagerTools.updateValue("setName",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_z")){	//updates the wall height
				ADTManagerTools.updateValue("set_z",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_R_1_ind")){	//updates the inside thermal resistance of the wall
				ADTManagerTools.updateValue("set_R_1_ind",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_R_2_ind")){	//updates the outside thermal resistance of the wall
				ADTManagerTools.updateValue("set_R_2_ind",wallLibraryItem,this);
			}else if (evt.getAspect().equals("setIsMechAttached")){	//updates whether the insulation is mechanically attached to the wall
				ADTManagerTools.updateValue("setIsMechAttached",wallLibraryItem,this);
			} else if (evt.getAspect().equals("setIsCalcMethodDetailed")){	//updates whether the detailed or simple calculation method is used
				ADTManagerTools.updateValue("setIsCalcMethodDetailed",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_l_mech")){	//updates the mechanical attaching grid spacing
				ADTManagerTools.updateValue("set_l_mech",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_d_eff_insulation")){	//updates the effective (i.e. real) insulation depth
				ADTManagerTools.updateValue("set_d_eff_insulation",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_lambda_insulation")){	//updates the insulation thermal conductivity
				ADTManagerTools.updateValue("set_lambda_insulation",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_A_f")){	//updates the cross-section area of insulation attaching elements
				ADTManagerTools.updateValue("set_A_f",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_n_f")){	//updates the number of mechanical attaching elements  per square meter
				ADTManagerTools.updateValue("set_n_f",wallLibraryItem,this);
			}else if (evt.getAspect().equals("set_lambda_f")){	//updates the effective conductivity of the insulation attaching elements
				ADTManagerTools.updateValue("set_lambda_f",wallLibraryItem,this);
			}else if (evt.getAspect().equals("setEquivalence")){	//updates the equivalence setting
				ADTManagerTools.updateValue("setEquivalence",wallLibraryItem,this);
			}else if (evt.getAspect().equals("get_U_ind")){	//updates the calculated U-value
				// The form aspect get_U_ind is copied through the setter set_U_ind, so the value
				// is passed explicitly.
				ADTManagerTools.updateValue("set_U_ind",getElement("get_U_ind"),wallLibraryItem,this);
			}else if (evt.getAspect().equals("get_R")){	//updates the calculated R-value
				ADTManagerTools.updateValue("set_R",getElement("get_R"),wallLibraryItem,this);
			}		
    	}
    }
    
	/**
	 * The wall type is applied first, then the layers in collection order, then the remaining
	 * values read from the form.
	 */
	private void createADT() {
		wallLibraryItem = new WallLibraryItem();
		applyWallType();
		addLayersFromCollection();
		ADTManagerTools.updateValue("setName",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_z",wallLibraryItem,this);
		ADTManagerTools.updateValue("setIsMechAttached",wallLibraryItem,this);
		ADTManagerTools.updateValue("setIsCalcMethodDetailed",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_l_mech",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_d_eff_insulation",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_lambda_insulation",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_A_f",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_n_f",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_lambda_f",wallLibraryItem,this);
		ADTManagerTools.updateValue("setEquivalence",wallLibraryItem,this);
		ADTManagerTools.updateValue("set_U_ind",getElement("get_U_ind"),wallLibraryItem,this);
		ADTManagerTools.updateValue("set_R",getElement("get_R"),wallLibraryItem,this);
	}
	
	private void addLayersFromCollection() {
		// Layers are added in iteration order; an empty collection adds none.
		Iterator iter = getIterator("getLayers");
		while (iter.hasNext()){
			WallLayerADTManager layerForm = (WallLayerADTManager)iter.next();
			// getADT creates the layer object if the layer form has not built one yet.
			wallLibraryItem.addLayer(layerForm.getADT());
		}
	}
	
	/**
	 * All three wall types copy the same value. A null or other type skips set_R_1_ind, but
	 * set_R_2_ind is always copied.
	 */
	private void applyWallType() {
		//WallLibraryItem needs to know what type of wall is selected
		if (getElement("setType") == WallTypeOption.EXTERIOR_WALL){
			ADTManagerTools.updateValue("set_R_1_ind",wallLibraryItem,this);
		} else if (getElement("setType") == WallTypeOption.INTERIOR_WALL){
			ADTManagerTools.updateValue("set_R_1_ind",wallLibraryItem,this);
		} else if (getElement("setType") == WallTypeOption.BURIED_WALL){
			ADTManagerTools.updateValue("set_R_1_ind",wallLibraryItem,this);
		}
		ADTManagerTools.updateValue("set_R_2_ind",wallLibraryItem,this);
	}
	
	public void connect(Subject subj) {
	}

	public void connect(Subject sub1, Subject sub2) {
	}

	/**
	 * Returning false and the empty connect/disconnect methods mean updates arrive only through
	 * notify.
	 */
	public boolean observesAspect(String aspe) {
		return false;
	}

	public void disconnect() {
	}

}
