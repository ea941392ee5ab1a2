/*
 * Computes the pilot flame energy value of a volume for each month index from 0 to 11, with one
 * call per month.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEP;

public class MontlyFlamesEnergyCalculatorEP {
	public void calculate(EPVolume epVolume){
		for(int m=0;m<12;m++){
			calculate(m, epVolume);
		}
	}
	
	public void calculate(int month,EPVolume epVolume){
		AuxEP.calculate_Q_pilot_m(month,epVolume);
	}
}
