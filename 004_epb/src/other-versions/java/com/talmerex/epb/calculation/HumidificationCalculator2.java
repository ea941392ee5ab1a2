/*
 * Calculates primary heating energy, including humidification, for an EPU volume. First the
 * ventilation volume calculation runs and each humidification system is calculated. Then, for each
 * of twelve months, calculateMonth computes per-sector primary heating and sums it for the volume.
 * It then computes each humidification system's primary heat, sums that, and forms the volume
 * total. Monthly heating energy is summed for the site last, after all twelve months.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.energy.calc.EnergyAggregator;
import com.talmerex.epb.calc.energysector.EpuPrimaryHeatingCalc;

import java.util.Iterator;

public class HumidificationCalculator2 {

	private VentilationEPUCalculator volumeCalc = new VentilationEPUCalculator();
	private HumidificationSystemCalculator humidificationCalc = new HumidificationSystemCalculator();

	/**
	 * The steps run in order: volume ventilation, every humidification system, the monthly loop,
	 * and then the monthly heating sum.
	 */
	public void calculateVolume(EPUVolume volume){

		//--- Volume ---
		volumeCalc.calculateEPUVolume(volume);

		//--- Humidification ---
		Iterator volumeHumidificationSystems = volume.getHumidificationSystemIterator();
		while(volumeHumidificationSystems.hasNext()){
			HumidificationSystem currentHumidificationSystem = (HumidificationSystem) volumeHumidificationSystems.next();

			humidificationCalc.calculateHumidification(currentHumidificationSystem);
		}

		//--- m --- (Months handling) (EPU total volume) ---
		for (int m=0; m<12; m++){
			// Months run only after all humidification systems are calculated, with m from 0 to
			// 11.
			calculateMonth(m, volume);
		}


		//--- Add Heat variables per site ---
		//Q_prim_heat_m
		EnergyAggregator.sumHeatingMonthlyEnergy(volume);
	}

	/**
	 * In each month the per-item values come first and the volume sums after them. The volume
	 * total is last because it follows both sums.
	 */
	public void calculateMonth(int m, EPUVolume volume){

		//--- m --- Primary heating calc for sectors -> WQ_prim_heat_seci_m ---
		Iterator volumeVentilationZones = volume.getVentilationZonesIterator();

		// Visits every sector of every ventilation zone, so each sector gets its primary heating
		// for month m before the volume sum.
		while(volumeVentilationZones.hasNext()){
			VentilationZoneEPU currentZone = (VentilationZoneEPU) volumeVentilationZones.next();

			Iterator zoneEnergySectors = currentZone.getEnergySectorsIterator();
			while(zoneEnergySectors.hasNext()){
				EnergySectorEPU currentEnergySector = (EnergySectorEPU) zoneEnergySectors.next();

				EpuPrimaryHeatingCalc.computePrimaryHeatingEnergyEPU(
						m, currentEnergySector);
			}
		}

		// -- Sum from all sector (Loop and sum) -> Q_prim_heat_ob_eff_m, WQ_prim_heat_ob_eff_m
		EpuPrimaryHeatingCalc.computeVolumeSecondaryHeat(m, volume);

		// -- Primary heating calc for humidification specific energy -> Q_h_hum_eff_m
		Iterator volumeHumidificationSystems = volume.getHumidificationSystemIterator();
		// Each humidification system gets its month-m primary heat before the volume
		// humidification sum is taken.
		while(volumeHumidificationSystems.hasNext()){
			HumidificationSystem currentHumidificationSystem = (HumidificationSystem) volumeHumidificationSystems.next();


			//Q_h_hum_eff_m
			EpuPrimaryHeatingCalc.computeHumidificationPrimaryHeat(
					m, currentHumidificationSystem);
		}

		// Q_h_hum_eff_m_sum
		EpuPrimaryHeatingCalc.computeVolumeHumidPrimaryHeat(
				m, volume);

		// -- Primary heating calc for the volume -> WQ_prim_heat_eff_m, Q_prim_heat_eff_m
		EpuPrimaryHeatingCalc.computeVolumePrimaryHeatTotal(
				m, volume);

	}

}
