/*
 * Adds EPU window behaviour. Each in-plane awning edit resets that awning's permanently-used flag
 * to false. calculate_U runs the calculation table on the window manager's transparent-component
 * ADT when constraints are met, copying the U_WINDOW results; otherwise it clears them. It returns
 * the missing inputs.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class WindowAPI_EPU extends WindowAPI {
	
	/**
	 * The awning is stored first, then the matching flag is reset, so any awning change, even to
	 * the same value, clears it.
	 */
	public void editIPAwning1(final Object temp) throws ConstraintException {
		super.editIPAwning1(temp);
		this.getData().addElement("setPermanentlyUsed_a",new Boolean(false));
	}

	public void editIPAwning2(final Object temp) throws ConstraintException {
		super.editIPAwning2(temp);
		this.getData().addElement("setPermanentlyUsed_b",new Boolean(false));
	}

	/**
	 * Must run before calculate_U; the form has to be a WindowADTManagerEPU.
	 */
	public void controlData(final Form data){
		super.controlData(data);
		this.windowManager=(WindowADTManagerEPU)data;
        data.register(this.windowManager);
	}
	private WindowADTManagerEPU windowManager;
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
