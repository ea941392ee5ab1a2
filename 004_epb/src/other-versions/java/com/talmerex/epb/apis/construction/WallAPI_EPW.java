/*
 * Computes a wall's U value in the same way as the EPU variant, using an EPW wall manager. The
 * difference is that when the manager yields no Wall ADT, nothing is calculated and existing
 * U_WALL outputs are left as they are. The list of missing inputs is returned either way.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class WallAPI_EPW extends WallAPI {
	
	public void controlData(Form data){
		super.controlData(data);
		this.wallManager=(WallADTManagerEPW)data;
        data.register(this.wallManager);
	}
	private WallADTManagerEPW wallManager;
	public Vector calculate_U(){
		constraintChecker.check(this.getData());
		if(constraintChecker.getMissingInputs().isEmpty()){
            Wall wall=this.wallManager.getADT();
            if(wall!=null){
                calculationTable.calculate(wall);
                //pick up results
                this.getData().extractData(wall, CalculationOutput.U_WALL);
            }
		}
		else{
			this.getData().clear(CalculationOutput.U_WALL);
		}
		return constraintChecker.getMissingInputs();
	}
}
