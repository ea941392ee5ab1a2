/*
 * Computes a wall library item's U value from its layers. controlData binds the form and addLayer
 * appends a new layer; both then run calculate_U. editWallType writes fixed R and h pairs for the
 * wall type without recalculating. calculate_U refreshes each layer's R with one reused
 * WallLayerAPI and runs the wall calculator on the item ADT. It then copies U_WALLLIBITEM into the
 * form, or clears it when inputs are missing.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.elements.WallCalculator;
import com.talmerex.epb.requirements.WallRequirements;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Iterator;
import java.util.Vector;

public class WallLibItemAPI extends OpaqueConstructionAPI {
	
	private WallRequirements wallCalculator = new WallRequirements();
	private WallCalculator wallResultCalculator = new WallCalculator();

	// The ADTManagers
	private WallLibraryItemADTManager wallLibItemManager;
	
	
	public void controlData(Form form){
		super.controlData(form);

		// The cast requires a WallLibraryItemADTManager; any other form throws ClassCastException.
		wallLibItemManager = (WallLibraryItemADTManager) form;

		// Register to receive notifications if something changes
		form.register(wallLibItemManager);
		
		// perform calculations
		calculate_U();
	}
	
	/**
	 * Creates a layer tied to this form, adds it under getLayers and recalculates, returning the
	 * layer so the caller can edit it.
	 */
	public LayerForm addLayer() throws ConstraintException{
		LayerForm form = new WallLayerADTManager(getData());
		getData().addElement("getLayers",form);
		// perform calculations
		calculate_U();
		return form;
	}
	
	public void editWallType(WallTypeOption nType) throws ConstraintException{
		getData().addElement("setType", nType);
		
		// Each h is 1/R. EXTERIOR_WALL uses 0.04 and 25 on the first side, and 0.13 and about 7.69
		// on the second. INTERIOR_WALL uses 0.13 on both sides. BURIED_WALL uses 0 and 0 on the
		// first side. Any other type keeps the old values.
		if(nType.equals(WallTypeOption.EXTERIOR_WALL)){
			getData().addElement("set_R_1_ind",new Double(.04));
			getData().addElement("set_R_2_ind",new Double(.13));
			getData().addElement("get_h_one",new Double(25));
			getData().addElement("get_h_two",new Double(1/.13));
		}else if(nType.equals(WallTypeOption.INTERIOR_WALL)){
			getData().addElement("set_R_1_ind",new Double(.13));
			getData().addElement("set_R_2_ind",new Double(.13));
			getData().addElement("get_h_one",new Double(1/.13));
			getData().addElement("get_h_two",new Double(1/.13));
		}else if(nType.equals(WallTypeOption.BURIED_WALL)){
			getData().addElement("set_R_1_ind",new Double(0));
			getData().addElement("set_R_2_ind",new Double(.13));
			getData().addElement("get_h_one",new Double(0));
			getData().addElement("get_h_two",new Double(1/.13));
		}
		
		// get_R is cleared after every type change, whatever the type.
		getData().addElement("get_R",null);
		
	}
	
	
	public Vector calculate_U(){
		// Check the requirements
		wallCalculator.check(getData());
		
		// Take action depending on the check results
		if (wallCalculator.getMissingInputs().isEmpty()) {
	        // Layer R values are refreshed before the wall result is calculated, and only when no
	        // wall inputs are missing.
	        WallLayerAPI wallLayerController = new WallLayerAPI();
	        // controlData rebinds the shared WallLayerAPI and already runs calculateR once, so
	        // each layer is calculated twice.
	        for(Iterator i = getData().getIterator("getLayers");i.hasNext(); ){
	        	Form layerForm = (Form) i.next();
	        	wallLayerController.controlData(layerForm);
	        	wallLayerController.calculateR();
	        }
	        
            // Perform the calculations
			WallLibraryItem adt = wallLibItemManager.getADT();
			wallResultCalculator.calculate(adt);

			// Get the important results
	        getData().extractData(adt.getResults(), CalculationOutput.U_WALLLIBITEM);
        }
        else {
        	// When inputs are missing, the old U output is removed so no outdated value remains.
        	getData().clear(CalculationOutput.U_WALLLIBITEM);
        }
		
		// return the missing inputs
		return wallCalculator.getMissingInputs();
		
	}


	

}
