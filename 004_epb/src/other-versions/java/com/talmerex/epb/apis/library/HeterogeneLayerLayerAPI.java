/*
 * Edits one layer of a heterogeneous layer library item and computes its R. A layer's material is
 * picked in two steps, group or manufacturer and then material or product id; each step acts only
 * when the value changes by reference, and a new group clears the material. calculateR first
 * derives set_lambda from the chosen material, then runs the layer requirements and either
 * dispatches the ADT to the calculator and extracts R_WALLLAYER or clears that output.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.requirements.library.LayerRequirements;
import com.talmerex.epb.elements.HeterogeneLayerCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.MaterialOption;

import java.util.Vector;

public class HeterogeneLayerLayerAPI extends ApplicationAPI
{
	private HeterogeneLayerCalculator layerRCalculator = new HeterogeneLayerCalculator();
	private LayerRequirements layerErrorCheck = new LayerRequirements();
	private HeterogeneLayerLayerADTManager heterogeneLayerManager;

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The cast requires the bound form to be a HeterogeneLayerLayerADTManager; binding then
		// computes lambda and R straight away.
		heterogeneLayerManager = (HeterogeneLayerLayerADTManager)data;
		data.register(heterogeneLayerManager);
		calculateR();
	}

	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editMatGroupOrManufacturer(Object matgroupOrManufacturer) throws ConstraintException 
	{
		// Reference comparison: selecting the same object again does nothing, so the chosen
		// material is kept.
		if(matgroupOrManufacturer != getData().getElement("setMatgroupOrManufacturer"))
		{
			getData().addElement("setMatgroupOrManufacturer", matgroupOrManufacturer);
			// Clearing the material recalculates R only if a material was set, because null
			// matching null is treated as no change.
			editMaterialOrProductID(null);
		}
	}

	public void editMaterialOrProductID(Object matOrProductID) throws ConstraintException 
	{
		if(matOrProductID != getData().getElement("setMatOrProductID"))
		{
			getData().addElement("setMatOrProductID", matOrProductID);
			calculateR();
		}
	}

	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------
	
	public Vector calculateR() 
	{
		// Lambda is derived first so the requirements check sees the value for the current
		// material.
		calculateLambda();
		layerErrorCheck.check(getData());
		if(layerErrorCheck.getMissingInputs().isEmpty())
		{
			HeterogeneLayerLayer heterogeneLayerLayer = heterogeneLayerManager.getADT();
			layerRCalculator.dispatch(heterogeneLayerLayer);
			getData().extractData(heterogeneLayerLayer.getResults(), CalculationOutput.R_WALLLAYER);
		}
		else
		{
			getData().clear(CalculationOutput.R_WALLLAYER);
		}
		return layerErrorCheck.getMissingInputs();
	}
	
	public void calculateLambda()
	{
		// Any exception while deriving lambda is printed and swallowed, so calculateR proceeds
		// with whatever set_lambda then holds.
		try
		{
			Object matOrProductID = getData().getElement("setMatOrProductID");
			// A MaterialOption supplies lambda directly, a library item form supplies its
			// getLambda element, and anything else, including null, clears set_lambda.
			if(matOrProductID instanceof MaterialOption)
				getData().addElement("set_lambda", new Double(((MaterialOption)matOrProductID).getLambda()));
			else if(matOrProductID instanceof OpaqueMaterialLibraryItemForm)
				getData().addElement("set_lambda", ((Form)matOrProductID).getElement("getLambda"));					
			else
				getData().addElement("set_lambda", null);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
