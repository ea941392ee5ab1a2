/*
 * Edits an awning library item held in the bound form and keeps two derived values current: the
 * correction factor set_F_c and the shutter R results. controlData casts the form to its ADT
 * manager, registers it and computes R once, so it must run before any edit method. Glazing edits
 * and every double edit recompute F_c from ggcperp divided by ggperp once the glazing-correction
 * requirements report complete, and otherwise reset it. Toggling set_R_sh_known clears set_R_sh
 * and, when the flag is not satisfied, recomputes R through the awning processor.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.requirements.library.GlazingCorrectionRequirements;
import com.talmerex.epb.requirements.AwningRequirements;
import com.talmerex.epb.elements.AwningProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;

import java.util.Collection;

public class AwningLibItemAPI extends ApplicationAPI 
{
	/**
	 * The check and calculator helpers are created once per API instance and reused for every
	 * edit.
	 */
	private GlazingCorrectionRequirements glazingCorrectionCheck = new GlazingCorrectionRequirements();
	private AwningRequirements shutterErrorCheck = new AwningRequirements();
	private AwningProcessor shutterCalculator = new AwningProcessor();

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------

	private AwningLibraryItemADTManager awningLibItemManager;
		
	/**
	 * The cast requires the bound form to be an AwningLibraryItemADTManager; any other form throws
	 * ClassCastException before anything is calculated.
	 */
	public void controlData(Form data) 
	{
		super.controlData(data);		
		awningLibItemManager = (AwningLibraryItemADTManager)data;
		data.register(awningLibItemManager);
		
		// A ConstraintException from the first R calculation is only printed, so binding still
		// completes.
		try {
			calculate_R_shutter();
		} catch (ConstraintException e) {
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editControl(AwningControl movability) throws ConstraintException 
	{
		getData().addElement("setMovability", movability);
	}
	
	public void editSystem(AwningSystem system) throws ConstraintException
	{
		getData().addElement("setSystem", system);
	}
			
	public void editAwningType(AwningType type) throws ConstraintException 
	{
		getData().addElement("type", type);
	}

	public void editGlazingManufacturer(String glazingManufacturer) throws ConstraintException
	{
		// A new manufacturer invalidates the chosen product and its perpendicular g value, so both
		// are cleared before F_c is recomputed from the reduced data.
		getData().addElement("glazingmanufacturer", glazingManufacturer);
		getData().addElement("glazingproductid", null);
		getData().addElement("ggperp", null);
		calculateFcFactor();
	}
		
	public void editGlazingProduct(Form glazingProduct) throws ConstraintException 
	{
		getData().addElement("glazingproductid", glazingProduct);
		// A null product leaves the previous ggperp in place; only a non-null product copies its
		// set_g_g_perpendicular into ggperp.
		if(glazingProduct != null)
			getData().addElement("ggperp", glazingProduct.getElement("set_g_g_perpendicular"));
		calculateFcFactor();			
	}

	@Override
	public void editDoubleValue(Double newValue, String elementName) throws ConstraintException 
	{
		super.editDoubleValue(newValue, elementName);
		
		// F_c is recomputed after every double edit, whichever element changed.
		calculateFcFactor();
	}

	@Override
	public void editBooleanValue(Boolean newValue, String elementName) throws ConstraintException 
	{
		super.editBooleanValue(newValue, elementName);		

		// Both branches clear the stored set_R_sh; only when the known flag is not satisfied is R
		// recalculated from the processor.
		if(elementName == "set_R_sh_known")
		{
			if(getData().hasPropertySatisfied("set_R_sh_known"))
			{
				getData().addElement("set_R_sh", null);
			}else
			{
				getData().addElement("set_R_sh", null);
				calculate_R_shutter();
			}
		}
	}
			
	//--------------------------------------------------------------------------------
	// Computation methods
	//--------------------------------------------------------------------------------

	private void calculateFcFactor() throws ConstraintException
	{
		// set_F_c is written only when the glazing-correction check reports complete; otherwise it
		// is reset to null, so no stale factor remains.
		glazingCorrectionCheck.check(getData());
		if(glazingCorrectionCheck.isComplete())
		{
			Double g_gc_perp_dverage = (Double)getData().getElement("ggcperp");
		  	Double g_g_perp_average = (Double)getData().getElement("ggperp");
			// Example: ggcperp 0.30 and ggperp 0.60 give f_c = 0.30 / 0.60 = 0.5.
			double f_c = g_gc_perp_dverage / g_g_perp_average;
			getData().addElement("set_F_c", new Double(f_c));
		}else
		{
			getData().addElement("set_F_c", null);
		}
	}

	/**
	 * Returns the missing inputs reported by AwningRequirements: an empty collection means results
	 * were extracted into R_AWNINGLIBITEM, and a non-empty one means that output was cleared.
	 */
	public Collection calculate_R_shutter() throws ConstraintException 
	{
		shutterErrorCheck.check(getData());
		if(shutterErrorCheck.getMissingInputs().isEmpty())
		{
			// The ADT comes from the manager stored in controlData, so calling this before binding
			// fails on the null manager.
			AwningLibraryItem shutterLibrarItem = awningLibItemManager.getADT();
			shutterCalculator.processItem(shutterLibrarItem);
			getData().extractData(shutterLibrarItem.getResults(), CalculationOutput.R_AWNINGLIBITEM);
		}else
		{
			getData().clear(CalculationOutput.R_AWNINGLIBITEM);
		}
		return shutterErrorCheck.getMissingInputs();
	}
}
