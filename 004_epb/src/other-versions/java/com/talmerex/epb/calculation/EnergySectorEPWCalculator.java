/*
 * Runs three EPW sector calculators in fixed order: EPWSectorCalculator3, then
 * MonthlyCoolingCalculator across all twelve months, then EPWSectorCalculator. All three are
 * created once and reused for every sector passed in.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;

public class EnergySectorEPWCalculator {

	private EPWSectorCalculator3 ventilationProcessor;
	
	private MonthlyCoolingCalculator coolingProcessor;
	
	private EPWSectorCalculator lightingProcessor;
	
	public EnergySectorEPWCalculator() {
		ventilationProcessor = new EPWSectorCalculator3();
		coolingProcessor = new MonthlyCoolingCalculator();
		lightingProcessor = new EPWSectorCalculator();
	}
	
	public void calculateEnergySectorEPW(EnergySectorEPW sector) {
		ventilationProcessor.calculate(sector);
		coolingProcessor.calculateCooling(sector);
		lightingProcessor.calculateSector(sector);
	}
}
