/*
 * Writes heat-generator library item data into the bound form through a ladder of overloads. The
 * private four-argument method stores name, manufacturer, product id and type. Each public
 * overload first calls the next smaller one and then adds its own aspects: fuel and part-load
 * efficiency, then part-load temperature, then reference, pages and comment. Aspects that a
 * shorter overload does not name are not written, so their previous values stay in the form.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

public class HeatGeneratorLibItemAPI extends ApplicationAPI {
	
	private void editHeatGeneratorLibItem(String name, String manifacturer, String productID, HeatGeneratorOption type) throws  ConstraintFailedException {
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manifacturer);
		getData().addElement("setProductid", productID);
		getData().addElement("type", type);
	}
	public void editHeatGeneratorLibItem(String name, String manifacturer, String productID, HeatGeneratorOption type,  Fuel fuel, Double testEff) throws ConstraintFailedException{
		editHeatGeneratorLibItem(name, manifacturer, productID, type);
		getData().addElement("fuel", fuel);
		getData().addElement("setPartLoadEfficiency", testEff);
	}
	public void editHeatGeneratorLibItem(String name, String manifacturer, String productID, HeatGeneratorOption type, Fuel fuel, Double testEff, Double partLoadTemperature) throws ConstraintFailedException{
		editHeatGeneratorLibItem(name, manifacturer, productID, type);
		getData().addElement("fuel", fuel);
		getData().addElement("setPartLoadTemperature", partLoadTemperature);
		getData().addElement("setPartLoadEfficiency", testEff);
	}
	/**
	 * Delegates to the seven-argument overload, so every aspect is written in one call; a
	 * ConstraintFailedException from any write stops the remaining ones, and the aspects already
	 * stored stay in place.
	 */
	public void editHeatGeneratorLibItem(String name, String manifacturer, String productID, HeatGeneratorOption type, Fuel fuel, Double testEff, Double partLoadTemperature, String reference, Integer pages, String comment) throws ConstraintFailedException{
		editHeatGeneratorLibItem(name, manifacturer, productID, type, fuel, testEff, partLoadTemperature);
		getData().addElement("reference", reference);
		getData().addElement("pages", pages);
		getData().addElement("addcomment", comment);
	}
}
