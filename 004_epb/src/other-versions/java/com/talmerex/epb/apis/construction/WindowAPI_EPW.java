/*
 * Computes a window's U value for EPW. controlData takes the form as an EPW window manager and
 * registers it. calculate_U checks constraints, then either runs the calculation table on the
 * manager's transparent-component ADT and copies U_WINDOW results into the form, or clears
 * U_WINDOW. The missing inputs are returned.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class WindowAPI_EPW extends WindowAPI {
	
	public void controlData(final Form data){
		super.controlData(data);
		this.windowManager=(WindowADTManagerEPW)data;
        data.register(this.windowManager);
	}
	private WindowADTManagerEPW windowManager;
	public Vector calculate_U(){
		constraintChecker.check(this.getData());
		if(constraintChecker.getMissingInputs().isEmpty()){
            TransparantSC interpreter=this.windowManager.getADT();
            calculationTable.calculate(interpreter);
            //pick up results
            this.getData().extractData(interpreter, CalculationOutput.U_WINDOW);
		}
		else{
			this.getData().clear(CalculationOutput.U_WINDOW);
		}
		return constraintChecker.getMissingInputs();
	}
}
