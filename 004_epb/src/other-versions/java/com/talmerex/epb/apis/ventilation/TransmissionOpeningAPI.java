/*
 * Shared editing for the transmission-opening APIs: stores the pressure option and the opening
 * type in the bound form.
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;

/**
 * TransmissionOpeningAPI
 *
 */
public abstract class TransmissionOpeningAPI extends ApplicationAPI {

	public void editPa(Pa deltap) throws ConstraintException {
		this.getData().addElement("deltap", deltap);
	}

	public void editOpeningType (Object type) throws ConstraintException {
		this.getData().addElement("type", type);

		//additional logic to remove already added properties.  
		if (!(type instanceof TransmissionOpening)) {
			// Runs whenever the new type is not a TransmissionOpening, null included, since
			// instanceof is false for null; set_A_opening is then dropped.
			this.getData().clear("set_A_opening");
		}
	}
	
}
