/*
 * Computes the pump energy of a volume for each month, after the water user surface calculation
 * has run for the same volume.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPU;

public class MonthlyPumpEnergyCalculatorEPU {
	/**
	 * Created once per instance and reused for every volume passed in.
	 */
	private WaterUserSurfaceCalculator userSurfaceCalculator = new WaterUserSurfaceCalculator();
	public MonthlyPumpEnergyCalculatorEPU() {
	}

	public void calculate(EPUVolume epuVolume){
		userSurfaceCalculator.calculate(epuVolume);
		
		// Runs for month indexes 0 to 11.
		for(int m=0;m<12;m++)
			calculate(m, epuVolume);
	}
	
	public void calculate(int month, EPUVolume epuVolume){
		AuxEPU.calculate_W_pumps_m(month, epuVolume);

	}
}
