/*
 * Computes primary heating energy month by month for an EPW volume: for each month every sector in
 * every ventilation zone is computed, then the volume's primary heat for that month, and after all
 * twelve months the monthly heating energy is summed.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.energy.calc.EnergyAggregator;
import com.talmerex.epb.calc.energysector.EpwPrimaryHeatingCalc;

import java.util.Iterator;

public class EPWVolumeSectorCalculator {

	public void calculateVolumeSectors(EPWVolume volume) {
		
		for (int i = 0; i < 12; i++){
			calculateMonthlyVolumeSectors(i, volume);
		}
		EnergyAggregator.sumHeatingMonthlyEnergy(volume);
	}
	
	public void calculateMonthlyVolumeSectors(int month, EPWVolume volume) {
			// Iterate down into the ventilation sector level
			Iterator itEnergySectors = null;
			Iterator itVentilationZones = volume.getVentilationZonesIterator();
		
			while (itVentilationZones.hasNext()) {
				
				VentilationZoneEPW zone = (VentilationZoneEPW)itVentilationZones.next();
				itEnergySectors = zone.getEnergySectorsIterator();
				
				while (itEnergySectors.hasNext()){
					EnergySectorEPW sector = (EnergySectorEPW)itEnergySectors.next();
					EpwPrimaryHeatingCalc.computePrimaryHeatingEnergy(month, sector);
				}
			}		
		// Runs after the zone loop for the same month, so all of that month's sectors are computed
		// before the volume figure for the month.
		EpwPrimaryHeatingCalc.computeVolumePrimaryHeat(month, volume);
	}
}
