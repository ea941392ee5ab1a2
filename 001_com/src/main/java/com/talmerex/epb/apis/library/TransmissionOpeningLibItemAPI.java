/*
 * Writes a transmission opening's name, manufacturer, product id, two pressure rates and fixed
 * flag into the bound library form; nothing is calculated.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

public class TransmissionOpeningLibItemAPI 
	extends ApplicationAPI 
{

	/**
	 * Aspects are written in argument order, and a failed write stops the remaining ones.
	 */
	public void editTransmissionOpeningLibraryItem(String nameInfo, String manifacturerInfo, String productIDInfo,
												   Double rate2PA, Double rate10PA, Boolean fixed)
			throws ConstraintFailedException {
		getData().addElement("setName", nameInfo);
		getData().addElement("setManufacturer", manifacturerInfo);
		getData().addElement("setProductid", productIDInfo);
		getData().addElement("rate2pa", rate2PA);
		getData().addElement("rate10pa", rate10PA);
		getData().addElement("setIsFixed", fixed);
	}
	
	
	@Override
	protected void doDestruct() {
	}

}
