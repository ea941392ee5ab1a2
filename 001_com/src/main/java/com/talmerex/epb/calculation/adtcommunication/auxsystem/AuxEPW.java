package com.talmerex.epb.calculation.adtcommunication.auxsystem;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.results.AuxApparatusRHResults;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPW;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.auxsystem.AuxEPFormula;
import com.talmerex.epb.calculation.formularium.auxsystem.AuxEPWFormula;
import com.talmerex.epb.data.Month;

import java.util.Iterator;

/**
 * 
 * This class includes all models and functions that communicate with the ADT.
 * 
 * @see AuxEPWFormula Auxiliary system formulas. 
 *
 */

public class AuxEPW {
	
	/**
	 * Calculates W_aux_heat_j value</br>
	 * Uses the V_secj value from the results of the AuxApparatusRH, see {@link #calculate_V_secj(AuxApparatusRH)}.
	 * 
	 * @param apparatus Auxiliary heating apparatus.
	 */
	public static void calculate_W_aux_heat_j(AuxApparatusRH apparatus) {
		AuxApparatusRHResults results = apparatus.getResults();
		
		double w_aux_heat_j = apparatus.get_W_aux_heat_j_per_m3();
		// V_secj must already be stored by calculate_V_secj. For example, 0.5 per m3 with V_secj =
		// 400 m3 gives W_aux_heat_j = 200.
		w_aux_heat_j *= results.get_V_secj();

		results.set_W_aux_heat_j(w_aux_heat_j);
	}
	
	/**
	 * Calculates V_secj value</br>
	 * Be aware: This adds all volumes!
	 * 
	 * @param apparatus Auxiliary heating apparatus.
	 */
	public static void calculate_V_secj(AuxApparatusRH apparatus) {
		AuxApparatusRHResults results = apparatus.getResults();
		
		double v_secj = 0.0;
		EnergySector secj = null;
		Iterator itSecj = apparatus.getServedEnergySectors();
		while(itSecj.hasNext()){
			secj = (EnergySector) itSecj.next();
			// Each served sector's volume is added once per listing. With no served sectors,
			// V_secj stays 0.0. For example, sectors of 150 m3 and 250 m3 give 400 m3.
			v_secj += secj.getVolumeInCubicMeters();
		}
		results.set_V_secj(v_secj);
	}
	
	/**
	 * Calculates W_aux_heat_m value 
	 * 
	 * @param month Month.
	 * @param volume EPW Volume.
	 */
	public static void calculate_W_aux_heat_m(int month, EPWVolume volume) {
		VolumeResults results = volume.getResults();
		
		double w_aux_heat_m = 0.0;
		AuxApparatusRH apparatus = null;
		AuxApparatusRHResults apparatusResults = null;
		Iterator itApparatus = volume.getAuxApparartiRH();
		
		double q_heat_gross_sec_m_j = 0.0;
		double q_heat_gross_sec_a_j = 0.0;
		double w_aux_heat_j = 0.0;
		
		while(itApparatus.hasNext()) {
			apparatus = (AuxApparatusRH) itApparatus.next();
			apparatusResults = apparatus.getResults();

			q_heat_gross_sec_m_j = apparatusResults.get_Q_heat_gross_sec_m_j(month);
			q_heat_gross_sec_a_j = apparatusResults.get_Q_heat_gross_sec_a_j();
			w_aux_heat_j = apparatusResults.get_W_aux_heat_j();

			// The per-apparatus monthly and annual Q values and W_aux_heat_j must already be
			// stored on the results. Each apparatus's share is summed into the volume's monthly
			// value.
			w_aux_heat_m += AuxEPFormula.calculate_W_aux_heat_m(q_heat_gross_sec_m_j, q_heat_gross_sec_a_j, w_aux_heat_j);
		}
		results.set_W_aux_heat_m(month, w_aux_heat_m);
	}
	
	/**
	 * Calculates Q_heat_gross_sec_m_j</br>
	 * Sums all the Q_heat_gross_seci_m values from the sectors served by AuxApparatusRH.
	 * 
	 * @param month Month.
	 * @param apparatus Auxiliary heating apparatus.
	 */
	public static void calculate_Q_heat_gross_m(int month, AuxApparatusRH apparatus) {
		AuxApparatusRHResults results = apparatus.getResults();
		
		double q_heat_gross_sec_m_j = 0.0;
		EnergySector secj = null;
		Iterator itSecj = apparatus.getServedEnergySectors();
		while(itSecj.hasNext()){
			secj = (EnergySector) itSecj.next();
			// Each sector's monthly Q_heat_gross_seci_m must already be calculated. With no served
			// sectors, the result is 0.0.
			q_heat_gross_sec_m_j += secj.getResultsES().get_Q_heat_gross_seci_m(month);
		}
		results.set_Q_heat_gross_sec_m_j(month, q_heat_gross_sec_m_j);
	}
	
