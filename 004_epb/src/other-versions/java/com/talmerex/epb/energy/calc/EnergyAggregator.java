package com.talmerex.epb.energy.calc;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.energy.formulas.VentilationFormulas;

import java.util.Iterator;

/**
 * Contains operations that aggregate certain attributes.
 *
 */

public class EnergyAggregator {
	/**
	 * Adds the total surface of the separation construction to the
	 * A_T_E sum of its parent building construction.
	 */
	public static void addSeparationSurfaceToResults(SeperationConstruction surface)
	{
		// The value goes into the construction's running A_T_E sum, not into A_T_E itself.
		// copyATESumToATE moves it across once every surface is added.
		double energy = surface.getTotalSurface();
		surface.getParentFacade().getParentBuildingConstruction().getConstructionResults().add_A_T_E_sum(energy);
	}
	
	/**
	 * Copies the A.T.E summary to the A.T.E. proper results.
	 * @param construction
	 */
	public static void copyATESumToATE(BuildingConstruction construction)
	{
		// Run only after all separation surfaces of this construction are added, or A_T_E misses
		// the later ones.
		double ateSum = construction.getConstructionResults().get_A_T_E_sum();
		construction.getConstructionResults().set_A_T_E(ateSum);
	}
	
	/**
	 * Adds the A.T.E of the construction to the A.T.E summary of its parent volume.
	 * @param construction
	 */
	public static void addConstructionATE(BuildingConstruction construction)
	{
		// Reads A_T_E, so copyATESumToATE must have run for this construction first.
		double ate = construction.getConstructionResults().get_A_T_E();
		construction.getParentVolume().getResults().add_A_T_E_sum(ate);
	}
	
	/**
	 * Copies the A.T.E summary to A.T.E
	 * @param volume
	 */
	public static void copyVolumeATESumToATE(Volume volume)
	{
		// Run after addConstructionATE for every construction of the volume. The EPW and EPU
		// reference energy read this A_T_E.
		VolumeResults volumeResults = volume.getResults();
		double ateSum = volumeResults.get_A_T_E_sum();
		volumeResults.set_A_T_E(ateSum);
	}
	
	/**
	 * Uses the E_char_ann_prim_en_cons and E.char.ann.prim.en.cons.ref
	 * to compute E.
	 * @param volume
	 */
	public static void computeTotalEnergy(Volume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		// Both characteristic values must be computed first; this step only combines them.
		volumeResults.set_E(VentilationFormulas.percentage(volumeResults.get_E_char_ann_prim_en_cons(),volumeResults.get_E_char_ann_prim_en_cons_ref()));
	}
	
	/**
	 * Sums the values of E_p_pv_m and sets the result to E_p_pv
	 * @param volume
	 */
	public static void sumPvMonthlyEnergy(Volume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		double sum = 0.0;
		// Months are indexed 0 to 11, and every monthly value must be filled before the year total
		// is taken.
		for(int i=0;i<12;i++)
			sum += volumeResults.get_E_p_pv_m(i);
		volumeResults.set_E_p_pv(sum);
	}

	/**
	 * Sums the values of E_p_cogen_m and sets the result to E_p_cogen
	 * @param volume
	 */
	public static void sumCogenMonthlyEnergy(Volume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		double sum = 0.0;
		for(int i=0;i<12;i++)
			sum += volumeResults.get_E_p_cogen_m(i);
		volumeResults.set_E_p_cogen(sum);
	}
	
	/**
	 * Sums the values of W_pv_m for each pv panel and sets the result to 
	 * SIGMA_pv_W_pv_i for the pv volume.
	 * @param month
	 * @param volume
	 */
	public static void sumPvPanelsW(int month,EPVolume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		// A volume without panels stores 0 for the month. The iterator is raw, so an element that
		// is not a PVPanel fails with ClassCastException.
		Iterator pvPanels = volume.getPVPanels();
		double sum = 0.0;
		while(pvPanels.hasNext())
		{
			PVPanel pv = (PVPanel)pvPanels.next();
			sum += pv.getResults().get_W_pv_m(month);
		}
		volumeResults.set_SIGMA_pv_W_pv_i(month,sum);
	}
	
	/**
	 * Computes the electricity produced per month by the
	 * pv panels.
	 * @param month
	 * @param volume
	 */
	public static void computePvElectricity(int month, Volume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		// Needs sumPvPanelsW for the same month first. sumPvMonthlyEnergy then totals these
		// monthly results.
		double electricity = 
				VentilationFormulas.ventilationFlowHeat(
						EnergyCarrier.ELECTRICITY.getFactor(),
						volumeResults.get_SIGMA_pv_W_pv_i(month)
				);
		volumeResults.set_E_p_pv_m(month,electricity);
	}
	
	/**
	 * Computes the electricity produced per month by the
	 * Cogeneration systems.
	 * @param month
	 * @param volume
	 */
	public static void computeCogenElectricity(int month, Volume volume)
	{
		VolumeResults volumeResults = volume.getResults();
		// Reads W_cogen_m for the month. sumCogenMonthlyEnergy totals the stored results over the
		// 12 months.
		double v = VentilationFormulas.ventilationFlowHeat2(
				EnergyCarrier.WKK_ELECTRICITY.getFactor(),
				volumeResults.get_W_cogen_m(month)
				);
		volumeResults.set_E_p_cogen_m(month,v);
	}
	
	/**
	 * Sums the cooling energy claim per month and sets the
	 * sum to E_p_cool
	 * @param volume
	 */
	public static void sumCoolingMonthlyEnergy(Volume volume)
	{
		double e_p_cool = 0.0;
		VolumeResults volumeResults = volume.getResults();
		for(int i = 0;i<12;i++)
		{
			e_p_cool += volumeResults.get_E_p_cool_m(i);
		}
		volumeResults.set_E_p_cool(e_p_cool);
	}
	
	/**
	 * Sums the heating energy claim per month and sets the
	 * sum to E_p_heat
	 * @param volume
	 */
	public static void sumHeatingMonthlyEnergy(Volume volume)
	{
		double e_p_heat = 0.0;
		VolumeResults volumeResults = volume.getResults();
		for(int i = 0;i<12;i++)
		{
			e_p_heat += volumeResults.get_E_p_heat_m(i);
		}
		volumeResults.set_E_p_heat(e_p_heat);
	}
	
	/**
	 * Computes the Bt.E energy index
	 * @param volume
	 */
	public static void computeBtEnergy(EPVolume volume)
	{
		// E_Claim comes from the volume input and the other two from its results, which must
		// already be computed.
		double E_Claim = volume.get_E_Claim();
		double E_char_ann_prim_en_cons = volume.getResults().get_E_char_ann_prim_en_cons();
		double E_char_ann_prim_en_cons_ref = volume.getResults().get_E_char_ann_prim_en_cons_ref();
		double v = VentilationFormulas.ventilationEnergy(
				E_char_ann_prim_en_cons,
				E_char_ann_prim_en_cons_ref,
				E_Claim
				);
		volume.getResults().set_Bt_E(v);
	}
}
