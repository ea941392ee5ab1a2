/*
 * Computes the monthly pilot flame figure for a volume, once for each month index from 0 to 11 in
 * ascending order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.auxiliary.PilotFlameCalculator;

public class EPVolumeCalculator2 {
	
	public void calculateVolume(EPVolume volume){
		
		for (int i = 0; i < 12; i++){
			calculateMonthlyVolume(i, volume);
		}
		
	}
	
	public void calculateMonthlyVolume(int month, EPVolume volume) {
		PilotFlameCalculator.calculateQPilotMonthly(month, volume);
	}
}
