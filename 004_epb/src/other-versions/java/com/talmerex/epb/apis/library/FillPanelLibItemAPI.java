/*
 * Computes the U value of a fill panel library item from its layers. controlData binds the form as
 * the item's ADT manager, registers it and runs calculate_U, and addLayer appends a new wall layer
 * under getLayers and recalculates. calculate_U first has a WallLayerAPI compute R for each layer,
 * then runs the fill-panel processor and extracts its results, or clears them when inputs are
 * missing.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.requirements.FillPanelRequirements;
import com.talmerex.epb.elements.FillPanelItemProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Iterator;
import java.util.Vector;

public class FillPanelLibItemAPI extends OpaqueConstructionAPI
{
	private FillPanelRequirements fillPanelErrorCheck = new FillPanelRequirements();
	private FillPanelItemProcessor fillPanelUCalculator = new FillPanelItemProcessor();
	private FillPanelLibraryItemADTManager fillPanelLibItemManager;

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------

	public void controlData(Form data) 
	{
		super.controlData(data);		
		// The cast requires the bound form to be a FillPanelLibraryItemADTManager, and the stored
		// manager is what calculate_U reads its ADT from.
		fillPanelLibItemManager = (FillPanelLibraryItemADTManager)data;
		data.register(fillPanelLibItemManager);
		calculate_U();
	}
	
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public LayerForm addLayer() throws ConstraintException 
	{
		// The layer is created against this form and returned for the caller to fill in; the
		// recalculation here sees it still empty.
		LayerForm layer = new WallLayerADTManager(getData());
		getData().addElement("getLayers", layer);
		calculate_U();
		return layer;
	}
	
	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------

	public Vector calculate_U() 
	{
		// Returns the requirement check's missing inputs, which are empty exactly when the U
		// result was produced.
		fillPanelErrorCheck.check(getData());
		if(fillPanelErrorCheck.getMissingInputs().isEmpty())
		{
			// One WallLayerAPI is rebound to each layer in turn, so every layer's R is calculated
			// before the panel processor reads the ADT.
			WallLayerAPI wallLayerAPI = new WallLayerAPI();
			Iterator layerIterator =  getData().getIterator("getLayers");
			while (layerIterator.hasNext()) 
			{
				wallLayerAPI.controlData((WallLayerADTManager)layerIterator.next());
				wallLayerAPI.calculateR();
			}
			FillPanelLibraryItem fillPanelLibrarItem = fillPanelLibItemManager.getADT();
			fillPanelUCalculator.processItem(fillPanelLibrarItem);
			getData().extractData(fillPanelLibrarItem.getResults(), CalculationOutput.U_FILLPANELLIBITEM);						
		}else 
		{
			// Missing inputs clear U_FILLPANELLIBITEM so no stale U remains.
			getData().clear(CalculationOutput.U_FILLPANELLIBITEM);
		}
		return fillPanelErrorCheck.getMissingInputs();
	}
}
