/*
 * Drives the EPW calculation for either a whole volume or a single sector. calculateVolume
 * processes all sectors first, then each sector's heating system. It runs the tap-water and TSE
 * steps only if the volume has a TSE system, and runs the ventilation step last. calculateSector
 * repeats this chain for one sector; if that sector is connected to the TSE, the other connected
 * sectors are recomputed first, because the volume-level TSE steps then run over all of them.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.thermalsolar.SolarThermalCalculator;
import com.talmerex.epb.tapwater.visitor.TapWaterCalculator;

import java.util.List;

public class EpwCalculator {

	private EpwVolumeCalculator volumeCalculator = new
			EpwVolumeCalculator();
	private HeatingSystemProcessor heatingModel =
			new HeatingSystemProcessor();
	private VentilationEPWCalculator ventilationModel =
			new VentilationEPWCalculator(); 
	private TSEProcessor tseModel = new TSEProcessor();
	private TapWaterCalculator tseSectorModel = new TapWaterCalculator();
	
	public void calculateVolume(EPWVolume volume){
		volumeCalculator.processVolume(volume);
		
		List<EnergySectorEPW> sectors = volume.getEnergySectors();
		for(EnergySectorEPW sector : sectors){
			heatingModel.processHeatingSystem(sector.getHeatingSystem());
		}
		
		if(volume.hasTSESystem()){
			// In both methods the tap-water step runs before TSEProcessor.process.
			tseSectorModel.processVolume(volume);
			tseModel.process(volume);
		}
		
		ventilationModel.calculateVentilationVolume(volume);
	}
	
	public void calculateSector(EnergySectorEPW sector){
		EPWVolume volume = sector.getParentEPWVolume();
		volumeCalculator.processSector(sector);
		
		heatingModel.processHeatingSystem(sector.getHeatingSystem());
		
		if(volume.hasTSESystem()){
			if(sector.isConnectedToTSE()){
			
				//recalculate the other sectors connected to the tse
				//before the tse of the volume is reprocessed
				for(EnergySectorEPW sectorEpw:(List<EnergySectorEPW>)volume.getEnergySectors()){
					if(sectorEpw.isConnectedToTSE() && sectorEpw != sector){
						volumeCalculator.processSector(sectorEpw);
					}
				}
				tseSectorModel.processVolume(volume);
				tseModel.process(volume);
			}else{
				// A sector in a TSE volume that is not connected gets no TSE pass; instead its
				// solar fraction is reset for each of the 12 months.
				for(int month = 0; month < 12; month++){
					SolarThermalCalculator.resetSectorSolarFraction(month, sector);
				}
			}
		}
		ventilationModel.calculateVentilationSector(sector);
	}
	
}
