/*
 * Works out tap water distribution: per-node tubing efficiency from tube length or a fixed
 * default, and circulation-line heat losses per tube segment. From those it derives the line's
 * monthly and annual efficiency from heat out versus heat in, then each node's system efficiency
 * and gross demand. Data moves from TapNode results into CirculationLineResults through add_ sums
 * and back again, so the order matters. Tubing efficiency and net demand come first, then per-node
 * outflow and per-segment losses for a month, then line totals, line efficiency, node n_sys and
 * finally gross demand, whose sum calculate_Q_water_gross_m copies to the system. Annual methods
 * need every month done first.
 */
package com.talmerex.epb.calculation.adtcommunication.tapwater;

import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adt.results.CirculationLineResults;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calculation.formularium.tapwater.GEDTapWaterFormula;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

public class GEDTapWater {

	public static void calculate_Q_water_nodei_gross_m(int month,
			TapNode tapNode) {
		
		TapNodeResults nodeResults = tapNode.getResults();
		
		// Gross demand combines the node's gross reduction factor, its net demand and the monthly
		// n_sys set by one of the two n_sys methods, which must therefore run first.
		double r_water_gross = tapNode.get_reductionfactor_gross();
		double Q_water_net_m = nodeResults.get_Q_water_nodei_net_m(month);
		double n_sys_m = nodeResults.get_n_sys_nodei_m(month);
		
		double result = GEDTapWaterFormula.calculate_Q_water_gross_m(r_water_gross, Q_water_net_m, n_sys_m);
		nodeResults.set_Q_water_nodei_gross_m(month, result);
		tapNode.getParentTapWaterSystem().getResults().add_Q_water_gross_m_sum(month, result);
		
	}

	public static void calculate_n_tubing_bathi(Bath bath) {
		
		TapNodeResults bathResult = bath.getResults();
		
		double l_tubing_bathi = bath.getTubeLengthInMeters();
		// A bath uses its own reduction factor, while the sink variant below fixes it at 1.
		double r_water_bathi_net = bath.get_reductionfactor();
		
		double result = GEDTapWaterFormula.calculate_n_tubing_bathi(l_tubing_bathi, r_water_bathi_net);
		bathResult.set_n_tubing_nodei(result);
		
		
	}

	public static void calculate_n_tubing_bathi_default(Bath bath) {
		
		TapNodeResults bathResult = bath.getResults();
		
		// Fixed fallback tubing efficiency for a bath. With no circulation line, this value also
		// becomes n_sys for every month, giving 0.72.
		double result = 0.72;
		bathResult.set_n_tubing_nodei(result);
		
	}

	public static void calculate_n_tubing_sinki(Sink sink) {
		
		TapNodeResults sinkResult = sink.getResults();
		
		double l_tubing_sinki = sink.getTubeLengthInMeters();
		double r_water_sinki_net = 1;
		
		double result = GEDTapWaterFormula.calculate_n_tubing_sinki(l_tubing_sinki, r_water_sinki_net);
		sinkResult.set_n_tubing_nodei(result);
		
		
	}

	public static void calculate_n_tubing_sinki_default(Sink sink) {
		
		TapNodeResults sinkResult = sink.getResults();
		
		// With no circulation line, a sink on this default gets n_sys 0.24 in every month.
		double result = 0.24;
		sinkResult.set_n_tubing_nodei(result);
		
	}

	public static void calculate_Q_waterout_circk_nodei_m(int month,
			TapNode tapNode) {
		TapNodeResults tapNodeResults = tapNode.getResults();
		// Requires getCircLine to return a line, since its results are read and updated.
		CirculationLineResults circLineResults = tapNode.getCircLine().getResults();
		
		double Q_water_nodei_net_m =tapNodeResults.get_Q_water_nodei_net_m(month);
		double n_tubing_nodei = tapNodeResults.get_n_tubing_nodei();
		
		double result = GEDTapWaterFormula.calculate_Q_waterout_circk_nodei_m(Q_water_nodei_net_m, n_tubing_nodei);
		
		tapNodeResults.set_Q_waterout_circk_nodei_m(month, result);
		// Copies the line's efficiency value, read without a month index, into the node regardless
		// of the month being processed.
		tapNodeResults.setN_water_circk_m(circLineResults.get_n_water_circk_m());
		// The node's outflow joins the line's monthly sum, which calculate_Q_waterout_circk_m
		// reads back once all nodes on the line are done.
		circLineResults.add_Q_waterout_circk_nodei_m_sum(month, result);
		
	}

	public static void calculate_Q_waterout_circk_m(int month,
			CirculationLine circLine) {
		
		CirculationLineResults circLineResults = circLine.getResults();
		
		double result = circLineResults.get_Q_waterout_circk_nodei_m_sum(month);
		circLineResults.set_Q_waterout_circk_nodes_m(month, result);
		// Each month's line outflow is also added to the annual sum, so this must be called once
		// for every month before calculate_Q_water_out_circk_an.
		circLineResults.add_Q_water_out_circk_an_sum(result);
		
	}

	public static void calculate_Q_loss_segj_m(int month,
			TubeSegment segment) {
		/*
		 * This method should be applied on every of the subclasses of TubeSegment.
		 * (Inside-, Outisde- and AORTubeSegment)
		 */
		
		CirculationLineResults circLineResults = segment.getParentCirculationLine().getResults();
		
		double l_circj = segment.getLength();
		// theta_amb_m_j is held per line and month, not per segment. The theta method matching
		// this segment's type must run right before this call, or the loss uses the temperature
		// left by the previous segment.
		double theta_amb_m_j = circLineResults.get_theta_amb_m_j(month);
		double R_l_j = segment.getResistence();
		
		double result = GEDTapWaterFormula.calculate_Q_loss_segj_m(l_circj, theta_amb_m_j, R_l_j);
		// Each segment's loss adds to the line's monthly total, which calculate_Q_loss_segs_m then
		// copies.
		circLineResults.add_Q_loss_segj_m_sum(month, result);
		
	}

