/*
 * Writes a glazing library item's manufacturer, product id, U_g, perpendicular g value and kind
 * into the bound form; controlData only delegates to the inherited binding.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.errors.ConstraintException;

public class GlazingLibItemAPI extends ApplicationAPI 
{
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editLibraryItem( String manufacturer, String productID, Double Ug, Double gPerp, Object kind) throws ConstraintException 
	{
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productID);
		getData().addElement("set_U_g", Ug);
		// AwningLibItemAPI reads this element into its ggperp when this item is chosen as a
		// glazing product.
		getData().addElement("set_g_g_perpendicular", gPerp);
		getData().addElement("kind", kind);
	}

	//--------------------------------------------------------------------------------
	// Data handling methods 
	//--------------------------------------------------------------------------------
	public void controlData(Form data) 
	{
		super.controlData(data);
	}
}
