/*
 * For each month 0 to 11, sums the volume's PV panel output and derives its PV electricity, then
 * totals the monthly PV energy once all twelve months are done.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.energy.calc.EnergyAggregator;

public class VolumeMonthlyCalculator {
	
	public void calculateVolumeMonthly(EPVolume volume) {
		for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
			EnergyAggregator.sumPvPanelsW(monthIndex, volume);
			EnergyAggregator.computePvElectricity(monthIndex, (Volume)volume);
		}
		EnergyAggregator.sumPvMonthlyEnergy(volume);
	}
}
