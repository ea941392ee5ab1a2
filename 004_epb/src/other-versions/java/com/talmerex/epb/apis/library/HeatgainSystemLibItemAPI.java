/*
 * Writes a heat-gain system library item's name, manufacturer, product id and thermal efficiency
 * into the bound form, with no calculation afterwards.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;

public class HeatgainSystemLibItemAPI extends ApplicationAPI {

	// --------------------------------------------------------------------------------
	// Element editing methods
	// --------------------------------------------------------------------------------

	public void editHeatgainSystemLibItem(String name, String manufacturer, String productid, Double thermalEfficiency) throws ConstraintException {
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productid);
		// Anything that reads this value must use this exact key.
		getData().addElement("setThermalEfficieny", thermalEfficiency);
	}

}