	/**
	 * Calculates Q_heat_gross_sec_a_j</br>
	 * Sums all the Q_heat_gross_sec_m_j values from all months, see {@link #calculate_Q_heat_gross_m(int, AuxApparatusRH)}.
	 * 
	 * @param apparatus Auxiliary heating apparatus.
	 */
	public static void calculate_Q_heat_gross_a(AuxApparatusRH apparatus) {
		AuxApparatusRHResults results = apparatus.getResults();
		
		double q_heat_gross_sec_a_j = 0.0;
		// Month indices run from 0 to 11. All twelve monthly values must be stored first by
		// calculate_Q_heat_gross_m, or the annual total misses them.
		for (int month = 0; month < 12; month++) {
			q_heat_gross_sec_a_j += results.get_Q_heat_gross_sec_m_j(month);
		}
		results.set_Q_heat_gross_sec_a_j(q_heat_gross_sec_a_j);
	}
	
	/**
	 * Used for CUSTOM calculation.
	 * 
	 * @param fan A fan.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_vent_and_heat_custom(FanEPW fan, VentilationZoneEPW zone) {
		fan.calculate_PHI_fans_vent_and_heat_custom();
	}
	
	/**
	 * Used for DEFAULT calculation.
	 * 
	 * Affects: PHI_fans_heat, PHI_fans_vent
	 * 
	 * @param fan A fan.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_heat_and_vent_default(FanEPW fan, VentilationZoneEPW zone) {
		fan.calculate_PHI_fans_heat_and_vent_default(zone);
	}
	
	/**
	 * Used for DEFAULT calculation.
	 * 
	 * Affects: PHI_fans_heat
	 * 
	 * @param fan A fan.
	 */
	public static void calculate_PHI_fans_heat_default(FanEPW fan) {
		fan.calculate_PHI_fans_heat_default();
	}
	
