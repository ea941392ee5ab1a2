/*
 * Computes an EPU sector's cooling gross energy: EPUSectorCalculator first visits the sector's
 * cooling medium, then the gross energy is computed for each month index from 0 to 11.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calc.energysector.GrossEnergyCalculator;

public class EnergySectorEPUCalculator2 {

	private EPUSectorCalculator sectorCalculator;
	
	public EnergySectorEPUCalculator2() {
		sectorCalculator = new EPUSectorCalculator();
	}
	
	public void calculateEnergySectorUnit(EnergySectorEPU sector) {
		
		sectorCalculator.visitCoolingMedium(sector);
		
		for (int i = 0; i < 12; i++){
			calculateMonthlyEnergySectorUnit(i, sector);
		}
	}

	private void calculateMonthlyEnergySectorUnit(int i,
			EnergySectorEPU sector) {
		
		GrossEnergyCalculator.computeCoolingGrossEnergy(i, sector);		
	
	}

}
