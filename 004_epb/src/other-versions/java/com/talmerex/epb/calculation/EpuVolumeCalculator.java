/*
 * Walks every energy sector in every ventilation zone of an EPU volume and runs a per-sector
 * chain: sector-unit calculation, cooling-system dispatch, setEpuCoolingFractionOne, then a final
 * cooling step for each month. processSector is public, so a single sector can be recomputed
 * without walking the whole volume.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calc.energysector.EpuEnergySector;

import java.util.Iterator;

public class EpuVolumeCalculator {

	private EnergySectorEPUCalculator2 ventilationModel = new EnergySectorEPUCalculator2();
	private CoolingSystemDispatcher coolingModel = new CoolingSystemDispatcher();
	
	public void processVolume(EPUVolume volume){
		for(Iterator iter = volume.getVentilationZonesIterator(); iter.hasNext();){
			VentilationZoneEPU zone = (VentilationZoneEPU)iter.next();
			
			for(Iterator iterator = zone.getEnergySectorsIterator(); 
										iterator.hasNext();){
				EnergySectorEPU sector = (EnergySectorEPU)iterator.next();
				processSector(sector);
			}
		}
	}
	
	public void processSector(EnergySectorEPU sector){
		ventilationModel.calculateEnergySectorUnit(sector);
		
		coolingModel.dispatchCoolingSystem(sector.getCoolingSystem());
		EpuEnergySector.setEpuCoolingFractionOne(sector);

		// Months are indexed 0 to 11, and the monthly step runs only after the three per-sector
		// steps above.
		for(int i = 0; i < 12; i++){
			processMonth(i, sector);
		}
	}

	private void processMonth(int i, EnergySectorEPU sector) {
		EpuEnergySector.setEpuCoolingFinal(i, sector);
	}
	
}
