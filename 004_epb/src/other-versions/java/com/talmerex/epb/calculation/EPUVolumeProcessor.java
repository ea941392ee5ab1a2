/*
 * Runs the full EPU volume pipeline in a fixed order: stepC first, then intStep, the
 * EPUVolumeCalculator2 chain, humidification, the unit volume zones, and last the characteristic
 * energy.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.energy.calc.EPUEnergyCalculator;

/**
 * Processes the EPUVolume and passes the data for calculation
 * @see EPUVolume
 * 
 */
public class EPUVolumeProcessor {

	private EPUCalculator intStep;
	private EPUVolumeCalculator2 forStep;
	private HumidificationCalculator2 stepA;
	private EPUVolumeZoneCalculator stepB;
	private EpCalculator stepC;

	public EPUVolumeProcessor() {
		intStep = new EPUCalculator();
		forStep = new EPUVolumeCalculator2();
		stepA = new HumidificationCalculator2();
		stepB = new EPUVolumeZoneCalculator();
		stepC = new EpCalculator();
	}

	public void calculate(EPUVolume vol) {
		stepC.calculate(vol);
		intStep.calculateVolume(vol);
		// Runs three inner volume steps plus the monthly auxiliary electricity and its sum.
		forStep.calculate(vol);
		stepA.calculateVolume(vol);
		stepB.calculateUnitVolumeZones(vol);
		// Apel Calculul consumului final
		EPUEnergyCalculator.computeEPUCharEnergy(vol);
	}

}
