/*
 * Writes a heat generator library item in one call through two overloads that share
 * setCommonFields for name, manufacturer, product id and type. The six-argument form sets fuel and
 * part-load efficiency; the seven-argument form also sets the part-load temperature before the
 * efficiency.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

public class HeatGeneratorLibItemAPI extends ApplicationAPI 
{
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	private void setCommonFields(String name, String manufacturer, String productId, HeatGeneratorOption type) throws ConstraintException 
	{
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productId);
		getData().addElement("type", type);
	}
	
	public void editHeatGeneratorLibItem( String name, String manufacturer, String productId, HeatGeneratorOption type, Fuel fuel , Double eff ) throws ConstraintException 
	{		
		// This overload leaves any existing setPartLoadTemperature untouched.
		setCommonFields(name, manufacturer, productId, type);				
		getData().addElement("fuel", fuel);
		getData().addElement("setPartLoadEfficiency", eff);
	}

	public void editHeatGeneratorLibItem(String name, String manufacturer, String productId, HeatGeneratorOption type, Fuel fuel, Double eff, Double temperature) throws ConstraintException 
	{
		setCommonFields(name, manufacturer, productId, type);				
		getData().addElement("fuel", fuel);
		getData().addElement("setPartLoadTemperature", temperature);
		getData().addElement("setPartLoadEfficiency", eff);
	}
}
