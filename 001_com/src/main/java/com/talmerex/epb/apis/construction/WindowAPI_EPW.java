/*
 * Window API for the EPW variant. controlData binds the window manager, and calculate_U recomputes
 * U_WINDOW from its ADT, or clears it when the checker reports missing input.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.Vector;

public class WindowAPI_EPW extends WindowAPI
{
	 private WindowADTManagerEPW adtmanager;
	 
	 public void controlData( Form data )
	 {
		 	super.controlData( data );
		 	adtmanager = (WindowADTManagerEPW)data;
		 	data.register( adtmanager );
	 }
	
	 /**
	  * Unlike the EPW wall, there is no null check on the ADT before it is passed to the
	  * calculator.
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
    	return new WindowADTManagerEPW();
    }
}
