package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

/**
 * 
 * An API for controlling items of Material sets.
 * 
 */
public class OpaqueMaterialLibItemAPI extends ApplicationAPI {


	/**
	 * Edits a product: its manufacturer, product id and lambda value.
	 * @throws ConstraintFailedException
	 */
	public void editLibraryItem(String manifacturerInfo,String productIDInfo,Double lambda) throws ConstraintFailedException {
		// Stored under getLambda, the aspect HeterogeneLayerLayerAPI reads when a layer uses this
		// item.
		getData().addElement("setManufacturer", manifacturerInfo);
		getData().addElement("setProductid", productIDInfo);
		getData().addElement("getLambda", lambda);
	}

	/**
	 * Adds nothing to the base class; no ADT manager is registered for material items.
	 */
	public void controlData(Form data) {
		super.controlData(data);
	}
}
