/*
 * Edits a floor library item and computes its U value from its layers. controlData binds the form
 * as a FloorLibItemADTManager, registers it and runs calculate_U, and addLayer appends a
 * WallLayerADTManager under getLayers and recalculates. Choosing a floor type clears the AOR type
 * and b_u and fills preset R and h values for both sides, but does not recalculate. calculate_U
 * computes each layer's R first and then runs the floor processor, or clears the output when the
 * requirements report missing inputs.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.requirements.library.FloorRequirements;
import com.talmerex.epb.elements.FloorItemProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.AORType;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Iterator;
import java.util.Vector;

public class FloorLibItemAPI extends OpaqueConstructionAPI
{
	private FloorRequirements floorErrorCheck = new FloorRequirements();
	private FloorItemProcessor floorUCalculator = new FloorItemProcessor();
	private FloorLibItemADTManager floorLibItemManager;

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------

	public void controlData(Form data) 
	{
		super.controlData(data);		
		floorLibItemManager = (FloorLibItemADTManager)data;
		// Registration happens before the first calculate_U, which reads the ADT through the
		// stored manager.
		data.register(floorLibItemManager);
		calculate_U();
	}

	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------
	
	public LayerForm addLayer() throws ConstraintException 
	{
		// The layer is created against this form, added under getLayers and returned for the
		// caller to fill.
		LayerForm layer = new WallLayerADTManager(getData());
		getData().addElement("getLayers", layer);
		calculate_U();
		return layer;
	}

	public void editFloorType(FloorTypeOption floorType) throws ConstraintException
	{
		getData().addElement("setType", floorType);
		// Types other than GROUNDED, HEATED and OUTSIDE only store setType and leave the AOR, R
		// and h values as they were.
		if (floorType == FloorTypeOption.GROUNDED) 
		{
			editAORType(null);
			// Each h value is the reciprocal of its paired R: 1 / 0.17 ≈ 5.882, and a zero R is
			// paired with a zero h.
			getData().addElement("set_R_1_ind", new Double(0.17));
			getData().addElement("get_h_one", new Double(5.88235294117647));
			getData().addElement("set_R_2_ind", new Double(0.0));
			getData().addElement("get_h_two", new Double(0.0));
		} else if (floorType == FloorTypeOption.HEATED) 
		{
			editAORType(null);
			getData().addElement("set_R_1_ind", new Double(0.17));
			getData().addElement("get_h_one", new Double(5.88235294117647));
			// A heated floor uses the same 0.17 preset on both sides.
			getData().addElement("set_R_2_ind", new Double(0.17));
			getData().addElement("get_h_two", new Double(5.88235294117647));
		} else if (floorType == FloorTypeOption.OUTSIDE) 
		{
			// Only the outside type also clears get_R before its presets are written.
			getData().addElement("get_R", null);
			editAORType(null);
			getData().addElement("set_R_1_ind", new Double(0.17));
			getData().addElement("get_h_one", new Double(5.88235294117647));
			// The second side pairs R 0.04 with h 25, since 1 / 0.04 = 25.
			getData().addElement("set_R_2_ind", new Double(0.04));
			getData().addElement("get_h_two", new Double(25));
		}
    }	
	 
	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------

	public Vector calculate_U() 
	{
		floorErrorCheck.check(getData());
		if(floorErrorCheck.getMissingInputs().isEmpty())
		{
			// One WallLayerAPI is rebound to each layer in turn, so layer R values are computed
			// before the floor processor reads the ADT.
			WallLayerAPI wallLayerAPI = new WallLayerAPI();
			Iterator layerIterator =  getData().getIterator("getLayers");
			while (layerIterator.hasNext()) 
			{
				wallLayerAPI.controlData((WallLayerADTManager)layerIterator.next());
				wallLayerAPI.calculateR();
			}
			FloorLibraryItem floorLibrarItem = floorLibItemManager.getADT();
			floorUCalculator.processItem(floorLibrarItem);
			// Floor results are stored under the U_ROOFLIBITEM output key, and the else branch
			// clears that same key.
			getData().extractData(floorLibrarItem.getResults(), CalculationOutput.U_ROOFLIBITEM);						
		}else 
		{
			getData().clear(CalculationOutput.U_ROOFLIBITEM);
		}
		// An empty Vector means the U results were extracted; a non-empty one lists what blocked
		// the calculation.
		return floorErrorCheck.getMissingInputs();
	}

	public void editAORType(AORType type) throws ConstraintException 
	{
		// A null type clears set_b_u; otherwise b_u comes from the option, so a type whose get_b_u
		// returns 0.5 stores 0.5 as a Double.
		if (type == null) getData().addElement("set_b_u", null); 
		else getData().addElement("set_b_u", new Double(type.get_b_u()));
		getData().addElement("set_aortype", type);
	}	
}
