/*
 * Computes the U value of a roof or ceiling library item from its layers. Binding a form or adding
 * a layer runs calculate_U. calculate_U checks the requirements, refreshes each layer's R through
 * one reused WallLayerAPI and processes the item ADT. It then copies U_ROOFLIBITEM into the form,
 * or clears it when inputs are missing. Editing the type or slope writes fixed R values and their
 * reciprocal h values without recalculating.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.elements.RoofNCeilingItemProcessor;
import com.talmerex.epb.checks.requirements.RoofRequirements;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;

import java.util.Iterator;
import java.util.Vector;

public class RoofNCeilingLibItemAPI extends OpaqueConstructionAPI {
	
	/**
	 * Its missing-input list decides whether calculate_U computes the result or clears it.
	 */
	private RoofRequirements roofCalculator = new RoofRequirements();
	/**
	 * Processes the item ADT in place; calculate_U then reads the U value from the ADT's results.
	 */
	private RoofNCeilingItemProcessor roofResultCalculator = new RoofNCeilingItemProcessor();

	// The ADTManagers
	private RoofNCeilingLibItemADTManager roofItemManager;
	
	
	public void controlData(Form form){
		super.controlData(form);

		// The cast requires the bound form to be a RoofNCeilingLibItemADTManager; any other form
		// throws ClassCastException.
		roofItemManager = (RoofNCeilingLibItemADTManager) form;

		// Register to receive notifications if something changes
		form.register(roofItemManager);
		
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
	
	/**
	 * Changing the type rewrites the R and h defaults for the stored slope, but does not call
	 * calculate_U.
	 */
	public void editRoofNCeilingType(RoofNCeilingTypeOption nType) throws ConstraintException{
		getData().addElement("setType", nType);
		setResistancesByType();
	}
	
	
	public Vector calculate_U(){
		// Check calculation requirements
		roofCalculator.check(getData());
		
		// Take action depending on the check results
		if (roofCalculator.getMissingInputs().isEmpty()) {
			// Calculate the R for the layers
			WallLayerAPI wallLayerController = new WallLayerAPI();
			// The same WallLayerAPI is rebound to each layer. Its controlData already runs
			// calculateR, so each layer's R is calculated twice.
			for(Iterator i = getData().getIterator("getLayers"); i.hasNext();){
				WallLayerADTManager layerManager = (WallLayerADTManager)i.next();
				wallLayerController.controlData(layerManager);
				wallLayerController.calculateR();
			}
			
			// Calculates U value
			RoofNCeilingLibraryItem adt = roofItemManager.getADT();
			// Runs after the layer loop, so every layer's R in the form is up to date first.
			roofResultCalculator.processItem(adt);
			
			// Get the important results
			getData().extractData(adt.getResults(), CalculationOutput.U_ROOFLIBITEM);
        }
        else {
        	// When inputs are missing, the previous U output is cleared so no old value remains.
        	getData().clear(CalculationOutput.U_ROOFLIBITEM);
        }
		
		// return the missing inputs
		return roofCalculator.getMissingInputs();
		
	}
	
	
	public void editSlopeType(SlopeOption slopeType) throws ConstraintException{
		getData().addElement("set_slope", slopeType);
		setResistancesByType();
	}

	/**
	 * Reads both type and slope back from the form, so each editor combines its new value with the
	 * other one last stored. A null or unmatched value skips the matching assignments and keeps
	 * earlier ones. For example, ROOF with HORIZONTAL gives R_1_ind 0.04, h_one 25, R_2_ind 0.10
	 * and h_two 10.
	 */
	private void setResistancesByType() throws ConstraintException {
		
		RoofNCeilingTypeOption roofType = (RoofNCeilingTypeOption) getData().getElement("setType");
		SlopeOption slopeType = (SlopeOption) getData().getElement("set_slope");
		
		
		if(roofType ==RoofNCeilingTypeOption.ROOF || roofType ==RoofNCeilingTypeOption.REVERSED_XPS){
			setRoofDefaultResistances();
			
			if(slopeType==SlopeOption.HORIZONTAL){
				addHorizontalResistance("set_R_2_ind","get_h_two");		
			} else if(slopeType==SlopeOption.VERTICAL){
				addVerticalResistance("set_R_2_ind","get_h_two");
			}
			
		}else if(roofType ==RoofNCeilingTypeOption.CEILING){
			// A ceiling sets both sides from the slope and gets no 0.04 default. For example,
			// VERTICAL gives R 0.13 and h about 7.69 on both sides.
			if(slopeType==SlopeOption.HORIZONTAL){
				addHorizontalResistance("set_R_1_ind","get_h_one");
				addHorizontalResistance("set_R_2_ind","get_h_two");		
			} else if(slopeType==SlopeOption.VERTICAL){
				addVerticalResistance("set_R_1_ind","get_h_one");
				addVerticalResistance("set_R_2_ind","get_h_two");
			}
		}

	}

	/**
	 * h_one 25 is the reciprocal of 0.04, the same h = 1/R pairing used by the helpers below.
	 */
	private void setRoofDefaultResistances() throws ConstraintException {
		getData().addElement("set_R_1_ind",new Double(.04));
		getData().addElement("get_h_one",new Double(25));	
	}

	/**
	 * h is stored as 1/R, here 1/0.13, about 7.69.
	 */
	private void addVerticalResistance(String keyR, String keyH) throws ConstraintException {
		getData().addElement(keyR,new Double(.13));
		getData().addElement(keyH,new Double(1/.13));
		
	}

	/**
	 * Here R is 0.10, so h is 1/0.10 = 10.
	 */
	private void addHorizontalResistance(String keyR, String keyH) throws ConstraintException {
		getData().addElement(keyR,new Double(.10));
		getData().addElement(keyH,new Double(1/.10));
		
	}

	

}
