/*
 * Walks each ventilation zone of an EPUVolume and each energy sector in it. For every sector it
 * runs the cooling calculation once, then the heating gross energy for each month.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calc.energysector.GrossEnergyCalculator;

import java.util.Iterator;

public class ZoneSectorProcessor {
	private EPUCoolingCalculator zoneStep = new EPUCoolingCalculator();

	public void processVolume(EPUVolume bean) {
		Iterator<VentilationZoneEPU> zones = bean
				.getVentilationZonesIterator();
		while (zones.hasNext()) {
			VentilationZoneEPU zone = zones.next();
			Iterator<EnergySectorEPU> sectors = zone
					.getEnergySectorsIterator();
			while (sectors.hasNext()) {
				EnergySectorEPU sector = sectors.next();
				processSector(sector);
			}
		}
	}
	
	public void processSector(EnergySectorEPU sector) {
		// Cooling is calculated before any monthly gross heating step for the same sector.
		zoneStep.calculateEPUCooling(sector);
		
		for (int mi = 0; mi < 12; mi++) {
			processMonth(mi, sector);
		}
	}

	/**
	 * mi is a zero-based month index, 0 through 11.
	 */
	private void processMonth(int mi, EnergySectorEPU sector) {
		GrossEnergyCalculator.computeHeatingGrossEnergy(mi, sector);
	}
}
