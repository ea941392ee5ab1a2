/*
 * Computes a wall's U value. controlData takes the form as an EPU wall manager and registers it.
 * calculate_U then checks the constraints and either runs the calculation table on the manager's
 * Wall ADT and copies the U_WALL results into the form, or clears U_WALL when inputs are missing.
 * It returns the missing inputs.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class WallAPI_EPU extends WallAPI {
	
	/**
	 * Must run before calculate_U, which relies on wallManager being set.
	 */
	public void controlData(Form data){
		super.controlData(data);
		this.wallManager=(WallADTManagerEPU)data;
        data.register(this.wallManager);
	}
	private WallADTManagerEPU wallManager;
	public Vector calculate_U(){
		constraintChecker.check(this.getData());
		if(constraintChecker.getMissingInputs().isEmpty()){
            Wall interpreter=this.wallManager.getADT();
            calculationTable.calculate(interpreter);
            //pick up results
            this.getData().extractData(interpreter, CalculationOutput.U_WALL);
		}
		else{
			this.getData().clear(CalculationOutput.U_WALL);
		}
		return constraintChecker.getMissingInputs();
	}
}
