/*
 * Runs the cooling-side calculation for one EPU energy sector. It first calculates the parent
 * ventilation zone, then passes the sector through a chain of sector, window and boundary
 * processors, computes occupancy, lighting factor, area and cooling leakage flow once, and finally
 * makes twelve monthly cooling passes. The processors are created once in the constructor and
 * reused across calls.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calc.energysector.EpuCoolingLoadCalc;
import com.talmerex.epb.calc.energysector.EpuEnergyCalculator;
import com.talmerex.epb.calc.energysector.EpuInternalGainsCalc;
import com.talmerex.epb.calc.energysector.EpuTransferCalculator;
import com.talmerex.epb.calc.energysector.EpuVentilationCalc;
import com.talmerex.epb.calc.energysector.TransparentSCGains;
import com.talmerex.epb.calculation.space.LightingCalculator;
import com.talmerex.epb.calc.outputs.energy.EnergySectorCalculator;

public class EnergySectorEPUCalculator {

	private VentilationZoneVisitor ventilationZoneProcessor;
	
	private EnergySectorCalculator fanProcessor;
	
	private EPUCalculator2 zoneProcessor; 
	
	private EPUCalculator ventilationProcessor;
	
	private FloorProcessor heatingProcessor;
	
	private FacadeBoundaryCalculator boundaryProcessor;
	
	private BoundaryCalculator constructionProcessor;
	
	private MonthlyWindowRecorder lightingProcessor;
	
	private DetailedWindowCalculatorEPU coolingProcessor;
	
	private FacadeBoundaryCalculator2 humidityProcessor;
		
	public EnergySectorEPUCalculator() {
		ventilationZoneProcessor = new VentilationZoneVisitor();
		fanProcessor = new EnergySectorCalculator();
		zoneProcessor = new EPUCalculator2();
		ventilationProcessor = new EPUCalculator();
		heatingProcessor = new FloorProcessor();		
		boundaryProcessor = new FacadeBoundaryCalculator();
		constructionProcessor = new BoundaryCalculator();
		lightingProcessor = new MonthlyWindowRecorder();
		coolingProcessor = new DetailedWindowCalculatorEPU();
		humidityProcessor = new FacadeBoundaryCalculator2();
	}
	
	/**
	 * Only this method is public; the monthly pass is private, so a single month cannot be run on
	 * its own from outside.
	 */
	public void calculateEnergySector(EnergySectorEPU sector) {
		/* first calculate the parent ventilation zone */
		ventilationZoneProcessor.processZone(sector.getParentVentilationZoneEPU());
		
		fanProcessor.finalizeSector(sector);
		
		zoneProcessor.calculateEnergySectorResults(sector);
		
		ventilationProcessor.calculateSector(sector);
		
		boundaryProcessor.processConstruction(sector);
		constructionProcessor.calculateSector(sector);
		
		lightingProcessor.processSector(sector);		
		
		coolingProcessor.calculateSectorEPU(sector);
		
		humidityProcessor.processConstruction(sector);
		
		EpuInternalGainsCalc.computeDesignOccupancy(sector);
		EpuInternalGainsCalc.computeLightingFactor(sector);
		LightingCalculator.computeSectorAreaFromVolume(sector);
		
		EpuVentilationCalc.computeCoolLeakageFlowSector(sector);	

		// Months run from 0 to 11, and each pass ends with computeNetCoolingLoad for that month.
		for (int month = 0; month < 12; month ++){
			calculateMonthlyEnergySector(month, sector);
		}		
	}

	/**
	 * Steps run in a fixed order: heating and cooling transfer, cooling ventilation coefficient
	 * and loss, latent load, cooling gains, the floor processor, then lambda, time constant,
	 * parameter B, utilisation efficiency and net cooling load.
	 */
	private void calculateMonthlyEnergySector(int month, 
			EnergySectorEPU sector) {
		
		EpuTransferCalculator.computeHeatingTransferEnergySector(month, sector);
		EpuTransferCalculator.computeCoolingTransferEnergyEpu(month, sector);
		
		EpuVentilationCalc.computeCoolVentCoeffEPU(month, sector);
		EpuVentilationCalc.computeCoolVentLossEPU(month, sector);
		EpuCoolingLoadCalc.computeLatentCoolingLoad(month, sector);
		EpuInternalGainsCalc.computeCoolingPhi(month, sector);
		EpuInternalGainsCalc.computeInternalCoolGain(month, sector);
		TransparentSCGains.computeSolarGainsEpu(month, sector);
		EpuCoolingLoadCalc.computeCoolingGainsEPU(month, sector);
		// FloorProcessor.processSector takes no month, so it runs on each of the twelve monthly
		// passes rather than once per sector.
		heatingProcessor.processSector(sector);
		
		EpuEnergyCalculator.computeCoolLambda(month, sector);
		EpuEnergyCalculator.computeCoolingTimeConstant(month, sector);				
		EpuEnergyCalculator.computeCoolingParamB(month, sector);
		EpuEnergyCalculator.computeCoolUtilisationEfficiency(month, sector);
		EpuCoolingLoadCalc.computeNetCoolingLoad(month, sector);
	}

}
