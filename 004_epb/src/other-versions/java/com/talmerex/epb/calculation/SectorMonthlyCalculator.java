/*
 * Sets the final monthly EPW cooling value of an energy sector for months 0 to 11;
 * calculateSectorMonth can also be called on its own for a single month.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.energysector.EpwCoolingSector;

public class SectorMonthlyCalculator {

	public SectorMonthlyCalculator() {
		
	}
	
	public void calculateSectorMonthly(EnergySectorEPW energySector) {
		for(int monthIndex = 0; monthIndex < 12; monthIndex++) {
			calculateSectorMonth(monthIndex, energySector);
		}
	}

	public void calculateSectorMonth(int monthIndex, EnergySectorEPW energySector) {				
		EpwCoolingSector.setEpwCoolingFinal(monthIndex, energySector);
	}
}
