/*
 * Writes an opaque material library item's manufacturer, product id and lambda into the bound
 * form; controlData only delegates to ApplicationAPI.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;

public class OpaqueMaterialLibItemAPI extends ApplicationAPI {
	
	public void editLibraryItem(String manufacturer, String productid,
			Double lambda) throws ConstraintException {
		getData().addElement("setManufacturer",manufacturer);
		getData().addElement("setProductid",productid);
		getData().addElement("getLambda", lambda);
		
	}
	
	public void controlData(Form form) {
		super.controlData(form);
	}



}
