/*
 * For an EPW sector, updates the living condition and then either resets the utilisation factor,
 * when active cooling is used, or computes it, repeated once for each of twelve months.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.energysector.EpwOverheatingCalc;

public class MonthlyCoolingCalculator {

	public void calculateCooling(EnergySectorEPW sectorEPW) {
		for ( int i = 0; i < 12; i++){
			calculateCoolingMonth(i, sectorEPW);
		}
	}
	
	private void calculateCoolingMonth(int i, EnergySectorEPW sectorEPW) {
		EpwOverheatingCalc.updateLivingCondition(sectorEPW);
		
		if (sectorEPW.isActiveCoolingUsed()) {
			EpwOverheatingCalc.resetUtilisationFactor(sectorEPW);
		} else {
			EpwOverheatingCalc.computeUtilisationFactor(sectorEPW);
		}
	}
}
