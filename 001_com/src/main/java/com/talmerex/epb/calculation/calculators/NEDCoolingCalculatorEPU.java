/*
 * Runs the monthly cooling calculation for one EPU energy sector as a fixed sequence of calls. A
 * first pass runs the sub-calculators and static steps that take no month, then the private month
 * overload runs for months 0 to 11 and builds losses, gains, the utilization factor and finally
 * Q_cool_net for that month. Every step returns void, so the order of calls is the only link
 * between them, and a step must run after those whose results it reads.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.InternalGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.UtilizationFactorEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.VentilationLossesEPU;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialDesignRateCalculatorEPU;

public class NEDCoolingCalculatorEPU {
	/**
	 * Each instance builds its own sub-calculators once and reuses them for every sector passed to
	 * calculate.
	 */
	private CoolingReductionFactorCalculator reductionFactorCalculator = new CoolingReductionFactorCalculator();
	private NonResidentialDesignRateCalculatorEPU designRateCalculator = new NonResidentialDesignRateCalculatorEPU();
	private FansEnergyCalculatorEPU fansEnergyCalculator = new FansEnergyCalculatorEPU();
	private PEC_LIGHT_EPU illuminationCalculator = new PEC_LIGHT_EPU();
	private EffectiveThermalCapacityCalculator effThermalCapacityCalculator = new EffectiveThermalCapacityCalculator();
	
	private SpecificTLOutsideCalculator specificTLOutsideCalculator = new SpecificTLOutsideCalculator();
	private SpecificTLAORCoolingCalculator specificTLAORCoolingCalculator = new SpecificTLAORCoolingCalculator();
	
	private SpecificSGCoolingOutsideCalculatorEPU specificSGCoolingOutsideCalculator = new SpecificSGCoolingOutsideCalculatorEPU();
	private SpecificSGCoolingAORCalculatorEPU specificSGCoolingAORCalculator = new SpecificSGCoolingAORCalculatorEPU();
	
	private ATECalculator ATECalculator = new ATECalculator();
	
	public void calculate(EnergySectorEPU energySector) {
		//intialisation for all months at once
		reductionFactorCalculator.calculate(energySector.getParentVentilationZoneEPU());
		designRateCalculator.calculate(energySector);
		fansEnergyCalculator.calculate(energySector);
		illuminationCalculator.calculate(energySector);
		
		specificTLOutsideCalculator.calculate(energySector);
		specificTLAORCoolingCalculator.calculate(energySector);
		
		specificSGCoolingOutsideCalculator.calculate(energySector);
		specificSGCoolingAORCalculator.calculate(energySector);
		
		ATECalculator.calculate(energySector);
		
		// These internal-gain steps, A_f_safe and the exfiltration volume take no month, so they
		// run once here, before the monthly loop.
		InternalGainsEPU.calculate_n_design_seci(energySector);
		InternalGainsEPU.calculate_r_light_seci(energySector);
		
		IlluminationEPU.calculate_A_f_safe(energySector);
		
		//ventilation
		VentilationLossesEPU.calculate_V_in_exfilt_cool_seci(energySector);
		
		// Months are indexed 0 to 11, and each pass fills one month only.
		for (int month = 0; month<12; month++) {
			calculate(month, energySector);
		}
	}
	
	/**
	 * Private, so it runs only from calculate(EnergySectorEPU), after the once-per-sector steps
	 * are in place.
	 */
	private void calculate(int month, EnergySectorEPU energySector) {
		//transmission 
		TransmissionLossesEPU.calculate_H_T_cool_seci_m(month, energySector);
		TransmissionLossesEPU.calculate_Q_T_cool_seci_m(month, energySector);		
		//ventilation
		VentilationLossesEPU.calculate_H_V_cool_seci_m(month, energySector);
		VentilationLossesEPU.calculate_Q_V_cool_seci_m(month, energySector);
		// Q_L is formed only after both the transmission and ventilation results of the same
		// month.
		NEDEPU.calculate_Q_L_cool_seci_m(month, energySector);
		
		InternalGainsEPU.calculate_PHI_i_cool_seci_m(month, energySector);
		InternalGainsEPU.calculate_Q_i_cool_seci_m(month, energySector);
		
		SunGainsEPU.calculate_Q_s_cool_seci_m(month, energySector);
		
		NEDEPU.calculate_Q_g_cool_seci_m(month, energySector);
		
		// This sits inside the monthly pass, so the effective thermal capacity is recalculated
		// twelve times per sector, each time just before that month's utilization factor steps.
		effThermalCapacityCalculator.calculate(energySector);
		
		//calculate utilization factor
		UtilizationFactorEPU.calculate_lambda_seci_m(month, energySector);
		UtilizationFactorEPU.calculate_tau_cool_seci_m(month, energySector);
		UtilizationFactorEPU.calculate_b(month, energySector);
		UtilizationFactorEPU.calculate_etha_util_cool_seci_m(month, energySector);
		
		NEDEPU.calculate_Q_cool_net_seci_m(month, energySector);
	}
}
