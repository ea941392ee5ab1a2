/*
 * Computes EPU cooling system efficiency, letting the inherited visitor on the cooling transport
 * medium choose the normal or equivalent sequence.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPU;

public class SystemEfficiencyCoolingCalculatorEPU extends SysEffCalculatorEPU  {

	
	/**
	 * The helper calculators are created once and reused by both sequences.
	 */
	private DistributionLossesCoolingCalculator distributionLossesCalculator = new DistributionLossesCoolingCalculator();
	private DestructionFactorCalculator destructionFactorCalculator = new DestructionFactorCalculator();
	private NEDHeatingCalculatorEPU nedHeatingCalculator = new NEDHeatingCalculatorEPU();
	private NEDCoolingCalculatorEPU nedCoolingCalculator = new NEDCoolingCalculatorEPU();
	
	
	public void calculate(EnergySectorEPU energySectorEPU) {
		energySectorEPU.getCoolingSystem().getCoolingTransportMedium().acceptVisitor(this);
	}


	@Override
	protected void calculate_normal(EnergySectorEPU energySectorEPU) {
        nedHeatingCalculator.calculate(energySectorEPU);
        nedCoolingCalculator.calculate(energySectorEPU);
		// Only the normal path computes the sector's net heating and cooling values and their f
		// factors before the efficiency.
		SystemEfficiencyEPU.calculate_Q_heat_net_seci_a(energySectorEPU);
		SystemEfficiencyEPU.calculate_Q_cool_net_seci_a(energySectorEPU);
		SystemEfficiencyEPU.calculate_f_heat_net(energySectorEPU);
		SystemEfficiencyEPU.calculate_f_cool_net(energySectorEPU);
		// Both paths compute distribution losses and the heating system's destruction factor
		// before the final efficiency step.
		distributionLossesCalculator.calculate(energySectorEPU);
		destructionFactorCalculator.calculate(energySectorEPU.getHeatingSystem());
		SystemEfficiencyEPU.calculate_n_sys_cool(energySectorEPU);
	}


	@Override
	protected void calculate_eq(EnergySectorEPU energySectorEPU) {
        nedHeatingCalculator.calculate(energySectorEPU);
        nedCoolingCalculator.calculate(energySectorEPU);
		distributionLossesCalculator.calculate(energySectorEPU);
		destructionFactorCalculator.calculate(energySectorEPU.getHeatingSystem());
		// The equivalent formula follows the same net-energy, distribution and destruction steps
		// but skips the per-sector net and f factor steps.
		SystemEfficiencyEPU.calculate_n_sys_cool_eq(energySectorEPU);
	}
}