	/**
	 * Used for CUSTOM calculation.
	 * 
	 * Affects: f_heat_m
	 * 
	 * @param month Month.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_f_heat_m(int month, VentilationZoneEPW zone) {
		zone.getResultsEPW();
		
		// t_m is the length of the given month and feeds every f_heat_m_j below.
		double t_m = Month.getMonth(month).getLength();
		double q_heat_gross_heat_m = 0.0;
		double p_nom_j = 0.0;
		double f_heat_m_j = 0.0;
		
		Iterator itFans = null;
		FanEPW fan = null;
		
		itFans = zone.getAirHeatingDedicatedFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			p_nom_j = fan.get_P_instal_j();
			// Dedicated fans use the zone's Q_heat_gross_m for the month. Default and detailed
			// fans below use their own per-fan value.
			q_heat_gross_heat_m = zone.get_Q_heat_gross_m(month);
			f_heat_m_j = AuxEPWFormula.calculate_f_heat_m_j(p_nom_j, q_heat_gross_heat_m, t_m);
			fan.set_f_heat_m(month, f_heat_m_j);
		}
		
		itFans = zone.getDefaultAirheatingFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			p_nom_j = fan.get_P_instal_j();
			q_heat_gross_heat_m = fan.get_Q_heat_gross_heat_m(month);
			f_heat_m_j = AuxEPWFormula.calculate_f_heat_m_j(p_nom_j, q_heat_gross_heat_m, t_m);
			fan.set_f_heat_m(month, f_heat_m_j);
		}
		
		itFans = zone.getDetailedAirheatingFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			p_nom_j = fan.get_P_instal_j();
			q_heat_gross_heat_m = fan.get_Q_heat_gross_heat_m(month);
			f_heat_m_j = AuxEPWFormula.calculate_f_heat_m_j(p_nom_j, q_heat_gross_heat_m, t_m);
			fan.set_f_heat_m(month, f_heat_m_j);
		}
	}
	
	/**
	 * Used for CUSTOM calculation.
	 * 
	 * Affects: PHI_fans_vent
	 * 
	 * @param fan A fan.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_vent_custom(FanEPW fan, VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsZoneEPW = zone.getResultsEPW();
		
		double PHI_fans_vent = fan.get_PHI_fans_vent();
		// This accumulates into the zone sum. Each fan must be passed once, and all fans must be
		// done before calculate_PHI_fans_vent takes over the sum.
		resultsZoneEPW.add_PHI_fans_vent_sum(PHI_fans_vent);
	}
	
	/**
	 * Used for DEFAULT calculation.
	 * 
	 * Affects: PHI_fans_vent
	 * 
	 * @param fan A fan.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_vent_default(FanEPW fan, VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsZoneEPW = zone.getResultsEPW();
		
		double PHI_fans_vent = fan.calculate_PHI_fans_vent_default(zone);
		resultsZoneEPW.add_PHI_fans_vent_sum(PHI_fans_vent);
	}
	
	/**
	 * Used for DEFAULT calculation.
	 * 
	 * Affects: PHI_fans_vent
	 * 
	 * @param fan A fan.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_vent_and_heat_default(FanEPW fan, VentilationZoneEPW zone) {
		fan.calculate_PHI_fans_vent_default(zone);
	}
	
	/**
	 * Takes over the PHI_fans_vent_sum of all fans, see {@link #calculate_PHI_fans_vent_custom(FanEPW, VentilationZoneEPW)} and {@link #calculate_PHI_fans_vent_default(FanEPW, VentilationZoneEPW)}.
	 * 
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_vent(VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsZoneEPW = zone.getResultsEPW();
		
		// If no fan was added for this zone, the result is whatever the sum holds, such as 0.0.
		double PHI_fans_vent = resultsZoneEPW.get_PHI_fans_vent_sum();
		resultsZoneEPW.set_PHI_fans_vent(PHI_fans_vent);
	}
	
	/**
	 * Takes over the PHI_fans_heat_sum of all fans, see {@link #calculate_PHI_fans_heat_default(FanEPW)}.
	 * 
	 * @param zone A ventilation zone.
	 */
	public static void calculate_PHI_fans_heat(VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsZoneEPW = zone.getResultsEPW();
		
		// Run this only after the per-fan heat calculations have filled PHI_fans_heat_sum.
		double PHI_fans_heat = resultsZoneEPW.get_PHI_fans_heat_sum();
		resultsZoneEPW.set_PHI_fans_heat(PHI_fans_heat);
	}
	
