/*
 * Derives ventilation heat transfer for EPU sectors. Monthly coefficients are built from
 * exfiltration flow, the parent zone's preheat ratio, a time fraction and the design supply flow,
 * then stored. The loss methods read a stored coefficient, so for each month the coefficient step
 * must precede the loss step. Outdoor temperatures come from the built-in Belgian climate set, and
 * month lengths come from MonthFactors.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationSupplyEPU;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energy.VentilationFormulasEPU;
import com.talmerex.epb.calc.formulas.energy.VentilationLossFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.norms.MonthFactors;
import com.talmerex.epb.norms.ventilation.ConventionalTimeFraction;

public class EpuVentilationCalc extends ExfiltrationHeatCalc {

	/**
	 * Works on the generic EnergySector results, not the EPU results object.
	 */
	public static void computeHeatVentLossSector(int month, EnergySector energySector) {
		EnergySectorResults energySectorResults = energySector.getResultsES();
		double Q_V_heat_seci_m = VentilationLossFormulas.ventilationLoss(
				energySectorResults.get_H_V_heat_seci_m(month), 	//H_V
				19.0,														//theta_supply
				ClimateData.BELGIUM.getOutdoorTemperature(month),						//theta_e
				MonthFactors.forMonth(month).getDuration()	//t
		);
		energySectorResults.set_Q_V_heat_seci_m(month, Q_V_heat_seci_m);
	}

	public static void computeCoolVentLossEPU(int month, EnergySectorEPU energySectorEPU){
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		// Unlike heating, this uses the climate's cooling-specific outdoor temperature, with 23.0
		// as the fixed literal.
		double Q_V_cool_seci_m = VentilationFormulasEPU.coolingVentilationLoss(
				results.get_H_V_cool_seci_m(month),
				23.0,
				ClimateData.BELGIUM.getCoolingOutdoorTemperature(month),
				MonthFactors.forMonth(month).getDuration());
		results.set_Q_V_cool_seci_m(month, Q_V_cool_seci_m);
	}

	/**
	 * Depends only on the construction's A_T_E, so it is stored once per sector rather than per
	 * month. It is written to the generic sector results.
	 */
	public static void computeCoolLeakageFlowSector(EnergySector energySector) {
		double V_in_exfilt_cool_seci = VentilationFormulasEPU.leakageFlow(
				energySector.getConstructionResults().get_A_T_E());
		energySector.getResultsES().set_V_in_exfilt_cool_seci(V_in_exfilt_cool_seci);
	}

	public static void computeHeatVentCoeffEPU(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		// Heating uses a fixed 0.30 time fraction, while the cooling coefficient takes the zone's
		// cooling time fraction. The coefficient has no month dependence, but it is stored per
		// month.
		double H_V_heat_seci_m = VentilationFormulasEPU.ventilationCoefficient(
				results.get_V_in_exfilt_heat_seci(),
				energySectorEPU.getParentVentilationZoneEPU().getResultsEPU().get_r_preh_heat_zonez(),
				0.30,
				results.get_V_supply_seci_design());
		results.set_H_V_heat_seci_m(month, H_V_heat_seci_m);
	}

	public static void computeCoolVentCoeffEPU(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		// Reads the cooling exfiltration flow from the EPU results and the cooling preheat ratio
		// from the parent zone's EPU results.
		double H_V_cool_seci_m = VentilationFormulasEPU.ventilationCoefficient(
				results.get_V_in_exfilt_cool_seci(),
				energySectorEPU.getParentVentilationZoneEPU().getResultsEPU().get_r_preh_cool_zonez(),
				energySectorEPU.getParentVentilationZoneEPU().getTimeFractionCooling(),
				results.get_V_supply_seci_design());
		results.set_H_V_cool_seci_m(month, H_V_cool_seci_m);
	}

	/**
	 * Looks the fraction up from the parent zone's ventilation type index and the supply's
	 * night-working setting. The result is stored on the supply's EPU results.
	 */
	public static void computeConventionalCoolingFraction(VentilationSupplyEPU ventilationSupplyEPU) {
		double conventionalCoolingFraction = ConventionalTimeFraction.timeFraction(
				ventilationSupplyEPU.getParentVentilationZone().getVentilationType().getIndex(),
				ventilationSupplyEPU.getNightWorkingSetting().getValue());

		ventilationSupplyEPU.getResultsEPU().setConventionalTimeFractionCooling(conventionalCoolingFraction);
	}
}
