/*
 * Fills two fields of an EPW volume's results: a reference value from the volume's A_T_E and size,
 * and the characteristic value from the volume's energy parts. Both methods read from and write to
 * the same results object.
 */
package com.talmerex.epb.energy.calc;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.energy.formulas.HeatLossFormulas;

/**
 * Does the energy calculations for EPW
 *
 */
public class EPWEnergyCalculator 
{
	/**
	 * Computes the E.char.ann.prim.en.cons.ref 
	 * for the volume.
	 * @param volume
	 */
	public static void computeEPWRefEnergy(EPWVolume volume)
	{
		EPWVolumeResults results = volume.getResultsEPW();
		double L_A_Volume = 115.0;
		double L_V_Facade = 70.0;
		double L_W_Windows = 105.0;
		double A_T_E = results.get_A_T_E();
		// The volume in cubic meters comes from the volume itself, not from its results, unlike
		// A_T_E.
		double L_A_Used_Volume = volume.getVolumeInCubicMeters();
		
		double U_heat_loss = HeatLossFormulas.heatLoss(
				L_A_Volume,
				A_T_E,
				L_V_Facade,
				L_A_Used_Volume,
				L_W_Windows
				);
		
		// The heatLoss result is stored as the reference energy field.
		results.set_E_char_ann_prim_en_cons_ref(U_heat_loss);
	}
	
	/**
	 * Computes the E.char.ann.prim.en.cons. value for the
	 * volume.
	 * @param volume
	 */
	public static void computeEPWCharEnergy(EPWVolume volume)
	{
		EPWVolumeResults results = volume.getResultsEPW();
		double E_p_heat = results.get_E_p_heat();
		// The water part comes from the tap water system's own results, so they must be computed
		// before this method runs.
		double E_p_water = volume.getTapWaterSystem().getResults().get_E_p_water();
		double E_p_cool = results.get_E_p_cool();
		double E_p_aux = results.get_E_p_aux();
		double E_p_pv = results.get_E_p_pv();
		double E_p_cogen = results.get_E_p_cogen();
		
		double E_char_ann_prim_en_cons = HeatLossFormulas.energyBalance(
				E_p_heat, 
				E_p_water, 
				E_p_cool, 
				E_p_aux, 
				E_p_pv, 
				E_p_cogen);
		
		results.set_E_char_ann_prim_en_cons(E_char_ann_prim_en_cons);
	}

}
