/*
 * Runs the heating-side calculation for one EPW energy sector. It calculates the parent
 * ventilation zone, processes facade boundaries, collects constructions, records monthly windows
 * and runs sector shading and the second boundary calculator. It then makes twelve monthly passes
 * covering transfer, ventilation, overheating, heat input, overhang gains and heat utilisation.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calc.energysector.EnergySectorEPWUtilisation;
import com.talmerex.epb.calc.energysector.EpwHeatInputUpdater;
import com.talmerex.epb.calc.energysector.EpwOverheatingCalc;
import com.talmerex.epb.calc.energysector.EpwTransferCalculator;
import com.talmerex.epb.calc.energysector.EpwVentilationCalc;
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

public class EnergySectorEPWCalculator2 {

	
	private EPWSectorShadingVisitor edgeProcessor;
	
	private FacadeBoundaryCalculator boundaryProcessor;
	
	private ConstructionCollector constructionProcessor;
	
	private MonthlyWindowVisitor volumeProcessor;
	
	private VentilationZoneCalculator zoneProcessor;
	
	private FacadeBoundaryCalculator2 ventilationProcessor;
	
	public EnergySectorEPWCalculator2() {
		super();
		
		edgeProcessor = new EPWSectorShadingVisitor();
		boundaryProcessor = new FacadeBoundaryCalculator();
		constructionProcessor = new ConstructionCollector();
		volumeProcessor = new MonthlyWindowVisitor();
		zoneProcessor = new VentilationZoneCalculator();
		ventilationProcessor = new FacadeBoundaryCalculator2();
	}

	/**
	 * The parent zone is calculated on every call, so each sector of a zone triggers it again.
	 */
	public void calculateEnergySectorEPW(EnergySectorEPW sector){
			zoneProcessor.calculateZone(sector.getParentVentilationZone());			
			boundaryProcessor.processConstruction(sector);
			constructionProcessor.process(sector);
			volumeProcessor.calculateMonthlyWindows(sector);
				
			edgeProcessor.runSector(sector);
			
			ventilationProcessor.processConstruction(sector);
			
			
			for( int month = 0; month < 12; month++ ){
				calculateMonthlyEnergySectorEPW( month, sector );
			}

	}

	
	/**
	 * The calculation routine for EnergySectorEPW elements.
	 * 
	 * @param month
	 * @param sector
	 */
	private void calculateMonthlyEnergySectorEPW( int month, EnergySectorEPW sector){
		
		// Within a month, transfer and ventilation run before cooling net and heat input, overhang
		// and excess gains precede the utilisation chain, and overheating excess runs last. The
		// dedicated ventilation flow, leakage flow and thermal capacity calls take no month, so
		// they are redone on each of the twelve passes.
		EpwTransferCalculator.computeConstructionCoolingTransfer(month, sector);
		EpwTransferCalculator.computeHeatingTransferEnergy(month, sector);
		
		/* for the dedicated ventilation losses */
		EpwVentilationCalc.computeDedicatedVentFlow(sector);
		
		/* for the leakage losses */
		EpwVentilationCalc.computeLeakageFlowSector(sector);
		EpwVentilationCalc.computeHeatVentilationCoeff(month, sector);
		EpwVentilationCalc.computeHeatVentilationLoss(month, sector);
		
		EpwOverheatingCalc.computeCoolingNetSector(month, sector);
		
		EpwHeatInputUpdater.computeHeatInputPerSection(month, sector);
		
		TransparentSCOverhangGains.computeOverhangGainsEpw(month, sector);
		
		EpwOverheatingCalc.computeExcessGainsEpw(month, sector);
		
		EnergySectorEPWUtilisation.computeThermalCapacity(sector);
		EnergySectorEPWUtilisation.computeHeatGammaEpw(month, sector);
		EnergySectorEPWUtilisation.computeHeatTau(month, sector);
		EnergySectorEPWUtilisation.computeHeatA(month, sector);
		EnergySectorEPWUtilisation.computeHeatUtilisationSector(month, sector);
		
		EpwOverheatingCalc.computeOverheatingExcess(month, sector);
	}
}
