/*
 * Computes monthly primary heating energy for EPU sectors and humidification systems and rolls it
 * up to their parent EPU volume. Each sector or humidifier call stores its own value and adds it
 * to a running per-month sum on the volume. The volume methods then copy those sums into the
 * monthly fields and add sector and humidification heat into a total. Every sector and humidifier
 * must be processed before the volume copy, and the total must come last.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energy.CoolingElectricityCalc;

public class EpuPrimaryHeatingCalc extends CoolingElectricityUpdater {

	/**
	 * Applies the heating system fuel's primary energy factor to the month's final heating energy
	 * (the _pref value).
	 */
	public static void computePrimaryHeatingEnergyEPU(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		EPUVolumeResults epuVolumeResults = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();
		double E_p_heat_seci_m = CoolingElectricityCalc.primaryHeatingEnergy(
				energySectorEPU.getHeatingSystem().getFuel().getPrimaryEnergyFactor(),
				results.get_Q_heat_final_seci_m_pref(month));
		results.set_E_p_heat_seci_m(month,E_p_heat_seci_m);
		// This adds rather than sets, so each sector contributes once per month. Calling it twice
		// for the same sector and month counts that sector twice.
		epuVolumeResults.add_E_p_heat_secs_m_sum(month,E_p_heat_seci_m);
	}

	/**
	 * Copies the accumulated sector sum into the volume's monthly secondary heating field. It is
	 * only complete once every sector of the volume has run computePrimaryHeatingEnergyEPU.
	 */
	public static void computeVolumeSecondaryHeat(int month, EPUVolume epuVolume) {
		EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
		double E_p_heat_secs_m = epuVolumeResults.get_E_p_heat_secs_m_sum(month);
		epuVolumeResults.set_E_p_heat_secs_m(month, E_p_heat_secs_m);
	}

	public static void computeHumidificationPrimaryHeat(int month, HumidificationSystem humidificationSystem) {
		HumidificationSystemResults results = humidificationSystem.getResults();
		EPUVolumeResults epuVolumeResults =  humidificationSystem.getParentVolume().getResultsEPU();
		// Uses the fuel of the humidifier's own heating system, not the sector's.
		double E_p_heat_humi_m = CoolingElectricityCalc.primaryHumidificationEnergy(
				humidificationSystem.getHeatingSystem().getFuel().getPrimaryEnergyFactor(),
				results.get_Q_hum_final_j_m_pref(month));
		results.set_E_p_heat_humi_m(month, E_p_heat_humi_m);
		// Adds to a separate humidification sum on the parent volume, kept apart from the sector
		// sum.
		epuVolumeResults.add_E_p_heat_hums_m_sum(month, E_p_heat_humi_m);
	}

	public static void computeVolumeHumidPrimaryHeat(int month, EPUVolume epuVolume) {
		EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
		double E_p_heat_hums_m = epuVolumeResults.get_E_p_heat_hums_m_sum(month);
		epuVolumeResults.set_E_p_heat_hums_m(month, E_p_heat_hums_m);
	}

	/**
	 * Combines the stored sector and humidification values. Both copy methods must have run for
	 * this month.
	 */
	public static void computeVolumePrimaryHeatTotal(int month, EPUVolume epuVolume) {
		EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
		double E_p_heat_m = CoolingElectricityCalc.totalPrimaryHeating(
				epuVolumeResults.get_E_p_heat_secs_m(month),
				epuVolumeResults.get_E_p_heat_hums_m(month));
		epuVolumeResults.set_E_p_heat_m(month,E_p_heat_m);
	}
}