	/**
	 * Sums up W_aux_fans_heat_m over the air heating fans of the zone and adds it to the volume sum.
	 * 
	 * @param month Month.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_W_aux_fans_heat_m(int month, VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsVentZoneEPW = zone.getResultsEPW();
		EPWVolumeResults resultsVolumeEPW = zone.getParentEPWVolume().getResultsEPW();
		
		double w_aux_fans_heat_m = 0.0;
		
		double t_m = Month.getMonth(month).getLength();
		Iterator itFans = null;
		FanEPW fan = null;

		double f_heat_m = 0.0;
		double P_fans_heat = 0.0;
		double f_vent_m = 0.0;
		double P_fans_vent = 0.0;
		
		itFans = zone.getDefaultAirheatingFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			f_heat_m = fan.get_f_heat_m(month);
			P_fans_heat = fan.get_PHI_fans_heat();
			// f_vent_m and P_fans_vent are still 0.0 here because they are only assigned in the
			// dedicated-fan loop below. So default and detailed air-heating fans add only their
			// heating term. Moving that loop earlier would carry one fan's vent values into these
			// fans.
			w_aux_fans_heat_m += AuxEPWFormula.calculate_W_aux_fans_heat_m(t_m, f_heat_m, P_fans_heat, f_vent_m, P_fans_vent);
		}
		
		itFans = zone.getDetailedAirheatingFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			f_heat_m = fan.get_f_heat_m(month);
			P_fans_heat = fan.get_PHI_fans_heat();
			w_aux_fans_heat_m += AuxEPWFormula.calculate_W_aux_fans_heat_m(t_m, f_heat_m, P_fans_heat, f_vent_m, P_fans_vent);
		}
		
		itFans = zone.getAirHeatingDedicatedFans();
		while(itFans.hasNext()){
			fan = (FanEPW) itFans.next();
			f_heat_m = fan.get_f_heat_m(month);
			P_fans_heat = fan.get_PHI_fans_heat();
			// Only fans dedicated to air heating add a ventilation term as well as the heating
			// term.
			f_vent_m = fan.get_f_vent_m(month);
			P_fans_vent = fan.get_PHI_fans_vent();
			w_aux_fans_heat_m += AuxEPWFormula.calculate_W_aux_fans_heat_m(t_m, f_heat_m, P_fans_heat, f_vent_m, P_fans_vent);
		}
		
		resultsVentZoneEPW.set_W_aux_fans_heat_m(month, w_aux_fans_heat_m);
		// This adds to the volume's running monthly sum rather than setting it. Calling it twice
		// for the same zone and month counts that zone twice. Every zone must be done before
		// calculate_W_aux_fans_heat_m(int, EPWVolume) reads the sum.
		resultsVolumeEPW.add_W_aus_fans_heat_m_sum(month, w_aux_fans_heat_m);
	}
	
	/**
	 * Calculates W_aux_fans_vent_m from the PHI_fans_vent of the zone and adds it to the volume sum.
	 * 
	 * @param month Month.
	 * @param zone A ventilation zone.
	 */
	public static void calculate_W_aux_fans_vent_m(int month, VentilationZoneEPW zone) {
		VentilationZoneResultsEPW resultsVentZoneEPW = zone.getResultsEPW();
		EPWVolumeResults resultsVolumeEPW = zone.getParentEPWVolume().getResultsEPW();
		
		double w_aux_fans_vent_m = 0.0;
		
		// PHI_fans_vent must already be set by calculate_PHI_fans_vent for this zone.
		double PHI_fans_vent = resultsVentZoneEPW.get_PHI_fans_vent();
		double t_m = Month.getMonth(month).getLength();
		w_aux_fans_vent_m = AuxEPWFormula.calculate_W_aux_fans_vent_m_default(t_m, PHI_fans_vent);
		
		resultsVentZoneEPW.set_W_aux_fans_vent_m(month, w_aux_fans_vent_m);
		// This also adds to the volume's running monthly sum, with the same
		// once-per-zone-and-month rule as the heating value.
		resultsVolumeEPW.add_W_aus_fans_vent_m_sum(month, w_aux_fans_vent_m);
	}
	
	/**
	 * Sums up W_aux_fans_heat_m for each ventilation zone, see {@link #calculate_W_aux_fans_heat_m(int, VentilationZoneEPW)}.
	 * 
	 * @param month Month.
	 * @param volume EPW Volume.
	 */
	public static void calculate_W_aux_fans_heat_m(int month, EPWVolume volume) {
		EPWVolumeResults volResults = volume.getResultsEPW();
		
		// The sum is filled by the zone-level calls for this month, so those must run first.
		double w_aux_fans_heat_m = volResults.get_W_aux_fans_heat_m_sum(month);
		volResults.set_W_aux_fans_heat_m(month, w_aux_fans_heat_m);
	}
	
	/**
	 * Sums up W_aux_fans_vent_m for each ventilation zone, see {@link #calculate_W_aux_fans_vent_m(int, VentilationZoneEPW)}.
	 * 
	 * @param month Month.
	 * @param volume EPW Volume.
	 */
	public static void calculate_W_aux_fans_vent_m(int month, EPWVolume volume) {
		EPWVolumeResults volResults = volume.getResultsEPW();
		
		// The sum is filled by the zone-level ventilation calls for this month, so those must run
		// first.
		double w_aux_fans_vent_m = volResults.get_W_aux_fans_vent_m_sum(month);
		volResults.set_W_aux_fans_vent_m(month, w_aux_fans_vent_m);
	}
	
	/**
	 * Sums up W_aux_fans_heat_m and W_aux_fans_vent_m.
	 * 
	 * @param month Month.
	 * @param volume EPW Volume.
	 */
	public static void calculate_W_fans_m(int month, EPWVolume volume) {
		EPWVolumeResults volumeResults = volume.getResultsEPW();
		
		double W_aux_fans_heat_m = volumeResults.get_W_aux_fans_heat_m(month);
		double W_aux_fans_vent_m = volumeResults.get_W_aux_fans_vent_m(month);
		// Both volume monthly values must be set beforehand. For example, 120 for heating plus 80
		// for ventilation gives W_fans_m = 200.
		double W_fans_m = W_aux_fans_heat_m + W_aux_fans_vent_m;
		volumeResults.set_W_fans_m(month, W_fans_m);
	}

}
