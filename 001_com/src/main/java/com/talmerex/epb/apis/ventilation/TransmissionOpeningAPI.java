/*
 * Shared edit steps for transmission openings: the pressure goes to "deltap" and the opening
 * choice to "type".
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;

public abstract class TransmissionOpeningAPI extends ApplicationAPI {
	

	public void editPa(Pa pa) throws ConstraintFailedException {
		this.getData().addElement("deltap", pa);
	}

	
	public void editOpeningType(Object opening) throws ConstraintFailedException {
		this.getData().addElement("type", opening);
		// Any value that is not a TransmissionOpening, null included, also clears "set_A_opening".
		if (!(opening instanceof TransmissionOpening)) { 
			this.getData().clear("set_A_opening"); // Reset the area field if the opening is not a TransmissionOpening
		}
	}

}
