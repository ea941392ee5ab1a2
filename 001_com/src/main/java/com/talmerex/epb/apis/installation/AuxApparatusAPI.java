/*
 * Edits an auxiliary apparatus form and computes its auxiliary energy. controlData must run first,
 * because it stores the form cast as its ADT manager, and calculateAuxApparatiEnergy later asks
 * that manager for the ADT the pump energy calculator works on. The edit methods write straight
 * into the form's elements. A calculation's result is written back into the form's output, not
 * returned.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.PumpEnergyCalculatorEPW;
import com.talmerex.epb.checkers.AuxApparatusEnergyChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;

import java.util.Iterator;
import java.util.Vector;

public class AuxApparatusAPI extends ApplicationAPI
{
	AuxApparatusEnergyChecker auxApparatusEnergyChecker = new AuxApparatusEnergyChecker();

    private PumpEnergyCalculatorEPW pumpEnergyCalculatorEPW = new PumpEnergyCalculatorEPW();

	private AuxApparatusADTManager adtmanager;

	/**
	 * 
	 * {@inheritDoc}
	 */
	protected void doDestruct()
	{
		// Nothing to do

	}
	
	public void editType(AuxApparatusType type) throws ConstraintFailedException
	{
		// Changing the type clears the realization, so a realization chosen for the old type is
		// not kept. Setting the same type again leaves both elements untouched.
		if(getData().getElement("type")!=type)
		{
			//Set the new type and reset the realization
			getData().addElement("type", type);
			getData().addElement("realization", null);
		}
	}

	public void editRealization(AuxApparatusRealization realization) throws ConstraintFailedException
	{
		getData().addElement("realization", realization);
	}

	public void editConnection(Boolean content, EnergySectorFormEPW es) throws ConstraintFailedException
	{
		Vector connections = (Vector)getData().getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		// Every connection whose energy sector equals es is updated, not only the first. If none
		// matches, nothing changes.
		while (connectionIterator.hasNext()){
			ApparatusESConnectionForm connection = (ApparatusESConnectionForm) connectionIterator.next();
			if (connection.getElement("energysector").equals(es)){
				connection.addElement("connected", content);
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
		// The form must itself be an AuxApparatusADTManager, or the cast throws
		// ClassCastException.
		this.adtmanager = (AuxApparatusADTManager)data;
		data.register(this.adtmanager);

	}

    public Vector calculateAuxApparatiEnergy()
    {
        auxApparatusEnergyChecker.checkRequiredInput(getData());

        // Only a complete form is calculated. Otherwise the stored energy output is cleared, so no
        // result from earlier input stays in the form.
        if (auxApparatusEnergyChecker.getIncompleteForms().isEmpty())
        {
            AuxApparatusRH apparatus= adtmanager.getADT();
            pumpEnergyCalculatorEPW.calculate(apparatus);
            getData().extractData(apparatus.getResults(), CalculationOutput.AUX_APP_ENERGY);
        }
        else
        {
            getData().clear(CalculationOutput.AUX_APP_ENERGY);
        }

        return null;
    }

}
