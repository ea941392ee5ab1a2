/*
 * Computes the auxiliary heating energy of a volume. It first calculates the pump energy of each
 * auxiliary apparatus in the volume, then the monthly values for month indexes 0 to 11.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPW;

import java.util.Iterator;

public class MonthlyPumpEnergyCalculatorEPW {
	private PumpEnergyCalculatorEPW pumpEnergyCalculatorEPW;
	
	public MonthlyPumpEnergyCalculatorEPW() {
		pumpEnergyCalculatorEPW = new PumpEnergyCalculatorEPW();
	}

	public void calculate(EPWVolume epwVolume){
		AuxApparatusRH auxApp = null;
		// The iterator is raw, and each element is cast to AuxApparatusRH. If the volume has no
		// apparatus, the loop is skipped and the monthly step still runs.
		Iterator apparatiIter = epwVolume.getAuxApparartiRH();
		while(apparatiIter.hasNext()){
			auxApp = (AuxApparatusRH) apparatiIter.next();
			pumpEnergyCalculatorEPW.calculate(auxApp);
		}
		for(int m=0;m<12;m++)
			calculate(m, epwVolume);
	}
	
	public void calculate(int month, EPWVolume epwVolume){
		AuxEPW.calculate_W_aux_heat_m(month, epwVolume);
	}
}
