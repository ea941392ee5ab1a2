/*
 * Wall API for the EPW variant. It works like the EPU one, except that calculate_U skips the
 * calculation when the manager has no ADT.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;

import java.util.Vector;

public class WallAPI_EPW extends WallAPI
{
	private WallADTManagerEPW adtmanager;
	
	/**
	 * The data must be a WallADTManagerEPW, which is kept for calculate_U.
	 */
	public void controlData( Form data )
	{
		super.controlData( data );
		adtmanager = (WallADTManagerEPW)data;
		data.register( adtmanager );
	}

	/**
	 * When the input is complete but getADT() returns null, nothing is calculated and any earlier
	 * U_WALL output is left in place; it is cleared only when the checker reports incomplete
	 * forms.
	 */
	public Vector calculate_U()
	{
		uChecker.checkRequiredInput( getData() );
		if ( uChecker.getIncompleteForms().isEmpty() )
		{		  
		  SeparationConstruction adt = adtmanager.getADT();
          if ( adt != null )
          {
              uCalculator.calculate( adt );
              getData().extractData( adt, CalculationOutput.U_WALL );
          }
		}
		else
			getData().clear( CalculationOutput.U_WALL);
		return uChecker.getIncompleteForms();		
	}
	
    public WallForm createWall()
    {
    	return new WallADTManagerEPW();
    }
}
