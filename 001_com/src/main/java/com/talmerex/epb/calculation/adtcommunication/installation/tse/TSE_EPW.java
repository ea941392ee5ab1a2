/*
 * Builds monthly and annual figures for a TSESystem and passes its monthly fraction to the energy
 * sectors and tap nodes of an EPWVolume, all through TSESystemResults and per-sector and per-node
 * results. Collector output Q_as_m is summed over panels and then Q_as_a over months, and demand
 * is gathered from connected sectors and tap nodes. One of the two eta methods then sets eta,
 * which calculate_f_as_heat_m combines with Q_as_m and total demand; the resulting fraction is
 * copied to connected sectors and nodes. Each step reads values stored by earlier ones, so monthly
 * steps must finish before the annual sums and the eta step that read them.
 */
package com.talmerex.epb.calculation.adtcommunication.installation.tse;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.installation.tse.TSEPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.installation.tse.TSESystemResults;
import com.talmerex.epb.calculation.formularium.installation.tse.TSE_EPW_formula;

import java.util.Iterator;

public class TSE_EPW {
	
	public static void calculate_Q_as_m (int month, TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		Iterator<TSEPanel> iter = system.getTSEPanels();
		
		double A_as_j;
		double I_s_m_shad_j;
		TSEPanel panel;
		double result = 0.0D;

		while(iter.hasNext()){
			panel = iter.next();
			A_as_j = panel.get_A_as_j();
			I_s_m_shad_j = panel.getSunnableResults().get_I_s_wc_heat_m_j(month);
			
			// Panel contributions simply add up, so two panels giving 100 and 50 store 150; a
			// system with no panels stores 0.
			result += TSE_EPW_formula.calculate_Q_as_m(A_as_j, I_s_m_shad_j);
		}
		
		results.set_Q_as_m(month, result);
	}
	
	public static void calculate_Q_as_a (TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		double result = 0.0D;
		
		for(int month = 0; month < 12; month++){
			// Needs calculate_Q_as_m already run for all twelve months, since unset months feed
			// the annual total that the eta methods read.
			result += results.get_Q_as_m(month);
		}
		
		results.set_Q_as_a(result);
	}
	
	public static void calculate_f_as_heat_seci_m (int month, EPWVolume volume){
		Iterator sectors = volume.getEnergySectors().iterator();
		double f_as_heat_m = 0.0D;
		
		// With no TSE system the fraction stays 0, so every sector gets 0 even when flagged as
		// connected.
		if(volume.getTSESystem() != null){
			f_as_heat_m = volume.getTSESystem().getTSESystemResults().get_f_as_heat_m(month);
		}
		
		EnergySectorEPW sector;
		
		while(sectors.hasNext()){
			sector = (EnergySectorEPW) sectors.next();
			
			// Sectors not connected to the TSE system are explicitly set to 0 for the month, so no
			// earlier value is left behind.
			if(sector.isConnectedToTSE()){
				sector.getResultsEPW().set_f_as_heat_seci_m(month, f_as_heat_m);
			}else{
				sector.getResultsEPW().set_f_as_heat_seci_m(month, 0.0D);
			}
			
		}
	}
	
	public static void calculate_SIGMA_seci_Q_heat_gross_seci_m (int month, EPWVolume volume){
		// The sum is written to this system at the end, so the volume must have a TSE system,
		// unlike the f_as methods that check for null.
		TSESystem system = volume.getTSESystem();
		Iterator sectors = volume.getEnergySectors().iterator();
		
		EnergySectorEPW sector;
		double result = 0.0D;
		
		while(sectors.hasNext()){
			sector = (EnergySectorEPW) sectors.next();
			
			if(sector.isConnectedToTSE()){
				result += sector.getResultsEPW().get_Q_heat_gross_seci_m(month);
			}
		}
		
		system.getTSESystemResults().set_SIGMA_seci_Q_heat_gross_seci_m(month, result);
	}
	
	public static void calculate_f_as_heat_m (int month, TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		
		double eta_sh_plus_wh_m = results.get_eta_as_sh_plus_wh_m(month);
		double Q_as_m = results.get_Q_as_m(month);
		double Q_demand_as_sh_plus_wh_m = results.get_Q_demand_as_sh_plus_wh_m(month);
		
		// Reads eta, which one of the two eta methods must have stored for this month, plus Q_as_m
		// and the combined demand from calculate_Q_demand_as_sh_plus_wh_m.
		double result = TSE_EPW_formula.calculate_Q_as_m_f_as_heat_m(eta_sh_plus_wh_m, Q_as_m, Q_demand_as_sh_plus_wh_m);
		
		results.set_f_as_heat_m(month, result);
	}
	
