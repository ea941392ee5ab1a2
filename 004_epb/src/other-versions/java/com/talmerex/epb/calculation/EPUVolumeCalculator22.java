/*
 * Computes an EPU volume's unit values in two stages: a TransportMediumVisitor first calculates
 * the transport volume, then the auxiliary heat and pumps figures are computed for each month
 * index from 0 to 11.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.auxiliary.EnergySectorFanCalculator;

public class EPUVolumeCalculator22 {

	private TransportMediumVisitor unitVolumeProcessor;
	
	public EPUVolumeCalculator22() {
		unitVolumeProcessor = new TransportMediumVisitor();
	}
	
	public void calculateUnitVolume(EPUVolume volume) {
		/* Calculate the Volume */
		unitVolumeProcessor.calculateTransportVolume(volume);
		
		for (int i = 0; i < 12; i++) {
			calculateMonthlyUnitVolume(i, volume);
		}
	}
	
	public void calculateMonthlyUnitVolume(int month, EPUVolume volume) {
		EnergySectorFanCalculator.computeVolumeAuxHeatAndPumps(month, volume);
	}
}
