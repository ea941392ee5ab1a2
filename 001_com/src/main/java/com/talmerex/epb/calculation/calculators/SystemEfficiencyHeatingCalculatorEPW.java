/*
 * Computes EPW heating system efficiency from its parts: emission, distribution and storage
 * efficiencies in that order, then n_sys_heat for the sector.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPW;

public class SystemEfficiencyHeatingCalculatorEPW {

	/**
	 * The helpers are created once per instance and reused for every call.
	 */
	private EmissionEfficiencyHeatingCalculatorEPW emissionEfficiencyHeatingCalculatorEPW = new EmissionEfficiencyHeatingCalculatorEPW();
	private DistributionEfficiencyCalculatorEPW distributionEfficiencyCalculatorEPW = new DistributionEfficiencyCalculatorEPW();
	private StorageEfficiencyCalculatorEPW storageEfficiencyCalculatorEPW = new StorageEfficiencyCalculatorEPW();

	public void calculate(EnergySectorEPW energySectorEPW) {
		emissionEfficiencyHeatingCalculatorEPW.calculate(energySectorEPW);
		distributionEfficiencyCalculatorEPW.calculate(energySectorEPW);
		storageEfficiencyCalculatorEPW.calculate(energySectorEPW);
		SystemEfficiencyEPW.calculate_n_sys_heat(energySectorEPW);
	}
	
	
	/**
	 * Same sequence starting from a heating system; the final step reaches the sector through
	 * getParentEnergySector, which must be an EnergySectorEPU-free EnergySectorEPW or the cast
	 * fails.
	 */
	public void calculate(HeatingSystem heatingSystem){
		emissionEfficiencyHeatingCalculatorEPW.calculate(heatingSystem);
		distributionEfficiencyCalculatorEPW.calculate(heatingSystem);
		storageEfficiencyCalculatorEPW.calculate(heatingSystem);
		SystemEfficiencyEPW.calculate_n_sys_heat((EnergySectorEPW)heatingSystem.getParentEnergySector());
	}
}
