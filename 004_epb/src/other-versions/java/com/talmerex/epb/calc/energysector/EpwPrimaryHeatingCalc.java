/*
 * Computes monthly primary heating energy for EPW sectors and rolls it up to the volume. Each
 * sector call stores its value and adds it to a per-month sum on the parent volume.
 * computeVolumePrimaryHeat then copies that sum into the volume's monthly field, so all sectors
 * must be processed first.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calc.formulas.energy.CoolingElectricityCalc;

public class EpwPrimaryHeatingCalc extends CoolingElectricityUpdater {

	public static void computePrimaryHeatingEnergy(int month, EnergySectorEPW energySectorEPW) {
		EnergySectorResults energySectorResults = energySectorEPW.getResultsES();
		VolumeResults volumeResults = energySectorEPW.getParentVentilationZone().getParentVolume().getResults();
		// Applies the heating fuel's primary energy factor to the month's final heating energy
		// (the _pref value).
		double E_p_heat_seci_m = CoolingElectricityCalc.primaryHeatingEnergy(
				energySectorEPW.getHeatingSystem().getFuel().getPrimaryEnergyFactor(),
				energySectorResults.get_Q_heat_final_seci_m_pref(month));
		energySectorResults.set_E_p_heat_seci_m(month,E_p_heat_seci_m);
		// This accumulates, so each sector must be added exactly once per month.
		volumeResults.add_E_p_heat_m_sum(month, E_p_heat_seci_m);
	}

	/**
	 * Copies the summed value unchanged. The copy is only complete after every sector of the
	 * volume has run.
	 */
	public static void computeVolumePrimaryHeat(int month, EPWVolume epwVolume) {
		EPWVolumeResults volumeResults = epwVolume.getResultsEPW();
		double E_p_heat_m = volumeResults.get_E_p_heat_m_sum(month);
		volumeResults.set_E_p_heat_m(month, E_p_heat_m);
	}

}
