/*
 * Computes R for a heterogeneous layer library item. controlData binds the form as the item's ADT
 * manager, registers it and runs calculate_R, and addLayer appends a
 * HeterogeneLayerLayerADTManager under layers without recalculating. When the requirements report
 * no missing inputs, the item processor runs and its results go to R_HETEROGENELAYER, after which
 * each layer is rebound to a single HeterogeneLayerLayerAPI and its lambda refreshed; otherwise
 * that output is cleared.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.requirements.library.HeterogeneRequirements;
import com.talmerex.epb.elements.HeterogeneLayerLibraryItemProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Iterator;
import java.util.Vector;

public class HeterogeneLayerLibItemAPI extends ApplicationAPI
{
	private HeterogeneLayerLibraryItemProcessor heterogeneRCalculator = new HeterogeneLayerLibraryItemProcessor();
	private HeterogeneRequirements heterogeneErrorCheck = new HeterogeneRequirements();
	private HeterogeneLayerLibraryItemADTManager heterogeneLibItemManager;

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------

	public void controlData(Form data) 
	{
		super.controlData(data);		
		heterogeneLibItemManager = (HeterogeneLayerLibraryItemADTManager)data;
		data.register(heterogeneLibItemManager);
		calculate_R();
	}

	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public LayerForm addLayer() throws ConstraintException 
	{
		// The new layer is created against this form and returned for the caller to fill; R stays
		// unchanged until calculate_R runs again.
		LayerForm layer = new HeterogeneLayerLayerADTManager(getData());
		getData().addElement("layers", layer);
		return layer;
	}

	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------

	public Vector calculate_R() 
	{
		heterogeneErrorCheck.check(getData());
		if(heterogeneErrorCheck.getMissingInputs().isEmpty())
		{
			// Layer lambdas are refreshed only after the item processor has run, and only when
			// inputs are complete.
			HeterogeneLayerLibraryItem heterogeneLayerLibrarItem = heterogeneLibItemManager.getADT();
			heterogeneRCalculator.processItem(heterogeneLayerLibrarItem);
			getData().extractData(heterogeneLayerLibrarItem.getResults(), CalculationOutput.R_HETEROGENELAYER);
			
			HeterogeneLayerLayerAPI heterogeneLayerLayerAPI = new HeterogeneLayerLayerAPI();
			Iterator layerIterator =  getData().getIterator("layers");
			while (layerIterator.hasNext()) 
			{
				// Binding each layer already runs its calculateR, which derives that layer's
				// lambda and R; calculateLambda then derives lambda again.
				heterogeneLayerLayerAPI.controlData((Form)layerIterator.next());
				heterogeneLayerLayerAPI.calculateLambda();
			}
		}
		else
		{
			getData().clear(CalculationOutput.R_HETEROGENELAYER);
		}
		// An empty Vector means R_HETEROGENELAYER was filled; otherwise it lists the inputs that
		// were missing.
		return heterogeneErrorCheck.getMissingInputs();
	}
}
