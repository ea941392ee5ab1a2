package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.auxiliary.AuxHeatingCalculator;

import java.util.Iterator;

/**
 * Computes fan power and fan energy for each ventilation zone of a volume, then the monthly fan
 * totals for the volume.
 */
public class VentilationCalculator {
	private EpwVolumeCalculator fanEnergy = new EpwVolumeCalculator();

	public void calculateVolume(EPWVolume volume){
		VentilationZoneEPW lastZone = null;

		// --- Sum fans for zone ---
		Iterator volumeVentilationZones = volume.getVentilationZonesIterator();

		// Each zone is finished, including its twelve months, before the volume's monthly fan sums
		// below are set. Those sums therefore see every zone.
		while(volumeVentilationZones.hasNext()){
			VentilationZoneEPW currentZone = (VentilationZoneEPW) volumeVentilationZones.next();

			calculateZone(currentZone);
		}

		// --- m --- Sum fans for the volume months (EPW total volume) ---
		for (int m=0; m<12; m++){

			// Months run from index 0 to 11. Vent and heat fan sums are set before
			// computeFansElectricity runs for the same month.
			AuxHeatingCalculator.setAuxFansVentMonthly(m, volume);
			AuxHeatingCalculator.setAuxFansHeatMonthly(m, volume);
			AuxHeatingCalculator.computeFansElectricity(m, volume);
		}
	}

	public void calculateZone(VentilationZoneEPW currentZone){
		FanEPW lastFan = null;
		EnergySectorEPW lastSector = null;

		// A zone can have dedicated fans, heating fans, both or neither. With neither, only the
		// phi sums and the monthly loop run.
		if(currentZone.hasFansForDedicated()){
			//if default vent
			if(currentZone.isCalculationMethodVentDefault()){
				//Set new default fan to zone
				AuxHeatingCalculator.addCalculatedFanVentPhi(currentZone.getDefaultDedicatedFan(), currentZone);
			}
			else{
				//Iterate through custom
				Iterator FansForCustom = currentZone.getDedicatedFans();
				while(FansForCustom.hasNext()){
					FanEPW currentFan = (FanEPW) FansForCustom.next();
					//Set new custom fan to zone
					AuxHeatingCalculator.addFanVentPhi(currentFan, currentZone);
				}

			}
		}
		// With the default method, each air-heating fan goes through both the vent-default and the
		// heat-and-vent-default steps. The custom method uses one combined call per fan.
		if(currentZone.hasFansForHeating()){
			//if default heat
			if(currentZone.isCalculationMethodHeatDefault()){
				//Air heating fans: heating and ventilation
				Iterator FansForAirHeating = currentZone.getAirHeatingDedicatedFans();
				while(FansForAirHeating.hasNext()){
					FanEPW currentFan = (FanEPW) FansForAirHeating.next();
					//Add new default fan to zone
					AuxHeatingCalculator.calculateFanVentDefault(currentFan, currentZone);
					AuxHeatingCalculator.calculateHeatAndVentDefaultFans(currentFan, currentZone);
				}

				//Default air heating fans: heating only
				FansForAirHeating = currentZone.getDefaultAirheatingFans();
				while(FansForAirHeating.hasNext()){
					FanEPW currentFan = (FanEPW) FansForAirHeating.next();
					//Add new default fan to zone
					AuxHeatingCalculator.calculateHeatDefaultFansFromVentilationZoneOpenings(currentFan);

				}

			}
			else{
				//Add fans with values calculated from input data
				Iterator FansForAirHeating = currentZone.getAirHeatingDedicatedFans();
				while(FansForAirHeating.hasNext()){
					FanEPW currentFan = (FanEPW) FansForAirHeating.next();
					//Add new custom fan to zone
					AuxHeatingCalculator.calculateVentAndHeatCustomFans(currentFan, currentZone);
				}

			}

		}

		// The phi sums are set only after every fan is added, and before the monthly loop.
		AuxHeatingCalculator.setHeatPhiFromSum(currentZone); //phiFanHeat
		AuxHeatingCalculator.setVentPhiFromSum(currentZone); //phiFanVent


		// --- m --- Calc for Fans -> E_fans_seci_m
		for (int m=0; m<12; m++){

			calculateMonth(m,  currentZone);

		}
	}

	public void calculateMonth(int m, VentilationZoneEPW currentZone){

		//Fan ventilation energy consumed during month
		if(currentZone.hasFansForDedicated()){

			//E_fans_seci_h_an_sum
			AuxHeatingCalculator.computeFansVentAux(m, currentZone);

		}


		// processZone is rerun for every month, before that month's heat fraction and heat aux are
		// computed.
		if(currentZone.hasFansForHeating()){

			//Fan airheating energy consumed during month

			//Calculate fraction of total fans power for zone
			//-> WF_seci_m_c_h
			fanEnergy.processZone(currentZone);

			//f_heat_seci_m_c
			AuxHeatingCalculator.computeFanHeatFraction(m, currentZone);

			//E_fans_seci_h_an_sum
			AuxHeatingCalculator.computeFansHeatAux(m, currentZone);
		}
	}
}
