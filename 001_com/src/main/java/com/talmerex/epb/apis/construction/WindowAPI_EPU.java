/*
 * Window API for the EPU variant. Setting either IP awning also resets its permanently-used flag
 * and recalculates U_WINDOW at once. controlData has to bind the manager before that recalculation
 * can read the ADT.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.Vector;

public class WindowAPI_EPU extends WindowAPI
{
	private WindowADTManagerEPU adtmanager;
	
	/**
	 * The list of incomplete forms returned by calculate_U is discarded here.
	 */
	public void editIPAwning1( Object awning ) throws ConstraintFailedException
    {
        super.editIPAwning1( awning );
        getData().addElement( "setPermanentlyUsed_a", new Boolean( false ) );
        calculate_U();
    }
	
	public void editIPAwning2( Object awning ) throws ConstraintFailedException
	{
	    super.editIPAwning2( awning );
	    getData().addElement( "setPermanentlyUsed_b", new Boolean( false ) );
	    calculate_U();
	}
	
	public void controlData( Form data )
	{
		super.controlData( data );
		adtmanager = (WindowADTManagerEPU)data;
		data.register( adtmanager );
	}
    
	/**
	 * Returns the checker's incomplete forms; U_WINDOW is recalculated only when that list is
	 * empty, and cleared otherwise.
	 */
	public Vector<Object> calculate_U()
	{
		uChecker.checkRequiredInput( getData() );
		if ( uChecker.getIncompleteForms().isEmpty() )
		{		  
		  SeparationConstruction adt = adtmanager.getADT();
		  uCalculator.calculate( adt );
		  getData().extractData( adt, CalculationOutput.U_WINDOW );
		}
		else
			getData().clear( CalculationOutput.U_WINDOW );
		return uChecker.getIncompleteForms();		
	}
	
    public WindowForm createWindow()
    {
    	return new WindowADTManagerEPU();
    }
}
