/*
 * Gathers monthly cooling electricity from every energy sector of a volume and then moves the
 * totals onto the volume. calculateVolume walks the ventilation zones and their sectors, calling
 * calculateSector on each to accumulate twelve months. Only after all sectors are done does it
 * copy the monthly sums to the volume and total them.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.energy.calc.EPUEnergyCalculator;
import com.talmerex.epb.calc.energysector.CoolingElectricityUpdater;

import java.util.Iterator;

public class EPVolumeCalculator3 {

	public void calculateVolume(EPVolume volume) {
		Iterator ventilationZonesIterator = volume.getVentilationZonesIterator();
		VentilationZone ventilationZone = null;
		Iterator energySectorsIterator = null;
		
		while (ventilationZonesIterator.hasNext()) {
			ventilationZone = (VentilationZone) ventilationZonesIterator.next();
			energySectorsIterator = ventilationZone.getEnergySectorsIterator();

			while (energySectorsIterator.hasNext()) {								
				calculateSector((EnergySector)energySectorsIterator.next());
			}
		}
		// Runs once after the zone loop, so the copy steps come after every sector has added its
		// months.
		int currentMonth = 0;
		for (currentMonth = 0; currentMonth < 12; currentMonth++) {
			CoolingElectricityUpdater.copyCoolElectricitySumToVolume(currentMonth, volume);	
			CoolingElectricityUpdater.copyCoolElectricityToVolume(currentMonth, volume);
		}
		EPUEnergyCalculator.sumCoolingMonthlyEnergy(volume);
	}

	/**
	 * Accumulates the cooling electricity of the sector for each month.
	 * @param sector
	 */
	public void calculateSector(EnergySector sector) {
		int currentMonth = 0;
		// Each call adds this sector's months 0 to 11; calling it twice for one sector adds it
		// twice.
		for (currentMonth = 0; currentMonth < 12; currentMonth++) {			
			CoolingElectricityUpdater.accumulateCoolingElectricity(currentMonth, sector);
		}
		
	}
}
