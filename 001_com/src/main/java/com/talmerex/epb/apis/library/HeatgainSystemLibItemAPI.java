/*
 * Writes the name, manufacturer, product id and thermal efficiency of a heat-gain system library
 * item into the bound form; if one write throws, the earlier ones stay in place.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

public class HeatgainSystemLibItemAPI extends ApplicationAPI {


	public void editHeatgainSystemLibItem(String name, String manifacturer, String productID,  Double thermalEff) throws ConstraintFailedException {
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manifacturer);
		getData().addElement("setProductid", productID);
		getData().addElement("setThermalEfficieny", thermalEff);
	}
}
