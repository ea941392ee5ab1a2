/*
 * Computes monthly net tap water heat demand for each bath and sink from the parent volume, the
 * month length, a per-node share factor and a reduction factor, and sums it per tap water system.
 * The share factor f must be stored by calculate_f_bahti or calculate_f_sinki before the monthly
 * demand is computed. Every node adds its result, the zero default included, to the system's
 * running sum. calculate_Q_water_net_m copies that sum once all nodes have been processed for the
 * month.
 */
package com.talmerex.epb.calculation.adtcommunication.tapwater;

import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calculation.formularium.tapwater.NEDTapWaterFormula;
import com.talmerex.epb.data.Month;

public class NEDTapWater {

	public static void calculate_Q_water_bathi_net_m(int month, Bath bath) {
		
		TapNodeResults bathResults = bath.getResults();
		
		double r_water_bathi_net = bath.get_reductionfactor();
		// V_epw comes from the volume that owns the tap water system, so every node in it uses the
		// same value.
		double V_epw = bath.getParentTapWaterSystem().getParentVolume().getVolumeInCubicMeters();
		double f_bathi = bathResults.get_f_nodei();
		double t_m = Month.getMonth(month).getLength();
		
		double result = NEDTapWaterFormula.calculate_Q_water_bathi_net_m(r_water_bathi_net, V_epw, f_bathi, t_m);
		
		bathResults.set_Q_water_nodei_net_m(month, result);
		bath.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(month, result);
		
	}

	public static void calculate_Q_water_nodei_net_m_default(int month,
			TapNode node) {
		
		TapNodeResults nodeResults = node.getResults();
		
		// A node without a computed demand still stores an explicit zero, which later gross and
		// circulation steps can read, and adds zero to the system sum.
		double result = 0.0;
		nodeResults.set_Q_water_nodei_net_m(month, result);
		node.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(month, result);
		
	}

	public static void calculate_f_bahti(Bath bath) {
		TapNodeResults bathResults = bath.getResults();
		
		// The factor depends only on the number of baths in the system, so all baths in one system
		// get the same f; sinks use the sink count in the same way.
		double N_bath = bath.getParentTapWaterSystem().getNumberOfBaths();
		
		double result = NEDTapWaterFormula.calculate_f(N_bath);
		bathResults.set_f_nodei(result);
		
	}

	public static void calculate_Q_water_sinki_net_m(int month, Sink sink) {
		
		TapNodeResults sinkResults = sink.getResults();
		
		// Sinks have no reduction factor of their own and always use 1.
		double r_water_sinki_net = 1;
		double V_epw = sink.getParentTapWaterSystem().getParentVolume().getVolumeInCubicMeters();
		double f_sinki = sinkResults.get_f_nodei();
		double t_m = Month.getMonth(month).getLength();
		
		double result = NEDTapWaterFormula.calculate_Q_water_sinki_net_m(r_water_sinki_net, V_epw, f_sinki, t_m);
		
		sinkResults.set_Q_water_nodei_net_m(month, result);
		sink.getParentTapWaterSystem().getResults().add_Q_water_net_m_sum(month, result);
				
	}

	public static void calculate_f_sinki(Sink sink) {
		TapNodeResults sinkResults = sink.getResults();
		
		double N_sink = sink.getParentTapWaterSystem().getNumberOfSinks();
		
		double result = NEDTapWaterFormula.calculate_f(N_sink);
		sinkResults.set_f_nodei(result);
		
	}

	public static void calculate_Q_water_net_m(int month,
			TapWaterSystem tapWaterSystem) {
		
		TapWaterSystemResults results = tapWaterSystem.getResults();
		
		double result = results.get_Q_water_net_m_sum(month);
		results.set_Q_water_net_m(month, result);
		
	}
	
	
	
	

}
