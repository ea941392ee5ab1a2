/*
 * Recomputes only the TSE part of an EPW volume. If the volume has a TSE system, each connected
 * sector is reprocessed, then the tap-water and TSE steps run over the volume. A volume without a
 * TSE system is left untouched.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.tapwater.visitor.TapWaterCalculator;

import java.util.List;

public class EpwTseCalculator {

	private TSEProcessor tseModel = new TSEProcessor();
	private EpwVolumeCalculator sectorCalculator =
		new EpwVolumeCalculator();
	private TapWaterCalculator tseSectorModel = new TapWaterCalculator();
	
	public void calculateTse(EPWVolume volume){
		if(volume.hasTSESystem()){
			
			List<EnergySectorEPW> sectors = volume.getEnergySectors();
			for(EnergySectorEPW sector : sectors){
				if(sector.isConnectedToTSE()){
					sectorCalculator.processSector(sector);
				}
			}
			
			tseSectorModel.processVolume(volume);
			tseModel.process(volume);
		}
	}
	
}
