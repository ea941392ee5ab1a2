/*
 * Computes heating gross energy for every EPW energy sector in every ventilation zone of a volume,
 * running through sectors zone by zone and months 0 to 11 for each sector.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.calc.energysector.GrossEnergyCalculator;

import java.util.Iterator;

public class SectorGrossEnergyCalculator {

	public void calculateVolume(EPWVolume volume){

		Iterator volumeVentilationZones = volume.getVentilationZonesIterator();

		while(volumeVentilationZones.hasNext()){
			VentilationZoneEPW currentZone = (VentilationZoneEPW) volumeVentilationZones.next();


			Iterator zoneEnergySectors = currentZone.getEnergySectorsIterator();
			while(zoneEnergySectors.hasNext()){
				EnergySectorEPW currentEnergySector = (EnergySectorEPW) zoneEnergySectors.next();

				calculateEnergySector(currentEnergySector);

			}
		}
	}

	/**
	 * Runs calculateMonth for m from 0 to 11, so each sector gets twelve gross energy values.
	 */
	public void calculateEnergySector(EnergySectorEPW currentEnergySector){
		// --- m --- 12 months per energy sector ---
		for (int m=0; m<12; m++){

			calculateMonth(m, currentEnergySector);

		}
	}

	/**
	 * Each month is a single gross energy computation for that sector.
	 */
	public void calculateMonth(int m, EnergySectorEPW currentEnergySector){

		GrossEnergyCalculator.computeHeatingGrossEnergy(m, currentEnergySector);

	}



}
