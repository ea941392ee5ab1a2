/*
 * Turns each tap node's monthly final preferred energy into primary energy using its fuel's
 * conversion factor, and totals it per system. calculate_E_p_water_m_nodei needs the final energy
 * from EECTapWater already stored, and adds to the system sum. calculate_E_p_water_m only copies
 * that sum after every node has been done for the month.
 */
package com.talmerex.epb.calculation.adtcommunication.tapwater;

import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calculation.formularium.tapwater.PECTapWaterFormula;

public class PECTapWater {

	public static void calculate_E_p_water_m_nodei(int month, TapNode tapNode) {
		
		TapNodeResults		tapNodeResults	= tapNode.getResults();
		TapWaterSystemResults tapSystemResults = tapNode.getParentTapWaterSystem().getResults();
		
		// f_p comes from each node's fuel, so nodes on different fuels in one system are converted
		// separately before summing.
		double f_p = tapNode.getFuel().getConversionFactorPE();
		double Q_water_nodei_final_m_pref = tapNodeResults.get_Q_water_nodei_final_m_pref(month);

		double result = PECTapWaterFormula.calculate_E_p_water_m_nodei(f_p, Q_water_nodei_final_m_pref);
		tapNodeResults.set_E_p_water_m_nodei_pref(month, result);
		tapSystemResults.add_E_p_water_m_sum(month, result);
	}
	
	

	public static void calculate_E_p_water_m(int month, TapWaterSystem tapWaterSystem) {
		
		TapWaterSystemResults tapSystemResults = tapWaterSystem.getResults();
		double result = tapSystemResults.get_E_p_water_m_sum(month);
		tapSystemResults.set_E_p_water_m(month, result);
	}

}
