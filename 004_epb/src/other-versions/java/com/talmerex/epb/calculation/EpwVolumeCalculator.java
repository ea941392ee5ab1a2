/*
 * Walks an EPW volume zone by zone and sector by sector, running three sector calculators on each
 * sector. processZone and processSector are public for narrower recomputation: EpwCalculator calls
 * processSector for one sector, and EpwTseCalculator calls it for TSE-connected sectors.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;

import java.util.Iterator;

public class EpwVolumeCalculator {

	private EPWSectorCalculator2 sectorVentilationModel =
			new EPWSectorCalculator2();
	private EnergySectorEPWCalculator2 coolingModel =
			new EnergySectorEPWCalculator2();
	private EnergySectorCalculator heatingModel = new
				EnergySectorCalculator();
	
	public void processVolume(EPWVolume volume){
		for(Iterator iter = volume.getVentilationZonesIterator(); 
					iter.hasNext();){
			
			VentilationZoneEPW ventilationZone = 
				(VentilationZoneEPW) iter.next();
			processZone(ventilationZone);
		}
	}
	
	public void processZone(VentilationZoneEPW zone){
		for (Iterator iter =
				zone.getEnergySectorsIterator(); iter.hasNext();){
			EnergySectorEPW sector =
					(EnergySectorEPW)iter.next();
			processSector(sector);
		}
	}
	
	/**
	 * For each sector the three steps run in this fixed order, and each receives only the sector.
	 */
	public void processSector(EnergySectorEPW sector){
		sectorVentilationModel.calculateEPWSectorLoad(sector);
		coolingModel.calculateEnergySectorEPW(sector);
		heatingModel.calculateEnergySector(sector);
	}
	
}
