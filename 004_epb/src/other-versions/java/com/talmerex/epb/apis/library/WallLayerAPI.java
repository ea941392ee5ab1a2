/*
 * Calculates the R value of one wall layer held in a form. controlData binds the form, copies the
 * thickness of a HeterogeneLayerLibraryItemForm material and calls calculateR. The material
 * editors reset dependent values and recalculate. calculateR copies R from a
 * HeterogeneLayerLibraryItemForm. For any other material it sets lambda by material kind, checks
 * the requirements and runs the layer calculator on the ADT, then copies R_WALLLAYER back or
 * clears it. Wall and roof APIs reuse one instance by rebinding it to each layer.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.elements.WallLayerCalculator;
import com.talmerex.epb.requirements.WallLayerRequirements;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CavityType;
import com.talmerex.epb.options.MaterialOption;
import com.talmerex.epb.options.ModerateVentilatedCavityType;

import java.util.Vector;

public class WallLayerAPI extends ApplicationAPI {
	// The elements
	private WallLayerRequirements wallLayerRCalculator = new WallLayerRequirements();
	private WallLayerCalculator wallLayerCalculator = new WallLayerCalculator();

	// The ADTManagers
	private WallLayerADTManager wallLayerManager;
	
	
	public void controlData(Form form){
		super.controlData(form);
		
		// Each call replaces the bound layer, which lets one instance serve layer after layer.
		wallLayerManager = (WallLayerADTManager) form;
		// Register to receive notifications if something changes
		form.register(wallLayerManager);
		
		// A ConstraintException from either step is printed and swallowed, so a rejected value
		// does not stop binding.
		try {
			copyThicknessFromForm();
			calculateR();
		} catch (ConstraintException e) {
			e.printStackTrace();
			
		}
	}
	
	
	public void editMatGroupOrManufacturer(Object matgroupOrManu) throws ConstraintException{
		// Compared by reference: only a different object is stored and clears the material, so
		// passing the same object changes nothing.
		if(matgroupOrManu != getData().getElement("setMatgroupOrManufacturer")){
			getData().addElement("setMatgroupOrManufacturer", matgroupOrManu);	
			editMaterialOrProductID(null);
		}
	}
	
	public void editMaterialOrProductID(Object material) throws ConstraintException{
		Object currentMat = getData().getElement("setMatOrProductID");
		// On a change, set_d is cleared when the previous material was a cavity type. Otherwise
		// set_d is copied from the new material when that material is a
		// HeterogeneLayerLibraryItemForm.
		if(material != currentMat){
			getData().addElement("setMatOrProductID",material);
			if(currentMat instanceof CavityType || currentMat instanceof ModerateVentilatedCavityType){
				getData().addElement("set_d",null);
			}else
				copyThicknessFromForm();
			calculateR();
		}
	}
	
	/**
	 * Any material other than a HeterogeneLayerLibraryItemForm leaves set_d unchanged.
	 */
	private void copyThicknessFromForm() throws ConstraintException{
		Object material = getData().getElement("setMatOrProductID");
		if(material instanceof HeterogeneLayerLibraryItemForm)
			getData().addElement("set_d",((Form)material).getElement("set_d"));		
	}

	

	/**
	 * Returns an empty vector when R is copied from a library item; otherwise returns the
	 * requirement check's missing inputs.
	 */
	public Vector calculateR() {
		Object material = getData().getElement("setMatOrProductID");
		if(material instanceof HeterogeneLayerLibraryItemForm){
			try {
				getData().addElement("get_R",((Form)material).getElement("get_R"));
			} catch (ConstraintException e) {
				e.printStackTrace();
			}
			return new Vector();
		}else{
			// Runs before the check, so the check sees the lambda of the current material.
			calculateLambda();
			
			// Check the requirements
			wallLayerRCalculator.check(getData());

			// Take action depending on the check results
			if (wallLayerRCalculator.getMissingInputs().isEmpty()) {
				// Calculates R value
				WallLayer adt = wallLayerManager.getADT();
				wallLayerCalculator.calculate(adt);

				// Get the important results
				getData().extractData(adt.getResults(), CalculationOutput.R_WALLLAYER);
			} else {
				// delete old results
				getData().clear(CalculationOutput.R_WALLLAYER);
			}

			// return the missing inputs
			return wallLayerRCalculator.getMissingInputs();
		}//else calculate
	}
	
	/**
	 * Sets lambda by material kind. A CavityType also gets its R and a fixed 0.01 thickness, with
	 * lambda = 0.01/R, so R = d/lambda still holds: an R of 0.2 gives a lambda of 0.05. A masonry
	 * item's lambda is recalculated before it is copied. Any other value nulls lambda.
	 */
	public void calculateLambda(){
		try{
		Object matOrProduct = getData().getElement("setMatOrProductID");
		if(matOrProduct instanceof MaterialOption){
			getData().addElement("set_lambda", new Double(((MaterialOption)matOrProduct).getLambda()));
		}else if(matOrProduct instanceof CavityType){
			getData().addElement("get_R",new Double(((CavityType)matOrProduct).getR()));
			getData().addElement("set_lambda",new Double(0.01/((CavityType)matOrProduct).getR()));
			getData().addElement("set_d",new Double(0.01));
		}else if(matOrProduct instanceof OpaqueMaterialLibraryItemForm){
			getData().addElement("set_lambda",((Form)matOrProduct).getElement("getLambda"));
		}else if(matOrProduct instanceof MasonryLibraryItemForm){
			// A fresh MasonryLibItemAPI computes the item's lambda into the item form; the next
			// line reads that value back.
			MasonryLibItemAPI api=new MasonryLibItemAPI();
			api.controlData((MasonryLibraryItemForm)matOrProduct);
			api.calculate_lambda();
			getData().addElement("set_lambda",((Form)matOrProduct).getElement("getLambda"));
		}else{
			getData().addElement("set_lambda", null);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

	/**
	 * These observer hooks are empty, so events from the registered form trigger no recalculation
	 * here.
	 */
	@Override
	public void notify(AspectUpdatedEvent updateEvent) {
		
	}


	@Override
	public void catchAspectAddedEvent(AspectAddedEvent addedEvent) {
		
	}


	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent removedEvent) {
		
	}


	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent updatedEvent) {
		
	}


	@Override
	public void connect(Subject subject) {
		
	}


	@Override
	public void disconnect() {
		
	}


	@Override
	protected void beforeDestruct() {
		
	}



}
