/*
 * Reads a PV panel's inputs and stored results, passes them to PV_EP_formula and writes each
 * outcome back into the panel's PVPanelResults. Order matters: calculate_RF_pv and
 * calculate_c_pv_m_j must run before calculate_W_pv_m_j for that month, because it reads both
 * values, and calculate_W_pv_j needs all twelve monthly W_pv values stored first.
 */
package com.talmerex.epb.calculation.adtcommunication.installation.pv;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.calculation.formularium.installation.pv.PV_EP_formula;
import com.talmerex.epb.data.tables.RF_pv_Table;

public class PV_EP {
	
	public static void calculate_W_pv_m_j (int month, PVPanel panel){
		PVPanelResults results = panel.getResults();
		
		int n_j = panel.get_n_j();
		double P_pv_j = panel.get_P_pv_j();
		// RF_pv is a single value per panel, set by calculate_RF_pv from RF_pv_Table, and is
		// reused unchanged for every month.
		double RF_pv_j = results.get_RF_pv();
		double c_pv_m_j = results.get_c_pv_m(month);
		double I_s_m_j_shad = results.get_I_s_wc_heat_m_j(month);
		
		double result = PV_EP_formula.calculate_W_pv_m_j(n_j, P_pv_j, RF_pv_j, c_pv_m_j, I_s_m_j_shad);
		
		results.set_W_pv_m(month, result);
	}
	
	public static void calculate_W_pv_j (PVPanel panel){
		PVPanelResults results = panel.getResults();
		double result = 0.0D;
		
		// Months are indexed 0 to 11, so this is a plain sum of twelve stored monthly values; for
		// example twelve months of 50 give 600.
		for(int month = 0; month < 12; month++){
			result += results.get_W_pv_m(month);
		}
		
		results.set_W_pv(result);
	}
	
	public static void calculate_c_pv_m_j (int month, PVPanel panel){
		PVPanelResults results = panel.getResults();
		
		double I_s_m_j_shad = panel.getResults().get_I_s_wc_heat_m_j(month);
		double I_s_m_j_horshad = panel.getResults().get_I_s_woc_heat_m_j(month);
		
		double result = PV_EP_formula.calculate_c_pv_m_j(I_s_m_j_shad, I_s_m_j_horshad);
		
		results.set_c_pv_m(month, result);
	}
	
	public static void calculate_RF_pv (PVPanel panel){
		double result = RF_pv_Table.get_RF_pv(panel);
		panel.getResults().set_RF_pv(result);
	}

}
