package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.library.LibraryItemForm;

public class FittingAPI extends ApplicationAPI {

	private FittingADTManagerEPU fittingManager;
	
	public FittingAPI () {
	}
	
	/**
	 * editFittingType
	 * Sets Fitting type.
	 * set "isCeilingFitting" default to 'false' if type 
	 * does not return any ceiling flux factor
	 * @param libItem LibraryItemForm
	 * @throws ConstraintException
	 */
	public void editFittingType (LibraryItemForm libItem) 
		throws ConstraintException {
		
		FittingForm fitting = (FittingForm)getData();
		
		// The type is stored first. Then, if the item has no known flux, the ceiling flag is
		// forced to false. A null item or one with a known flux leaves the flag as it was.
		fitting.addElement("setType", libItem);
		
		// Set isCeiling to false
		if (libItem != null && !libItem.hasPropertySatisfied("setIsFluxKnown"))
			fitting.addElement("setIsCeilingFitting",Boolean.FALSE);		
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		fittingManager = (FittingADTManagerEPU)data;		
		data.register(fittingManager);
	}
	
	protected void beforeDestruct () {
		
	}
}