	public static void calculate_f_as_water_m (int month, EPWVolume volume){
		// The volume must have a tap water system; only the TSE system is checked for null here.
		Iterator<TapNode> nodes = volume.getTapWaterSystem().getTapNodes();
		TapNode node;
		double f_as_heat_m = 0.0D;
		
		if(volume.getTSESystem() != null){
			f_as_heat_m = volume.getTSESystem().getTSESystemResults().get_f_as_heat_m(month);
		}
		
		
		while(nodes.hasNext()){
			node = nodes.next();
			
			// Same rule as for sectors: connected nodes take the system's monthly fraction and all
			// others get 0.
			if(node.isConnectedToTSE()){
				node.getResults().set_f_as_water_m(month, f_as_heat_m);
			}else{
				node.getResults().set_f_as_water_m(month, 0.0D);
			}
		}
	}
	
	public static void calculate_f_as_default_seci_m (int month, EnergySectorEPW sector){
		// Gives one sector the same 0 fraction that unconnected sectors receive.
		sector.getResultsEPW().set_f_as_heat_seci_m(month, 0.0D);
	}
	
	public static void calculate_Q_demand_as_water_m (int month, EPWVolume volume){
		TSESystem system = volume.getTSESystem();
		TapWaterSystem twSystem =volume.getTapWaterSystem();
		Iterator<TapNode> nodes = twSystem.getTapNodes();
		
		TapNode node;
		double result = 0.0D;
		
		// Only nodes connected to the TSE system add their gross monthly water demand; the total
		// goes to the volume's TSE system, which must exist.
		while(nodes.hasNext()){
			node = nodes.next();
			
			if(node.isConnectedToTSE()){
				result += node.getResults().get_Q_water_nodei_gross_m(month);
			}
		}
		
		system.getTSESystemResults().set_Q_demand_as_water_m(month, result);
	}
	
	/**
	 * This variant uses the month's space heating sum and Q_as_m as well as the annual totals, so
	 * both annual sums and the month's SIGMA must be stored first; the caller decides which
	 * variant applies.
	 */
	public static void calculate_eta_as_sh_plus_wh_m_lt_zero (int month, TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		
		double Q_as_a = results.get_Q_as_a();
		double Q_demand_as_water_a = results.get_Q_demand_as_water_a(); 
		double SIGMA_seci_Q_heat_gross_seci_m = results.get_SIGMA_seci_Q_heat_gross_seci_m(month);
		double Q_as_m = results.get_Q_as_m(month); 
		
		double result = TSE_EPW_formula.calculate_eta_sh_plus_wh_m_lt_zero(Q_as_a, Q_demand_as_water_a, SIGMA_seci_Q_heat_gross_seci_m, Q_as_m);
		
		results.set_eta_as_sh_plus_wh_m(month, result);
	}
	
	/**
	 * This variant depends only on the two annual totals, so it gives the same eta for every month
	 * of a system.
	 */
	public static void calculate_eta_as_sh_plus_wh_m_eq_zero (int month, TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		
		double Q_as_a = results.get_Q_as_a();
		double Q_demand_as_water_a = results.get_Q_demand_as_water_a(); 
		
		double result = TSE_EPW_formula.calculate_eta_sh_plus_wh_m_eq_zero(Q_as_a, Q_demand_as_water_a);
		
		results.set_eta_as_sh_plus_wh_m(month, result);
	}
	
	public static void calculate_Q_demand_as_water_a (TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		double result = 0.0D;
		
		// Needs calculate_Q_demand_as_water_m stored for all twelve months before the annual total
		// is taken.
		for(int month = 0; month < 12; month++){
			result += results.get_Q_demand_as_water_m(month);
		}
		
		results.set_Q_demand_as_water_a(result);
	}

	public static void calculate_Q_demand_as_sh_plus_wh_m (int month, TSESystem system){
		TSESystemResults results = system.getTSESystemResults();
		
		double Q_demand_as_water_m = results.get_Q_demand_as_water_m(month);
		double SIGMA_seci_Q_heat_gross_seci_m = results.get_SIGMA_seci_Q_heat_gross_seci_m(month);
		
		// Both inputs must be stored for this month first, by calculate_Q_demand_as_water_m and
		// calculate_SIGMA_seci_Q_heat_gross_seci_m.
		double result = TSE_EPW_formula.calculate_Q_demand_as_sh_plus_wh_m(Q_demand_as_water_m, SIGMA_seci_Q_heat_gross_seci_m);
		
		results.set_Q_demand_as_sh_plus_wh_m(month, result);
	}
}
