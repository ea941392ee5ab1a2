/*
 * Writes a compression-cooling library item's name, manufacturer, product id, fuel and generation
 * efficiency into the bound form in one call, with no derived calculation afterwards.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.Fuel;

public class CompressionCoolingLibItemAPI extends ApplicationAPI 
{
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editCompressionCoolingLibItem(String name, String manufacturer, String productid, Fuel coolfuel, Double eff) throws ConstraintException 
	{
		// Elements are written in order, so a ConstraintException from one write stops the later
		// ones.
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productid);
		getData().addElement("coolfuel", coolfuel);
		getData().addElement("setGenerationEfficiency", eff);
	}
}
