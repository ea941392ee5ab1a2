package com.talmerex.epb.energy.calc;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.energy.formulas.EnergyFormulas;

import java.util.Iterator;

/**
 * Does the energy calculations for EPU
 *
 */
public class EPUEnergyCalculator extends EnergyAggregator {

	/**
	 * Computes the E.char.ann.prim.en.cons.ref 
	 * for the volume.
	 * @param volume
	 */
	public static void computeEPURefEnergy(EPUVolume volume)
	{
		// Reads L_ref, so computeEPULRef must run before this. A_f, A_T_E, V_supply_min and
		// q_supply_epu_design must be set too.
		EPUVolumeResults results = volume.getResultsEPU();
		// Fixed inputs; only the values read from the results differ per volume.
		double L_A_Used = 105.0;
		double A_f = results.get_A_f();
		double L_A_Used_Heat_Space_Max = 175.0;
		double A_T_E = results.get_A_T_E();
		double L_q_min = 50.0;
		double V_supply_min = results.get_V_supply_min();
		double L_f_P = 35.0;
		double q_supply_epu_design = results.get_q_supply_epu_design();
		double psi_HeatsRecup_eff = 0.7;
		double L_ref = results.get_L_ref();
		
		double E_char_ann_prim_en_cons_ref = EnergyFormulas.totalEnergy(
				L_A_Used,
				A_f,
				L_A_Used_Heat_Space_Max,
				A_T_E,
				L_q_min,
				V_supply_min,
				L_f_P,
				q_supply_epu_design,
				psi_HeatsRecup_eff,
				L_ref
				);
		
		results.set_E_char_ann_prim_en_cons_ref(E_char_ann_prim_en_cons_ref);
	}
	
	/**
	 * Sets the L_ref attribute on the volume results
	 * @param volume
	 */
	public static void computeEPULRef(EPUVolume volume)
	{
		// Sums over every space of every energy sector of every ventilation zone. With none, L_ref
		// is 0.
		double L_ref = 0.0;
		EPUVolumeResults results = volume.getResultsEPU();
		
		Iterator ventiIt = volume.getVentilationZonesIterator();
		VentilationZoneEPU vent = null;
		
		while(ventiIt.hasNext())
		{
			vent = (VentilationZoneEPU)ventiIt.next();
			
			EnergySectorEPU ene = null;
			Iterator eneIt = vent.getEnergySectorsIterator();
			
			while(eneIt.hasNext())
			{
				ene = (EnergySectorEPU)eneIt.next();
				
				Iterator spaIt = ene.getSpaces();
				Space spa = null;
				double L_A_Volume = 2350.0;
				double nu = 0.8;
				
				while(spaIt.hasNext())
				{
					spa = (Space)spaIt.next();
					
					double L_rmr = spa.get_L_rmr();
					double A_f_rmr = spa.get_A_f_rmr();
					
					// Example: L_rmr 100 and A_f_rmr 10 give 100^0.8 ≈ 39.81, times 2350 times 10
					// ≈ 935552, stored as ≈ 935.55.
					L_ref = L_ref + Math.pow(L_rmr,nu)*
					L_A_Volume*A_f_rmr;
				}
			}
		}
		
		// Divided once, after all spaces are summed.
		results.set_L_ref(L_ref/1000.0);
	}

	/**
	 * Computes the E.char.ann.prim.en.cons. value for the
	 * volume.
	 * @param volume
	 */
	public static void computeEPUCharEnergy(EPUVolume volume)
	{
		EPUVolumeResults results = volume.getResultsEPU();
		double E_p_light = results.get_E_p_light();
		double E_p_heat = results.get_E_p_heat();
		double E_p_cool = results.get_E_p_cool();
		double E_p_aux = results.get_E_p_aux();
		double E_p_pv = results.get_E_p_pv();
		double E_p_cogen = results.get_E_p_cogen();
		
		double E_char_ann_prim_en_cons = EnergyFormulas.energyBalance(
				E_p_light,
				E_p_heat, 
				E_p_cool, 
				E_p_aux, 
				E_p_pv, 
				E_p_cogen);
		
		results.set_E_char_ann_prim_en_cons(E_char_ann_prim_en_cons);
	}
	
	/**
	 * Sums the monthly cooling energy and sets the sum to E_p_cool
	 * on the volume results.
	 */
	public static void sumCoolingMonthlyEnergy(Volume volume) 
	{
		// This is static, so it hides rather than overrides
		// EnergyAggregator.sumCoolingMonthlyEnergy. Which one runs depends on the class named at
		// the call site; both give the same total.
		VolumeResults volumeResults = volume.getResults();
		double e_p_cool = 0.0;
		for(int m=0;m<12;m++)
		{
			e_p_cool = e_p_cool + volumeResults.get_E_p_cool_m(m);
		}
		volumeResults.set_E_p_cool(e_p_cool);
	}
	
	/**
	 * Sets the monthly E_p_heat to the sum of the preferent and
	 * non-preferent heating and humidification energy.
	 */
	public static void sumHeatingMonthlyEPU(int month, EPUVolume volume)
	{
		EPUVolumeResults results = volume.getResultsEPU();
		double E_p_heat_rm_pref = results.get_E_p_heat_m_pref(month);
		double E_p_heat_rm_npref = results.get_E_p_heat_m_npref(month);
		double E_p_heat_hum_rm_pref = results.get_E_p_heat_hum_m_pref(month);
		double E_p_heat_hum_rm_npref = results.get_E_p_heat_hum_m_npref(month);
		// Fills one month only. sumHeatingMonthlyEnergy must run after all 12 months to set the
		// year total.
		double E_p_heat = E_p_heat_rm_pref + E_p_heat_rm_npref + E_p_heat_hum_rm_pref + E_p_heat_hum_rm_npref;
		
		results.set_E_p_heat_m(month,E_p_heat);
	}
	
	/**
	 * Sums the preferent final cooling energy of the energy sectors,
	 * weighted by f_p, and adds the sum to E_p_cogen (started afresh at month 0).
	 */
	public static void sumCogenEPU(int month,EPUVolume volume)
	{
		EPUVolumeResults results = volume.getResultsEPU();
		double e_p_cogen = 0.0;
		VentilationZoneEPU venti = null;
		EnergySectorEPU energySector = null;
		Iterator venIt = volume.getVentilationZonesIterator();
		Iterator esIt = null;
		while(venIt.hasNext())
		{
			venti = (VentilationZoneEPU)venIt.next();
			esIt = venti.getEnergySectorsIterator();
			while(esIt.hasNext())
			{
				energySector = (EnergySectorEPU)esIt.next();
				EnergySectorResultsEPU esResults = energySector.getResultsEPU();
				double Q_cool_final_seci_m_pref = esResults.get_Q_cool_final_seci_m_pref(month);
				double f_p = esResults.get_f_p();
				
				// Only the preferent cooling part is weighted. A volume without energy sectors
				// adds 0.
				e_p_cogen = e_p_cogen+Q_cool_final_seci_m_pref*f_p;
			}
		}
		
		double e_p_cogen_prev = (month == 0) ? 0.0 : results.get_E_p_cogen();
		results.set_E_p_cogen(e_p_cogen_prev + e_p_cogen);
	}
}
