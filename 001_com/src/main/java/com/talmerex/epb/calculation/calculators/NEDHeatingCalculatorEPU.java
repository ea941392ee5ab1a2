/*
 * Computes monthly and annual net heating for EPU energy sectors. The volume overload walks every
 * ventilation zone and each of its energy sectors, handing each sector to the sector overload.
 * That overload runs the once-per-sector steps and then the month overload for months 0 to 11,
 * which builds losses, gains, the utilization factor and Q_heat_net for the month. After all
 * twelve months it forms the annual Q_heat_net. Every step returns void, so the call order carries
 * the dependencies.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.InternalGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.UtilizationFactorEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.VentilationLossesEPU;
import com.talmerex.epb.calculation.calculators.ventilation.NonResidentialDesignRateCalculatorEPU;

import java.util.Iterator;

public class NEDHeatingCalculatorEPU {
	/**
	 * Sub-calculators are created once per instance and shared by every sector this instance
	 * processes.
	 */
	private NonResidentialDesignRateCalculatorEPU designRateCalculator = new NonResidentialDesignRateCalculatorEPU();
	private PEC_LIGHT_EPU pecIlluminationCalculatorEPU = new PEC_LIGHT_EPU();
	private FansEnergyCalculatorEPU fansEnergyCalculatorEPU = new FansEnergyCalculatorEPU();
	
	private EffectiveThermalCapacityCalculator effectiveThermalCapacityCalculator = new EffectiveThermalCapacityCalculator();
	
	private HeatingReductionFactorCalculator heatingReductionFactorCalculatorEPU = new HeatingReductionFactorCalculator();
	
	private SpecificTLOutsideCalculator specificTLOutsideCalculator = new SpecificTLOutsideCalculator();
	private SpecificTLAORHeatingCalculator specificTLAORHeatingCalculator = new SpecificTLAORHeatingCalculator();
	
	private SpecificSGHeatingOutsideCalculatorEPU specificSGOutsideHeatingCalculator = new SpecificSGHeatingOutsideCalculatorEPU();
	private SpecificSGHeatingAORCalculatorEPU specificSGHeatingAORCalculator = new SpecificSGHeatingAORCalculatorEPU();
	
	private ATECalculator ATECalculator = new ATECalculator();
	
	/**
	 * Sectors are processed one at a time in iterator order, and each one goes through the full
	 * sector calculation.
	 */
	public void calculate(EPUVolume epuVolume) {
		Iterator<VentilationZone> ventilationZones = epuVolume.getVentilationZonesIterator();
		while (ventilationZones.hasNext()) {
			// These casts need every zone of the volume to be a VentilationZoneEPU and every
			// sector an EnergySectorEPU; any other type throws ClassCastException.
			VentilationZoneEPU vz = (VentilationZoneEPU) ventilationZones.next();
			Iterator<EnergySector> energySectors = vz.getEnergySectorsIterator();
			while (energySectors.hasNext()) {
				EnergySectorEPU es = (EnergySectorEPU) energySectors.next();
				calculate(es);
			}
		}
	}
	
	/**
	 * Public, so a single sector can be calculated directly, and it runs the full setup, all
	 * twelve months and the annual total each time.
	 */
	public void calculate(EnergySectorEPU energySector) {
		//initialisation for all months at once
		specificTLOutsideCalculator.calculate(energySector);
		specificTLAORHeatingCalculator.calculate(energySector);
		
		designRateCalculator.calculate(energySector);
		pecIlluminationCalculatorEPU.calculate(energySector);
		fansEnergyCalculatorEPU.calculate(energySector);
		
		// Here the effective thermal capacity runs once per sector, before any month, while the
		// EPU cooling calculator runs it inside each monthly pass.
		effectiveThermalCapacityCalculator.calculate(energySector);
		
		// The heating reduction factor is computed on the parent zone, so a zone with several
		// sectors has it computed once per sector.
		heatingReductionFactorCalculatorEPU.calculate(energySector.getParentVentilationZoneEPU());
		
		// The AOR sun-gain step runs before ATE, while the outside sun-gain step runs later, after
		// A_f_safe.
		specificSGHeatingAORCalculator.calculate(energySector);
		
		ATECalculator.calculate(energySector);
		
		InternalGainsEPU.calculate_n_design_seci(energySector);
		InternalGainsEPU.calculate_r_light_seci(energySector);
		
		IlluminationEPU.calculate_A_f_safe(energySector);
		
		specificSGOutsideHeatingCalculator.calculate(energySector);
		
		VentilationLossesEPU.calculate_V_in_exfilt_heat_seci(energySector);
		
		for (int month = 0; month<12; month++) {
			calculate(month, energySector);
		}
		
		// This runs after the loop, so all twelve monthly values exist when the annual Q_heat_net
		// is formed.
		SystemEfficiencyEPU.calculate_Q_heat_net_seci_a(energySector);
	}
	
	/**
	 * It does no setup itself and relies on the values set by calculate(EnergySectorEPU) for the
	 * same sector.
	 */
	public void calculate(int month, EnergySectorEPU energySector) {
			//transmission losses
			TransmissionLossesEPU.calculate_H_T_heat_seci_m(month, energySector);
			TransmissionLossesEPU.calculate_Q_T_heat_seci_m(month, energySector);
			//ventilation losses
			VentilationLossesEPU.calculate_H_V_heat_seci_m(month, energySector);
			VentilationLossesEPU.calculate_Q_V_heat_seci_m(month, energySector);
			NEDEPU.calculate_Q_L_heat_seci_m(month, energySector);
			
			//internal gains
			InternalGainsEPU.calculate_PHI_i_heat_seci_m(month, energySector);
			InternalGainsEPU.calculate_Q_i_heat_seci_m(month, energySector);
			
			//sun-gains
			SunGainsEPU.calculate_Q_s_heat_seci_m(month, energySector);
			NEDEPU.calculate_Q_g_heat_seci_m(month, energySector);
			
			//utilization factor
			Iterator<FloorConstruction> floorConstructionIterator = energySector.getFloorConstructionIterator();
			while (floorConstructionIterator.hasNext()) {
				FloorConstruction floorConstruction = floorConstructionIterator.next();
				UtilizationFactorEPU.calculate_D_j(floorConstruction);
			}
			// gamma, tau and a are computed in this order before etha_util, which feeds the
			// monthly Q_heat_net.
			UtilizationFactorEPU.calculate_gamma_heat_seci_m(month, energySector);
			UtilizationFactorEPU.calculate_tau_heat_seci_m(month, energySector);
			UtilizationFactorEPU.calculate_a_heat(month, energySector);
			UtilizationFactorEPU.calculate_etha_util_heat_seci_m(month, energySector);
			
			NEDEPU.calculate_Q_heat_net_seci_m(month, energySector);
	}
}
