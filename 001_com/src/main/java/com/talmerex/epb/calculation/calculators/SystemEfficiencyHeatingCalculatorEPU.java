/*
 * Computes EPU heating system efficiency. The sector's cooling transport medium decides, through
 * the inherited visitor, which sequence runs, so the cooling system and its medium must be present
 * even for this heating result.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPU;

public class SystemEfficiencyHeatingCalculatorEPU  extends SysEffCalculatorEPU {

	private NEDHeatingCalculatorEPU nedHeatingCalculator = new NEDHeatingCalculatorEPU();
	private NEDCoolingCalculatorEPU nedCoolingCaclulator = new NEDCoolingCalculatorEPU();
	private DestructionFactorCalculator destructionFactorCalculator = new DestructionFactorCalculator();
	
	private DistributionLossesHeatingCalculator distributionLossesHeatingCalculator = new DistributionLossesHeatingCalculator();

	public void calculate(EnergySectorEPU energySectorEPU) {
		energySectorEPU.getCoolingSystem().getCoolingTransportMedium().acceptVisitor(this);	
	}

	protected void calculate_normal(EnergySectorEPU energySectorEPU) {
		nedHeatingCalculator.calculate(energySectorEPU);
		nedCoolingCaclulator.calculate(energySectorEPU);	
		// Net heating and cooling values come before distribution losses; f_heat_net is computed
		// only after the destruction factor, just ahead of n_sys_heat.
		SystemEfficiencyEPU.calculate_Q_heat_net_seci_a(energySectorEPU);
		SystemEfficiencyEPU.calculate_Q_cool_net_seci_a(energySectorEPU);
		distributionLossesHeatingCalculator.calculate(energySectorEPU);
		destructionFactorCalculator.calculate(energySectorEPU.getHeatingSystem());
		SystemEfficiencyEPU.calculate_f_heat_net(energySectorEPU);
		SystemEfficiencyEPU.calculate_n_sys_heat(energySectorEPU);
	}

	/**
	 * Equivalent path: the same net-energy, distribution and destruction steps, then the
	 * equivalent formula, with no per-sector net or f_heat_net step.
	 */
	protected void calculate_eq(EnergySectorEPU energySectorEPU) {
		nedHeatingCalculator.calculate(energySectorEPU);
		nedCoolingCaclulator.calculate(energySectorEPU);
		distributionLossesHeatingCalculator.calculate(energySectorEPU);
		destructionFactorCalculator.calculate(energySectorEPU.getHeatingSystem());
		SystemEfficiencyEPU.calculate_n_sys_heat_eq(energySectorEPU);
	}
}
