/*
 * Computes monthly fan electricity for an EPU volume. Each energy sector of each ventilation zone
 * goes through calculate_safe. That method prepares inputs, including a chain of gain, loss and
 * cooling-reduction steps when the zone's ventilation system has an automatic night function, and
 * then runs the monthly method for months 0 to 11. The volume's monthly fan totals are computed
 * only after every sector is done. The monthly method picks the fan power route by the sector's
 * calculation type and by whether the system is VentilationSystemC, and picks the fan factor by
 * the night function. The single-sector calculate recomputes one sector and subtracts its monthly
 * values from the volume sums.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.InternalGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.VentilationLossesEPU;
import com.talmerex.epb.calculation.calculators.ventilation.MinOccupationCalculator;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialDesignRateCalculatorEPU;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialVentilationCalculatorEPU;

import java.util.Iterator;

public class FansEnergyCalculatorEPU {
	
	private NonResidentialDesignRateCalculatorEPU designRateCalculator =
			new NonResidentialDesignRateCalculatorEPU();
	
	private MinOccupationCalculator minOccupationCalculator =
			new MinOccupationCalculator();
	
	private PEC_LIGHT_EPU illuminationCalculator =
			new PEC_LIGHT_EPU();
	
	private SpecificSGCoolingAORCalculatorEPU specificSGCoolingAORCalculator =
			new SpecificSGCoolingAORCalculatorEPU();
	
	private SpecificSGCoolingOutsideCalculatorEPU specificSGCoolingOutsideCalculator =
			new SpecificSGCoolingOutsideCalculatorEPU();
	
	private SpecificTLAORCoolingCalculator specificTLAORCoolingCalculator =
			new SpecificTLAORCoolingCalculator();
	
	private SpecificTLOutsideCalculator specificTLOutsideCalculator=
			new SpecificTLOutsideCalculator();
	
	private CoolingReductionFactorCalculator coolingReductionFactorCalculator =
			new CoolingReductionFactorCalculator();
	
	private NonResidentialVentilationCalculatorEPU nonResidentialVentilationCalculator =
			new NonResidentialVentilationCalculatorEPU();
	
	/**
	 * The field has the same name as its class, so ATECalculator.calculate at 560 resolves to this
	 * field, not to a static method.
	 */
	private ATECalculator ATECalculator = new ATECalculator();
	
	
	/**
	 * Sectors are processed with calculate_safe only, without touching the volume sums; the totals
	 * come afterwards.
	 */
	public void calculate(EPUVolume epuVolume){
		Iterator<VentilationZone> ventilationZones = 
				epuVolume.getVentilationZonesIterator();
		VentilationZoneEPU ventilationZoneEPU = null;
		Iterator<EnergySector> energySectors = null;
		EnergySectorEPU energySectorEPU = null;
		while (ventilationZones.hasNext()) {
			ventilationZoneEPU = (VentilationZoneEPU) ventilationZones
					.next();
			
			energySectors = 
					ventilationZoneEPU.getEnergySectorsIterator();
			while (energySectors.hasNext()) {
				energySectorEPU = 
						(EnergySectorEPU) energySectors.next();
				calculate_safe(energySectorEPU);
			}
		}
		
		// Month indices run 0 to 11 and are computed only after every sector in every zone has its
		// monthly values.
		for(int m = 0; m < 12; m++){	
			AuxEPU.calculate_W_fans_m(m, epuVolume);
		}
	}
	
	
	/**
	 * The volume results are reached through the sector's parent zone and volume; after
	 * recomputing, the negative of each month's W_fans_seci_m is added to that month's W_fans_m
	 * sum, so a sector value of 40 in month 3 lowers that month's sum by 40.
	 */
	public void calculate(EnergySectorEPU energySectorEPU){
		EPUVolumeResults epuVolumeResults = energySectorEPU
				.getParentVentilationZoneEPU().getParentEPUVolume()
				.getResultsEPU();
		calculate_safe(energySectorEPU);
		for(int m = 0; m < 12; m++){	
			double toSubstract = energySectorEPU.getResultsEPU()
					.get_W_fans_seci_m(m);
			epuVolumeResults.add_W_fans_m_sum(m, -toSubstract);
		}
	}
	
	public void calculate_safe(EnergySectorEPU energySectorEPU){
		
		// Design rates are calculated only when the sector does not use the characteristic
		// ventilation calculation type.
		if(!energySectorEPU.isVentilationCalcTypeCharacteristic()){
			designRateCalculator.calculate(energySectorEPU);
		}
		
		// Runs only when the zone's ventilation system has an automatic night function; it ends by
		// recomputing the cooling reduction factor of the sector's whole zone.
		if(energySectorEPU.
				getParentVentilationZoneEPU().
				getVentilationSystem().hasAutomaticNightFunction()){
			minOccupationCalculator.calculate(energySectorEPU);
			
			InternalGainsEPU.calculate_n_design_seci(energySectorEPU);
			
			IlluminationEPU.calculate_A_f_safe(energySectorEPU);
			
			InternalGainsEPU.calculate_r_light_seci(energySectorEPU);
			
			illuminationCalculator.calculate(energySectorEPU);
			
			specificSGCoolingAORCalculator.calculate(energySectorEPU);
			
			specificSGCoolingOutsideCalculator.calculate(energySectorEPU);
			
			specificTLAORCoolingCalculator.calculate(energySectorEPU);
			
			specificTLOutsideCalculator.calculate(energySectorEPU);
			
			ATECalculator.calculate(energySectorEPU);
			
			VentilationLossesEPU.calculate_V_in_exfilt_cool_seci(energySectorEPU);
			
			coolingReductionFactorCalculator.calculate(
					energySectorEPU.getParentVentilationZoneEPU());
		}
		
		// Runs for every sector, with or without a night function, before the monthly loop.
		AuxEPU.calculate_r_heat_and_coolm(energySectorEPU);
		
		for(int m = 0; m < 12; m++){
			calculate(m, energySectorEPU);
		}
	}
	
	/**
	 * m is a month index from 0 to 11, as passed by the loops in this class.
	 */
	public void calculate(int m, EnergySectorEPU energySectorEPU){
		VentilationSystemEP ventSysEPU  = energySectorEPU
				.getParentVentilationZoneEPU().getVentilationSystem();
		// Iterates the fans of the whole parent volume, not only those of the sector's zone.
		Iterator<FanEPU> fans =  energySectorEPU
				.getParentVentilationZoneEPU()
				.getParentEPUVolume().getFans();
		FanEPU fanEPU = null;
		
		// The characteristic type computes power for each fan and then the sector total; otherwise
		// only a VentilationSystemC gets default fan power, and other systems get no fan power
		// step here.
		if(energySectorEPU.isVentilationCalcTypeCharacteristic()){
			while(fans.hasNext()){
				fanEPU = fans.next();
				AuxEPU.calculate_P_fanj_seci_m_char(m, fanEPU, energySectorEPU);
			}
			AuxEPU.calculate_P_fans_seci_m_char(m, energySectorEPU);
		}else{
			if(ventSysEPU instanceof VentilationSystemC){
				AuxEPU.calculate_P_def_seci(energySectorEPU);
				AuxEPU.calculate_P_fans_seci_m_def(m, energySectorEPU);
			}
		}
		
		if(ventSysEPU.hasAutomaticNightFunction()){
			// With automatic night function the month's cooling transmission and solar values are
			// computed before f_calc and the automatic fan factor.
			TransmissionLossesEPU.calculate_H_T_cool_seci_m(m, energySectorEPU);
			
			TransmissionLossesEPU.calculate_Q_T_cool_seci_m(m, energySectorEPU);
			
			SunGainsEPU.calculate_Q_s_cool_seci_m(m, energySectorEPU);
			
			AuxEPU.calculate_f_calc_seci_m(m, energySectorEPU);
			
			AuxEPU.calculate_f_fans_seci_m_auto(m, energySectorEPU);
		}else{
			AuxEPU.calculate_f_fans_seci_m_non_auto(m, energySectorEPU);
		}
		
		// The final monthly energy uses the VentilationSystemC method for that system type and the
		// system-A method for every other system type.
		if(energySectorEPU.
				getParentVentilationZoneEPU().
				getVentilationSystem() instanceof VentilationSystemC){
			AuxEPU.calculate_W_fans_seci_m(m, energySectorEPU);
		}else{
			AuxEPU.calculate_W_fans_seci_m_system_A(m, energySectorEPU);
		}
	}
}
