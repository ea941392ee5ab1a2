/*
 * Fills in each tap node's generation efficiency n_gen_water_nodei according to the kind of
 * generator feeding it. It then turns the node's monthly gross heat demand into final (preferred)
 * energy and totals it per tap water system. Each generator method reads its parent TapNode and
 * writes only that node's results, so one of them must run per node before the final-energy step
 * reads the value back. calculate_Q_water_nodei_final_m_pref also needs f_as and gross demand
 * already stored for the month, and adds its output to the system's running sum, which
 * calculate_Q_water_final_m copies once every node has been handled for that month.
 */
package com.talmerex.epb.calculation.adtcommunication.tapwater;

import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ExternalHeatBasedTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calculation.formularium.tapwater.EECTapWaterFormula;
import com.talmerex.epb.data.tables.TapWaterGenerationEfficiencyTable;

public class EECTapWater {

	public static void calculate_n_gen_water_combustion(
			ConbustionTapWaterGenerator tapGeneratorCombustion) {
		
		TapNode tapNode = tapGeneratorCombustion.getParentTapNode();
		TapNodeResults tapNodeResults = tapNode.getResults();
		
		// The table lookup takes the whole tap node rather than the generator object; the
		// resistance and pump variants below work the same way.
		double result = TapWaterGenerationEfficiencyTable.getCombustionGenerationEfficiency(tapNode);
		tapNodeResults.set_n_gen_water_nodei(result);
		
	}

	public static void calculate_n_gen_water_resistence(
			ElectricResistenceTapWaterGenerator tapGeneratorResistence) {
		
		TapNode tapNode = tapGeneratorResistence.getParentTapNode();
		TapNodeResults tapNodeResults = tapNode.getResults();
		
		double result = TapWaterGenerationEfficiencyTable.getResistenceGenerationEfficiency(tapNode);
		tapNodeResults.set_n_gen_water_nodei(result);
		
	}

	public static void calculate_n_gen_water_pump(
			ElectricPumpTapWaterGenerator tapGeneratorPump) {
		
		TapNode tapNode = tapGeneratorPump.getParentTapNode();
		TapNodeResults tapNodeResults = tapNode.getResults();
		
		double result = TapWaterGenerationEfficiencyTable.getPumpGenerationEfficiency(tapNode);
		tapNodeResults.set_n_gen_water_nodei(result);
		
	}

	public static void calculate_Q_water_nodei_final_m_pref(int month,
			TapNode tapNode) {
		
		TapNodeResults tapNodeResults = tapNode.getResults();
		
		// The node factor is fixed at 1, so the result depends only on f_as, gross demand and
		// n_gen for this month.
		double f_water_nodei_m_pref = 1;
		double f_as_water_nodei_m = tapNodeResults.get_f_as_water_m(month);
		double Q_water_nodei_gross_m = tapNodeResults.get_Q_water_nodei_gross_m(month);
		// n_gen is stored once per node without a month index, so the same efficiency is used for
		// every month.
		double n_gen_water_nodei_m_pref = tapNodeResults.get_n_gen_water_nodei();
		
		double result = EECTapWaterFormula.calculate_Q_water_nodei_final_m_pref(f_water_nodei_m_pref, f_as_water_nodei_m, Q_water_nodei_gross_m, n_gen_water_nodei_m_pref);
		tapNodeResults.set_Q_water_nodei_final_m_pref(month, result);
		// Adding to the system total means a second call for the same node and month would count
		// it twice.
		tapNode.getParentTapWaterSystem().getResults().add_Q_water_final_m_sum(month, result);
		
	}

	public static void calculate_Q_water_final_m(int month,
			TapWaterSystem tapWaterSystem) {
		TapWaterSystemResults results = tapWaterSystem.getResults();
		
		// Nothing is recomputed: the month's accumulated sum becomes the system's final value, so
		// it is only complete after every node's call for that month.
		double result = results.get_Q_water_final_m_sum(month);
		results.set_Q_water_final_m(month, result);
	}

	public static void calculate_n_gen_water_external_storage(
			ExternalHeatBasedTapWaterGenerator tapGeneratorExternalStorage) {
		
		TapNode tapNode = tapGeneratorExternalStorage.getParentTapNode();
		
		// Both external-heat methods read eta_equiv_dh from the generator's heat supply. The
		// storage variant passes it through a formula, while calculate_n_gen_water_external stores
		// it unchanged.
		double eta_equiv_water_dh = tapGeneratorExternalStorage.getHeatsupply().get_eta_equiv_dh();
		
		double result = EECTapWaterFormula.calculate_n_gen_water_external_storage(eta_equiv_water_dh);
		
		tapNode.getResults().set_n_gen_water_nodei(result);
		
	}

	public static void calculate_n_gen_water_external(
			ExternalHeatBasedTapWaterGenerator tapGeneratorExternal) {
		
		TapNode tapNode = tapGeneratorExternal.getParentTapNode();
		
		double eta_equiv_water_dh = tapGeneratorExternal.getHeatsupply().get_eta_equiv_dh();
		
		tapNode.getResults().set_n_gen_water_nodei(eta_equiv_water_dh);
		
	}

	public static void calculate_n_gen_collective_system_sanitair_warm_water(
			CollectiveSystemSanitairWarmWaterGenerator tapWaterGeneratorCollectiveSystemSanitairWarmWater) {
		
		TapNode tapNode = tapWaterGeneratorCollectiveSystemSanitairWarmWater.getParentTapNode();
		TapNodeResults tapNodeResults = tapNode.getResults();
		
		// Unlike the other table lookups, this one takes the generator itself rather than its tap
		// node.
		double result = TapWaterGenerationEfficiencyTable.getCollectiveSystemSanitairWarmWaterGenerationEfficiency(tapWaterGeneratorCollectiveSystemSanitairWarmWater);
		tapNodeResults.set_n_gen_water_nodei(result);
		
		
	}

}
