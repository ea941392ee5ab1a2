/*
 * Runs the cooling calculation for one EPW energy sector as a once-per-sector setup followed by
 * one pass per month from 0 to 11. The setup computes the cooling reduction factor on the parent
 * ventilation zone, the specific transmission and solar sub-results, C_seci and the ATE step. Each
 * monthly pass then computes losses, gains, the utilization factor, Q_excess and Q_cool_net for
 * that month. Every step returns void, so the call order carries the dependencies.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.InternalGainsEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.UtilizationFactorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.VentilationLossesEPW;

public class NEDCoolingCalculatorEPW {
	
	private SpecificTLOutsideCalculator specificTLOutsideCalculator = new SpecificTLOutsideCalculator();
	private SpecificTLAORCoolingCalculator specificTLAORCoolingCalculator = new SpecificTLAORCoolingCalculator();
	private SpecificSGCoolingOutsideCalculatorEPW specificSGCoolingOutsideCalculator = new SpecificSGCoolingOutsideCalculatorEPW();
	private SpecificSGCoolingAORCalculatorEPW specificSGCoolingAORCalculator = new SpecificSGCoolingAORCalculatorEPW();
	private CoolingReductionFactorCalculator reductionFactorCalculator = new CoolingReductionFactorCalculator();
	private ATECalculator ATECalculator = new ATECalculator();
	
	public void calculate(EnergySectorEPW energySector) {
		reductionFactorCalculator.calculate(energySector.getParentVentilationZone());
		specificTLOutsideCalculator.calculate(energySector);
		specificTLAORCoolingCalculator.calculate(energySector);
		
		// C_seci is computed once here, before the solar steps and before any month.
		UtilizationFactorEPW.calculate_C_seci(energySector);
		
		specificSGCoolingOutsideCalculator.calculate(energySector);
		specificSGCoolingAORCalculator.calculate(energySector);
		
		ATECalculator.calculate(energySector);
		
		for (int month = 0; month<12;month++) {
			calculate(month, energySector);
		}
	}
	
	/**
	 * Public, so a single month can be run directly, but it repeats none of the setup done in
	 * calculate(EnergySectorEPW) and relies on those values for the same sector.
	 */
	public void calculate(int month, EnergySectorEPW energySector) {
		//transmission
		TransmissionLossesEPW.calculate_H_T_cool_seci_m(month, energySector);
		TransmissionLossesEPW.calculate_Q_T_cool_seci_m(month, energySector);
		//ventilation
		VentilationLossesEPW.calculate_V_dedic_seci(energySector);
		VentilationLossesEPW.calculate_V_in_exfilt_cool_seci(energySector);
		VentilationLossesEPW.calculate_H_V_cool_seci_m(month, energySector);
		VentilationLossesEPW.calculate_Q_V_cool_seci_m(month, energySector);
		NEDEPW.calculate_Q_L_cool_seci_m(month, energySector);
		InternalGainsEPW.calculate_Q_i_seci_m(month, energySector);
		SunGainsEPW.calculate_Q_s_cool_seci_m(month, energySector);
		NEDEPW.calculate_Q_g_cool_seci_m(month, energySector);
		
		UtilizationFactorEPW.calculate_tau_cool_seci_m(month, energySector);
		UtilizationFactorEPW.calculate_a_cool(month, energySector);
		UtilizationFactorEPW.calculate_gamma_cool_seci_m(month, energySector);
		UtilizationFactorEPW.calculate_etha_util_cool_seci_m(month, energySector);
		// Q_excess is computed after etha_util and before Q_cool_net of the same month.
		NEDEPW.calculate_Q_excess_cool_seci_m(month, energySector);
		NEDEPW.calculate_Q_cool_net_seci_m(month, energySector);
	}
}
