/*
 * Wall API for the EPU variant. controlData binds the wall manager, and calculate_U then
 * recomputes the U_WALL output from its ADT, or clears it when the checker reports missing input.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;

import java.util.Vector;

public class WallAPI_EPU extends WallAPI
{
	private WallADTManagerEPU adtmanager;
	
	/**
	 * The data must be a WallADTManagerEPU; the cast result is kept for calculate_U and registered
	 * with the data.
	 */
	public void controlData( Form data )
	{
		super.controlData( data );
		adtmanager = (WallADTManagerEPU)data;
		data.register( adtmanager );
	}
	
	/**
	 * Returns the checker's incomplete forms, so an empty vector means U_WALL was just
	 * recalculated.
	 */
	public Vector calculate_U()
	{
		uChecker.checkRequiredInput( getData() );
		if ( uChecker.getIncompleteForms().isEmpty() )
		{		  
		  SeparationConstruction adt = adtmanager.getADT();
		  uCalculator.calculate( adt );
		  getData().extractData( adt, CalculationOutput.U_WALL );
		}
		else
			getData().clear( CalculationOutput.U_WALL);
		return uChecker.getIncompleteForms();		
	}
	
    /**
     * Returns a fresh manager that is not yet bound through controlData.
     */
    public WallForm createWall()
    {
    	return new WallADTManagerEPU();
    }
}
