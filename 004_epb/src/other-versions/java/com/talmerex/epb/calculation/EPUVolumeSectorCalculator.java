/*
 * Runs the heating-side calculation for every energy sector of an EPU volume, walking ventilation
 * zones and then each zone's sectors. For each sector it first runs the construction, boundary,
 * shading and zone processors held as fields. It then computes once-per-sector values such as
 * design occupancy, lighting factor, monthly shading and ventilation flow, makes twelve monthly
 * passes, and finally computes the net secondary heating energy. The processors are created once
 * in the constructor and reused for every sector.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calc.energysector.EnergySectorEpuUpdater;
import com.talmerex.epb.calc.energysector.EpuCoolingLoadCalc;
import com.talmerex.epb.calc.energysector.EpuEnergyCalculator;
import com.talmerex.epb.calc.energysector.EpuInternalGainsCalc;
import com.talmerex.epb.calc.energysector.EpuTransferCalculator;
import com.talmerex.epb.calc.energysector.EpuVentilationCalc;
import com.talmerex.epb.calc.energysector.TransparentSCGains;
import com.talmerex.epb.calculation.space.LightingCalculator;
import com.talmerex.epb.calc.outputs.energy.EnergySectorCalculator;

import java.util.Iterator;

public class EPUVolumeSectorCalculator {

	private EnergySectorCalculator energySectorCalculator;
	
	private EPUCalculator epuCalculator;
	
	private EPUCalculator2 epuCalculator2;
	
	private FloorProcessor floorProcessor;
	
	private VentilationZoneCalculator ventilationZoneCalculator;
	
	private FacadeBoundaryCalculator boundaryCalculator;
	
	private ConstructionCollector constructionCollector;
	 
	private MonthlyShadingVisitor shadingVisitor;
	
	private EPUSectorShadingVisitor sectorShadingVisitor;
	
	private FacadeBoundaryCalculator2 facadeBoundaryCalculator2;
	
	public EPUVolumeSectorCalculator() {		
		energySectorCalculator = new EnergySectorCalculator();
		epuCalculator = new EPUCalculator();
		epuCalculator2 = new EPUCalculator2();
		floorProcessor = new FloorProcessor();
		ventilationZoneCalculator = new VentilationZoneCalculator();
		
		boundaryCalculator = new FacadeBoundaryCalculator();
		constructionCollector = new ConstructionCollector();
		shadingVisitor = new MonthlyShadingVisitor();
		sectorShadingVisitor = new EPUSectorShadingVisitor();
		facadeBoundaryCalculator2 = new FacadeBoundaryCalculator2();
	}
	
	/**
	 * Zones are visited in iterator order and each zone's sectors in turn; the raw iterators are
	 * cast, so an element of another type throws ClassCastException, and an empty volume or zone
	 * produces no work.
	 */
	public void calculateUnitVolumeSectors(EPUVolume volume) {
		/* Iterate down the pipeline into the energy sector units */
		Iterator itVentilationZones = volume.getVentilationZonesIterator();
		
		while(itVentilationZones.hasNext()) {
			VentilationZoneEPU ventilationZone = 
				(VentilationZoneEPU)itVentilationZones.next();
			Iterator energySectors = ventilationZone.getEnergySectorsIterator();
			while(energySectors.hasNext()) {
				EnergySectorEPU sector = (EnergySectorEPU)energySectors.next();
				calculateEnergySector(sector);
			}
		}		
	}
	
	/**
	 * Each sector calls calculateZone on its parent ventilation zone, so a zone with three sectors
	 * is calculated three times, once before each sector's shading and monthly steps.
	 */
	public void calculateEnergySector(EnergySectorEPU sector){		
		
		boundaryCalculator.processConstruction(sector);
		constructionCollector.process(sector);
		
		energySectorCalculator.finalizeSector(sector);
				
		epuCalculator.calculateSector(sector);
		epuCalculator2.calculateEnergySectorResults(sector);
		
		floorProcessor.processSector(sector);
		
		ventilationZoneCalculator.calculateZone(sector.getParentVentilationZoneEPU());
		
		sectorShadingVisitor.runSector(sector);
		facadeBoundaryCalculator2.processConstruction(sector);
		
		// Precollect occupancy
		EpuInternalGainsCalc.computeDesignOccupancy(sector);
		// These steps, the monthly shading and the ventilation flow run once per sector, before
		// any month is computed, rather than inside the monthly loop.
		EpuInternalGainsCalc.computeLightingFactor(sector);
		LightingCalculator.computeSectorAreaFromVolume(sector);
		
		shadingVisitor.calculateMonthlyShading(sector);
		
		EpuVentilationCalc.computeVentilationFlowEpu(sector);
		
		// Months run from 0 to 11 in ascending order, and computeHeatNetSecondaryEnergy is called
		// only after all twelve have finished.
		for(int month = 0; month < 12; month++) {
			calculateMonthlyEnergySector(month, sector);
		}
		
		EnergySectorEpuUpdater.computeHeatNetSecondaryEnergy(sector);
	}
	
	/**
	 * Within a month the steps run in a fixed sequence: transfer, ventilation, latent cooling,
	 * gains and heating load first, then thermal capacity per floor, then loss factor, time
	 * constants and cooling load adjustment; month is passed on unchecked.
	 */
	public void calculateMonthlyEnergySector(int month, EnergySectorEPU sector){
		
		EpuTransferCalculator.computeConstructionHeatingTransfer(month, sector);
		EpuTransferCalculator.computeHeatingTransferEnergyEpu(month, sector);
		EpuVentilationCalc.computeHeatVentCoeffEPU(month, sector);
		EpuVentilationCalc.computeHeatVentLossSector(month, sector);
		EpuCoolingLoadCalc.computeLatentCoolingLoadSector(month, sector);
		EpuInternalGainsCalc.computeHeatingPhi(month, sector);
		EpuInternalGainsCalc.computeInternalHeatGain(month, sector);
		TransparentSCGains.computeSolarHeatGainsEpu(month, sector);
		EpuCoolingLoadCalc.computeHeatingLoadEpu(month, sector);		
		// Effective thermal capacity takes a floor and no month, so it is recalculated for every
		// floor on each of the twelve passes.
		Iterator itFloors = sector.getFloorConstructionIterator();
		while(itFloors.hasNext()) {
			FloorConstruction floor = (FloorConstruction)itFloors.next();
			EpuEnergyCalculator.computeEffectiveThermalCapacity(floor);
		}
		EpuEnergyCalculator.computeHeatingLossFactor(month, sector);
		EpuEnergyCalculator.computeHeatingTimeConstant(month, sector);
		EpuEnergyCalculator.computeHeatingA(month, sector);
		EpuEnergyCalculator.computeCoolingTimeConstantSector(month, sector);
		
		EpuCoolingLoadCalc.computeCoolingLoadAdjustment(month, sector);
	}
}
