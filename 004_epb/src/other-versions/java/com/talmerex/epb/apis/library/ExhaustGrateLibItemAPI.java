/*
 * Writes an exhaust grate library item's name, manufacturer, product id, its rate2pa and rate10pa
 * values and its controllability flag into the bound form, without running any calculation.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;

public class ExhaustGrateLibItemAPI extends ApplicationAPI 
{
	//--------------------------------------------------------------------------------
	// Element editing methods
	//--------------------------------------------------------------------------------

	public void editExhaustGrateLibraryItem(String name, String manufacturer, String productID, Double V_Pa_2_Pa, Double V_Pa_10_Pa, Boolean isControlable) throws ConstraintException 
	{
		// A ConstraintException from one write skips the remaining ones and leaves the earlier
		// elements already changed.
		getData().addElement("setName", name);
		getData().addElement("setManufacturer", manufacturer);
		getData().addElement("setProductid", productID);
		getData().addElement("rate2pa", V_Pa_2_Pa);
		getData().addElement("rate10pa", V_Pa_10_Pa);
		getData().addElement("setIsControlable", isControlable);
	}
}
