/*
 * Derives ventilation heat transfer for EPW sectors for heating, overheating and cooling.
 * Coefficients come from exfiltration, preheat ratio, dedicated and overflow flows, or the sector
 * volume alone, and are stored per month. The loss methods then read those stored coefficients.
 * The dedicated flow and the cooling leakage flow are per-sector inputs and must be set before the
 * coefficients that read them. Outdoor temperatures come from the built-in Belgian climate set,
 * and month lengths from MonthFactors.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.formulas.energy.EnergyFormulas;
import com.talmerex.epb.calc.formulas.energy.VentilationFormulas;
import com.talmerex.epb.calc.formulas.energy.VentilationLossFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.norms.MonthFactors;

public class EpwVentilationCalc extends ExfiltrationHeatCalc {

	/**
	 * Uses 18.0 as the fixed literal, whereas the EPU heating variant uses 19.0.
	 */
	public static void computeHeatVentilationLoss(int month, EnergySector energySector) {
		EnergySectorResults energySectorResults = energySector.getResultsES();
		double Q_V_heat_seci_m = VentilationLossFormulas.ventilationLoss(
				energySectorResults.get_H_V_heat_seci_m(month), 	//H_V
				18.0,														//theta_supply
				ClimateData.BELGIUM.getOutdoorTemperature(month),						//theta_e
				MonthFactors.forMonth(month).getDuration()	//t
		);
		energySectorResults.set_Q_V_heat_seci_m(month, Q_V_heat_seci_m);
	}

	/**
	 * Reads V_dedic_seci, so computeDedicatedVentFlow must run before this.
	 */
	public static void computeHeatVentilationCoeff(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		double H_V_heat_seci_m = VentilationFormulas.ventilationCoefficient(
				results.get_V_in_exfilt_heat_seci(),
				energySectorEPW.getParentVentilationZoneEPW().getResultsEPW().get_r_preh_heat_zonez(),
				results.get_V_dedic_seci(),
				results.get_V_over_seci());
		results.set_H_V_heat_seci_m(month, H_V_heat_seci_m);
	}

	/**
	 * Combines the parent volume's cubic metres, the zone's m_seci and the sector's own cubic
	 * metres. It has no month dependence and is stored once.
	 */
	public static void computeDedicatedVentFlow(EnergySectorEPW energySectorEPW) {

		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		double V_dedic_seci = VentilationFormulas.dedicatedFlow(
				energySectorEPW.getParentVentilationZoneEPW().getParentEPWVolume().getVolumeInCubicMeters(),
				energySectorEPW.getParentVentilationZoneEPW().get_m_seci(),
				energySectorEPW.getVolumeInCubicMeters()
		);
		results.set_V_dedic_seci(V_dedic_seci);
	}

	/**
	 * Depends only on the sector volume, so the same value is stored for every month.
	 */
	public static void computeOverheatVentCoeff(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		results.set_H_V_overh_seci_m(month, EnergyFormulas.overheatVentilationCoefficient(energySectorEPW.getVolumeInCubicMeters()));
	}

	public static void computeOverheatVentLoss(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Reads the stored overheating coefficient, so computeOverheatVentCoeff must run first for
		// this month.
		results.set_Q_V_overh_seci_m(month, VentilationLossFormulas.ventilationLoss(
				results.get_H_V_overh_seci_m(month),
				18.0,
				ClimateData.BELGIUM.getOutdoorTemperature(month),
				MonthFactors.forMonth(month).getDuration()
		));
	}

	public static void computeCoolVentLoss(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Passes 23.0 and 2.0 as fixed literals with the ordinary outdoor temperature. The EPU
		// cooling loss uses the cooling-specific temperature instead.
		results.set_Q_V_cool_seci_m(month, VentilationFormulas.coolingVentilationLoss(
				results.get_H_V_cool_seci_m(month),
				23.0,
				ClimateData.BELGIUM.getOutdoorTemperature(month),
				2.0,
				MonthFactors.forMonth(month).getDuration()
		));
	}

	public static void computeCoolVentCoeff(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResultsEPW results = energySectorEPW.getResultsEPW();
		// Uses the same formula as the heating coefficient, but with the cooling exfiltration flow
		// and cooling preheat ratio.
		results.set_H_V_cool_seci_m(month, VentilationFormulas.ventilationCoefficient(
				results.get_V_in_exfilt_cool_seci(),
				energySectorEPW.getParentVentilationZoneEPW().getResultsEPW().get_r_preh_cool_zonez(),
				results.get_V_dedic_seci(),
				results.get_V_over_seci()
		));
	}

	/**
	 * Uses the parent EP volume's cooling leak flow and the construction's A_T_E. The result is
	 * written to the generic sector results.
	 */
	public static void computeCoolLeakageFlow(EnergySectorEPW energySectorEPW) {
		energySectorEPW.getResultsES().set_V_in_exfilt_cool_seci(VentilationLossFormulas.leakageFlow(
				energySectorEPW.getParentVentilationZone().getParentEPVolume().getFlowLeak_cool(),
				energySectorEPW.getConstructionResults().get_A_T_E()));
	}
}
