/*
 * Lets the user edit a fitting form, chiefly its type taken from a library item. controlData binds
 * the form as its ADT manager.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.library.LibraryItemForm;

/** This class is responsible for user interaction with fitting form
 * and allows to edit fitting items.
 *
 */

public class FittingAPI extends ApplicationAPI
{

	private FittingADTManagerEPU adtmanager;

	/**
	 * 
	 * {@inheritDoc}
	 */
	protected void doDestruct()
	{
		// Nothing to do

	}

	public void editFittingType(LibraryItemForm type) throws ConstraintFailedException {
		FittingForm form = (FittingForm)getData();
		form.addElement("setType",type);
		// A null type only replaces the stored type. A type whose flux is not known forces the
		// ceiling fitting flag to false.
		if (type != null){
			if (!type.hasPropertySatisfied("setIsFluxKnown")){
				form.addElement("setIsCeilingFitting", Boolean.FALSE);
			}
		}
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		this.adtmanager = (FittingADTManagerEPU) data;
		data.register(this.adtmanager);
	}

}
