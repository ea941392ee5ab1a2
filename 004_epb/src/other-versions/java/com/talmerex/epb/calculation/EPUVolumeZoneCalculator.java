/*
 * Aggregates cooling electricity from an EPU volume's energy sectors up to the volume. After
 * EpuVolumeCalculator processes the volume, every sector accumulates its cooling electricity for
 * all twelve months; only then are the monthly sums and values copied to the volume and the annual
 * cooling energy summed.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.energy.calc.EPUEnergyCalculator;
import com.talmerex.epb.calc.energysector.CoolingElectricityUpdater;

import java.util.Iterator;

public class EPUVolumeZoneCalculator {

	private EpuVolumeCalculator zoneProcessor;
	
	public EPUVolumeZoneCalculator() {
		zoneProcessor = new EpuVolumeCalculator();
	}
	
	public void calculateUnitVolumeZones(EPUVolume volume) {
		zoneProcessor.processVolume(volume);
		
		/* Iterate down the pipeline into the energy sector units */
		Iterator itVentilationZones = volume.getVentilationZonesIterator();
		
		while(itVentilationZones.hasNext()) {
			VentilationZoneEPU ventilationZone = 
				(VentilationZoneEPU)itVentilationZones.next();
			Iterator energySectors = ventilationZone.getEnergySectorsIterator();
			while(energySectors.hasNext()) {
				EnergySectorEPU sector = (EnergySectorEPU)energySectors.next();
				calculateEnergySectorZones(sector);
			}
		}
		
		// This loop starts only after every sector has accumulated, so each month's copy covers
		// all sectors; within a month the sum is copied before the per-month value.
		for (int i = 0; i < 12; i++){
			CoolingElectricityUpdater.copyCoolElectricitySumToVolume( i, volume );
			CoolingElectricityUpdater.copyCoolElectricityToVolume( i, volume );	
		}
		
		// Here we may calculate Annual values from monthly
		EPUEnergyCalculator.sumCoolingMonthlyEnergy(volume);
	}
	
	public void calculateEnergySectorZones(EnergySectorEPU sector){
		for(int month = 0; month < 12; month++) {
			CoolingElectricityUpdater.accumulateCoolingElectricity( month, sector );
		}
	}
}
