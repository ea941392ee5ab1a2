/*
 * Computes an EPU volume by first calculating its transport volume through a
 * TransportMediumVisitor and then the annual pump figures in one call, with no monthly loop.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.auxiliary.EnergySectorFanCalculator;

public class EPUVolumeCalculator3 {

	private TransportMediumVisitor unitVolumeProcessor;
	

	public EPUVolumeCalculator3() {
		unitVolumeProcessor = new TransportMediumVisitor();
	}
	
	public void calculateUnitVolume(EPUVolume volume) {
		/* Calculate the Volume */
		unitVolumeProcessor.calculateTransportVolume(volume);
				
		EnergySectorFanCalculator.computePumpsAnnual(volume);		
	}
	
	
}
