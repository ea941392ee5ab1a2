/*
 * Collects a floor library item with missing input, whether the check starts at the item itself or
 * at one of its layers. Within the visit, visitFloorLibraryItemFormDown runs before any of the
 * item's own checks. An item without layers is reported at once, and its fields are not checked.
 * The mechanical attachment fields are required only when that flag is set, and the detailed set
 * is required only when the detailed method is chosen as well.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

/**
 * Checks a floor library item and its layers for missing input.
 */
public class FloorLibItemRequiredInputChecker extends MissingInputChecker
{
	private static final String[] requiredInputFromFloorLibItem = 
	{
		"setName"
	};
	
	private static final String[] requiredInputFromWallLayer = 
	{
		"setMatgroupOrManufacturer",
		"setMatOrProductID",
		"set_d"
	};
	
	private static final String[] requiredInputFromFloorLibItemMechAttachedDefault =
	{
		"set_lambda_insulation", 
		"set_l_mech", 
		"set_d_eff_insulation"
	};
	
	private static final String[] requiredInputFromFloorLibItemMechAttachedDetailed = 
	{
		"set_A_f", 
		"set_n_f", 
		"set_lambda_f"
	};
	
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		// a LayerForm is checked through its parent library item
		if(form instanceof LayerForm)
		{
			form = (Form)form.getElement("parent");
		}
		// A layer whose parent element is null skips the visit, so the returned vector is empty.
		if (form != null)
		{
			form.accept(this);
		}
		return this.incompleteForms;
	}
	
	@Override
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form)
	{
		this.visitFloorLibraryItemFormDown(form);
		// An empty layer vector reports the item as incomplete, and the early return skips every
		// field check below it.
		if (((Vector)form.getElement("getLayers")).size() == 0) // if no Layer Forms 
		{
			this.incompleteForms.add(form);
			return;
		}
		// For example, an attached item with the detailed method off needs the three default
		// fields and setName; with the method on, it also needs set_A_f, set_n_f and set_lambda_f.
		if ((Boolean)form.getElement("setIsMechAttached"))
		{
			this.check(form, requiredInputFromFloorLibItemMechAttachedDefault);
			if ((Boolean)form.getElement("setIsCalcMethodDetailed"))
			{
				this.check(form, requiredInputFromFloorLibItemMechAttachedDetailed);
			}
		}
		this.check(form, requiredInputFromFloorLibItem);
	}
	
	@Override
	public void visitWallLayerForm(LayerForm form)
	{
		// Every layer that reaches this visit must have all three listed layer elements filled.
		this.check(form, requiredInputFromWallLayer);
	}
	
}
