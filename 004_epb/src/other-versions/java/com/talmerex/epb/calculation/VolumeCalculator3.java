/*
 * Runs the calculation of one EPU volume through a single shared object obtained from getInstance.
 * calculateVolume first runs the volume-wide steps, then visits every ventilation zone and each of
 * its energy sectors. For each sector it dispatches the cooling system efficiency before the
 * sector, cooling medium, distribution and sector processing steps. It ends with the volume zone
 * results, characteristic and reference energy, and total energy. The helper calculators are
 * created once with the instance and reused for every volume, so any state they keep carries from
 * one call to the next.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.energy.calc.EPUEnergyCalculator;
import com.talmerex.epb.energy.calc.EnergyAggregator;
import com.talmerex.epb.calc.outputs.energy.NonResidentialCalculator;

import java.util.Iterator;

public class VolumeCalculator3 {
	private NonResidentialCalculator volumeSetup = new NonResidentialCalculator();
	
	private HeatingSystemProcessor ventilationLoss = new HeatingSystemProcessor();
	private CoolingSystemDispatcher coolingSystemCalc = new CoolingSystemDispatcher();
	private VentilationZoneCalculator zoneHeatCalc = new VentilationZoneCalculator();
	private VentilationZoneVisitor ventilationZoneCalc = new VentilationZoneVisitor();
	
	private EPUCalculator2 infiltrationCalc = new EPUCalculator2();
	private EPUVolumeCalculator22 fabricCalc = new EPUVolumeCalculator22();
	private EPUVolumeCalculator2 solarCalc = new EPUVolumeCalculator2();
	private EPUCalculator thermalBridgeCalc = new EPUCalculator();
	
	private EpuVolumeCalculator energySectorCalc = new EpuVolumeCalculator();
	
	private HumidificationCalculator2 boundaryCalc = new HumidificationCalculator2();
	private EPUVolumeZoneCalculator volumeCalc = new EPUVolumeZoneCalculator();
	
	private EnergySectorEPUCalculator2 distributionCalc = new EnergySectorEPUCalculator2();
	private EPUCoolingCalculator heatingCalc = new EPUCoolingCalculator();
	private EnergySectorEPUCalculator sectorCalc = new EnergySectorEPUCalculator();
	private EPUSectorCalculator coolingCalc = new EPUSectorCalculator();
	
	/**
	 * Created on the first getInstance call and never reset here, so every caller shares the same
	 * calculators.
	 */
	private static VolumeCalculator3 instance;
	
	public static VolumeCalculator3 getInstance() {
		if (instance == null) {
			instance = new VolumeCalculator3(); 
		}

		return (instance);
	}
	
	/**
	 * Private, so getInstance is the only way to obtain an object.
	 */
	private VolumeCalculator3() {		
	}

	public void calculateVolume(EPUVolume volume) {
		// Volume-wide steps run before the zone loop, so every sector is processed after setup,
		// thermal bridges, infiltration, fabric, solar and boundary steps for its volume.
		volumeSetup.calculateVolume(volume);
		thermalBridgeCalc.calculateVolume(volume);
		infiltrationCalc.calculateVolume(volume);
		fabricCalc.calculateUnitVolume(volume);
		solarCalc.calculate(volume);
		
		boundaryCalc.calculateVolume(volume);
	
    
		Iterator ventilationZonesIterator = volume.getVentilationZonesIterator();
		VentilationZoneEPU ventilationZone = null;
		ventilationZone = null;
		
		while (ventilationZonesIterator.hasNext()) {
			ventilationZone = (VentilationZoneEPU) ventilationZonesIterator.next();
			// Each zone is processed before any of its sectors.
			ventilationZoneCalc.processZone(ventilationZone);
			Iterator energySectorsIterator = ventilationZone.getEnergySectorsIterator();
			EnergySectorEPU energySector = null;
			while (energySectorsIterator.hasNext()) {
				energySector = (EnergySectorEPU) energySectorsIterator.next();

				// The cooling system efficiency is applied before the sector calculation and the
				// cooling medium step, which follow in this order for every sector.
				coolingSystemCalc.dispatchCoolingSystem(energySector.getCoolingSystem());
								
				sectorCalc.calculateEnergySector(energySector);
				coolingCalc.visitCoolingMedium(energySector);
				
				distributionCalc.calculateEnergySectorUnit(energySector);
				energySectorCalc.processSector(energySector);
				
				
			} // end of while energy sector loop			
		} // end loop for ventilation zone
		
		// Runs after all zones and sectors: volume zone results first, then characteristic and
		// reference energy, with total energy last.
		volumeCalc.calculateUnitVolumeZones(volume);
		EPUEnergyCalculator.computeEPUCharEnergy(volume);
		EPUEnergyCalculator.computeEPURefEnergy(volume);

		
		EnergyAggregator.computeTotalEnergy(volume);
	}
}
