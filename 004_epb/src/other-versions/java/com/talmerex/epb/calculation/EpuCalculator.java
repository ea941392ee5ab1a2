/*
 * Runs two calculators on an EPU volume, then the two EnergyAggregator steps: total energy and
 * then monthly cogeneration energy. All four run in that fixed order on the same volume object.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.energy.calc.EnergyAggregator;

public class EpuCalculator {

	private EPUVentilationCalculator ventilationModel = new EPUVentilationCalculator();
	private EPUVolumeProcessor coolingModel = new EPUVolumeProcessor();
	
	public void calculate(EPUVolume volume){
		ventilationModel.calculateVolume(volume);
		coolingModel.calculate(volume);
		
		EnergyAggregator.computeTotalEnergy(volume);
		EnergyAggregator.sumCogenMonthlyEnergy(volume);
	}
	
}
