/*
 * Writes a supply grate's library form from individual arguments. The two edit methods cover a
 * fixed grate and a slot grate, and they share most aspect names.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.GrateType;

public class SupplyGrateLibItemAPI  
	extends ApplicationAPI 
{

	/**
	 * Each argument goes to its aspect in argument order. A ConstraintFailedException on one write
	 * stops the rest, so earlier aspects keep their new values and later ones keep their old
	 * values.
	 */
	public void editFixedSupplyGrateLibraryItem(String nameInfo, String manifacturerInfo, String productIDInfo,
											  GrateType type, Double rate2PA, Double rate10PA, Boolean controlable,
											  Boolean valueKnown, Double value, Double size) 
			throws ConstraintFailedException 
   	{
		getData().addElement("setName", nameInfo);
		getData().addElement("setManufacturer", manifacturerInfo);
		getData().addElement("setProductid", productIDInfo);
		getData().addElement("type", type);
		getData().addElement("rate2pa", rate2PA);
		getData().addElement("rate10pa", rate10PA);
		getData().addElement("setIsControlable", controlable);
		getData().addElement("uknown", valueKnown);
		getData().addElement("u", value);
		getData().addElement("surface", size);
	}

	/**
	 * The slot variant adds a height for each pressure rate and writes no surface aspect. Any
	 * surface value already on the form is left untouched.
	 */
	public void editSlotSupplyGrateLibraryItem(String name, String manufacturer, String productID,
											   GrateType type, Double rate2PA, Double height2PA,
											   Double rate10PA, Double height10PA, Boolean controlable,
											   Boolean uKnown, Double u) 
			throws ConstraintFailedException 
	{
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productID);
		getData().addElement("type", type);
		getData().addElement("rate2pa", rate2PA);
		getData().addElement("height2pa", height2PA);
		getData().addElement("rate10pa", rate10PA);
		getData().addElement("height10pa", height10PA);
		getData().addElement("setIsControlable", controlable);
		getData().addElement("uknown", uKnown);
		getData().addElement("u", u);
	}
	
	
	@Override
	protected void doDestruct() {
	}

}
