/*
 * Runs the full calculation of one EPW energy sector in a fixed order. Thermal capacity, facade
 * boundaries, boundaries, windows and window shading are handled once for the whole sector, then
 * come twelve monthly passes, then the normalised excess over the year. Each step works on results
 * stored on the sector, so the order of calls is what the code relies on. The four collaborator
 * objects are created with the calculator and reused for every sector it is given.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.energysector.EnergySectorEPWUtilisation;
import com.talmerex.epb.engine.calc.energysector.EpwCoolingDemand;
import com.talmerex.epb.engine.calc.energysector.EpwHeatingSector;
import com.talmerex.epb.calc.energysector.EpwOverheatingCalc;
import com.talmerex.epb.engine.calc.energysector.EpwUtilisationFactor;
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

/**
 * Section calculator for an EPW energy sector: sector-wide steps first,
 * then the calculation of each of the twelve months.
 */
public class EPWSectorCalculator3 {

	private FacadeBoundaryCalculator facadeBoundaryCalc = new FacadeBoundaryCalculator();

	private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();

	private EnergySectorWindowVisitor windowVisitor = new EnergySectorWindowVisitor();
	private EPWWindowShadingVisitor windowShadingVisitor = new EPWWindowShadingVisitor();

	
	public void calculate(EnergySectorEPW sector) {
		
		EnergySectorEPWUtilisation.computeThermalCapacity(sector);
		
		facadeBoundaryCalc.processSectorFacades(sector);
		
		boundaryCalculator.calculateSector(sector);
		
		windowVisitor.processSector(sector);
		
		windowShadingVisitor.runSector(sector);
		
		// Months 0 to 11 run in turn after all sector-wide steps, and the yearly normalised excess
		// is computed only after the last month.
		for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
			calculateMonth(monthIndex, sector); 
		}		
		
		EpwOverheatingCalc.computeNormalisedExcess(sector);
	}
	
	/**
	 * Within a month, heating comes before cooling demand, which comes before excess heat,
	 * utilisation, gain sums and the balances; the overheating utilisation update is the final
	 * step.
	 */
	private void calculateMonth(final int monthIndex,
			final EnergySectorEPW sector) {
		EpwHeatingSector.computeMonthlyHeating(monthIndex, sector);
		EpwHeatingSector.sumMonthlyHeating(monthIndex, sector);
		EpwCoolingDemand.computeMonthlyCoolingDemand(monthIndex, sector);
		EpwCoolingDemand.updateCoolingEpwTotals(monthIndex, sector);
		EpwOverheatingCalc.computeMonthlyExcessHeat(monthIndex, sector);
		EpwUtilisationFactor.computeMonthlyUtilisation(monthIndex, sector);
		TransparentSCOverhangGains.sumMonthlySectorGains(monthIndex, sector);
		EpwOverheatingCalc.computeMonthlyNormalisedExcess(monthIndex, sector);
		EnergySectorEPWUtilisation.sumHeatAvgFacadeMonthlyEnergy(monthIndex, sector);
		EnergySectorEPWUtilisation.computeMonthlyHeatBalance(monthIndex, sector);
		EnergySectorEPWUtilisation.computeMonthlyCoolBalance(monthIndex, sector);
		EnergySectorEPWUtilisation.computeMonthlyEnergy(monthIndex, sector);
		EpwOverheatingCalc.updateCurrentOverheatingMonthlyUtilisation(monthIndex, sector);
	}	
}