	public static void calculate_theta_emb_m_j_inside(int month,
			InsideTubeSegment insideTubeSegment) {
		
		CirculationLineResults circLineResults = insideTubeSegment.getParentCirculationLine().getResults();
		
		// Inside segments use a constant 18 for every month.
		double result = 18;
		circLineResults.set_theta_amb_m_j(month, result);
		
	}

	public static void calculate_theta_emb_m_j_outisde(int month,
			OutsideTubeSegment outsideTubeSegment) {
		
		CirculationLineResults circLineResults = outsideTubeSegment.getParentCirculationLine().getResults();
		
		double result = Country.BELGIUM.getAvgTemperature(month);
		circLineResults.set_theta_amb_m_j(month, result);
		
	}

	public static void calculate_theta_emb_m_j_aor(int month,
			AORTubeSegment aorTubeSegment) {
		
		CirculationLineResults circLineResults = aorTubeSegment.getParentCirculationLine().getResults();
		
		// Outside and AOR segments both start from Belgium's monthly average external temperature;
		// only the AOR variant adjusts it through a formula.
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		
		double result = GEDTapWaterFormula.calculate_theta_emb_m_j_aor(theta_e_m);
		circLineResults.set_theta_amb_m_j(month, result);
		
	}

	public static void calculate_Q_loss_segs_m(int month,
			CirculationLine circLine) {
		
		CirculationLineResults circLineResults = circLine.getResults();
		
		double result = circLineResults.get_Q_loss_segj_m_sum(month);
		circLineResults.set_Q_loss_segs_m(month, result);
		
	}

	public static void calculate_n_water_circk_m(int month,
			CirculationLine circLine) {
		
		CirculationLineResults circLineResults = circLine.getResults();
		
		double Q_water_out_circk_m = circLineResults.get_Q_waterout_circk_nodes_m(month);
		// Both inputs must already exist for the month: outflow from calculate_Q_waterout_circk_m
		// and inflow from calculate_Q_water_in_circk_m.
		double Q_water_in_circk_m = circLineResults.get_Q_water_in_circk_m(month);
		
		double result = GEDTapWaterFormula.calculate_n_water_circk_m(Q_water_out_circk_m, Q_water_in_circk_m);
		circLineResults.set_n_water_circk_m(month, result);
		
	}
	
	public static void calculate_n_sys_nodei_m_circ(int month,
			TapNode node) {
		
		TapNodeResults nodeResult = node.getResults();
		
		double n_tubing = nodeResult.get_n_tubing_nodei();
		// Combines the node's tubing efficiency with the line's monthly efficiency, so
		// calculate_n_water_circk_m must have run for this month.
		double n_water_m = node.getCircLine().getResults().get_n_water_circk_m(month); 
		
		double result = GEDTapWaterFormula.calculate_n_sys_m(n_tubing, n_water_m);
		nodeResult.set_n_sys_nodei_m(month, result);
		
	}
	
	public static void calculate_n_sys_nodei_m_nocirc(int month,
			TapNode node) {
		
		TapNodeResults nodeResult = node.getResults();
		
		// Without circulation, system efficiency is just the tubing efficiency, the same value in
		// every month.
		double result = nodeResult.get_n_tubing_nodei();
		nodeResult.set_n_sys_nodei_m(month, result);
		
	}

	public static void calculate_Q_water_gross_m(int month,
			TapWaterSystem tapWaterSystem) {
		
		TapWaterSystemResults results = tapWaterSystem.getResults();
		
		double result = results.get_Q_water_gross_m_sum(month);
		results.set_Q_water_gross_m(month, result);
		
	}

	public static void calculate_Q_water_out_circk_an(
			CirculationLine circLine) {
		
		CirculationLineResults results = circLine.getResults();
		
		double result = results.get_Q_water_out_circk_an_sum();
		results.set_Q_water_out_circk_an(result);
		
	}

	public static void calculate_Q_water_in_circk_an(
			CirculationLine circLine) {
		
		CirculationLineResults results = circLine.getResults();
		
		double result = results.get_Q_water_in_circk_an_sum();
		results.set_Q_water_in_circk_an(result);
		
	}

	public static void calculate_Q_water_in_circk_m(int month,
			CirculationLine circLine) {
		
		CirculationLineResults results = circLine.getResults();
		
		double Q_water_out_circk_m = results.get_Q_waterout_circk_nodes_m(month);
		// Month length t_m lets the formula combine outflow with the segment-loss total. The
		// inflow is then added to the annual sum, as the outflow is.
		double t_m = Month.getMonth(month).getLength();
		double Q_loss_segs_m = results.get_Q_loss_segs_m(month);
		
		double result = GEDTapWaterFormula.calculate_Q_water_in_circk_m(Q_water_out_circk_m, t_m, Q_loss_segs_m);
		results.set_Q_water_in_circk_m(month, result);
		results.add_Q_water_in_circk_an_sum(result);
		
	}

	public static void calculate_n_water_circk_an(
			CirculationLine circLine) {
		
		CirculationLineResults results = circLine.getResults();
		
		// Needs both annual totals, so calculate_Q_water_out_circk_an and
		// calculate_Q_water_in_circk_an must run first.
		double Q_water_out_circk_an = results.get_Q_water_out_circk_an();
		double Q_water_in_circk_an = results.get_Q_water_in_circk_an();
		
		double result = GEDTapWaterFormula.calculate_n_water_circk_an(Q_water_out_circk_an, Q_water_in_circk_an);
		results.set_n_water_circk_an(result);
		
	}

}
