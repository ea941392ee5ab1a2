/*
 * Sets each tap node's generator efficiency according to the type of generator attached, then for
 * each month turns the node's gross flow into final flow and totals it on the tap-water system. An
 * efficiency setter must run before calculateFinalFlow, and sumFinalFlow only after every node's
 * calculateFinalFlow for that month.
 */
package com.talmerex.epb.tapwater.flow;

import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calc.formulas.tapwater.TapWaterFinalFlowFormulas;
import com.talmerex.epb.standard.generation.GeneratorEfficiencies;

public class TapWaterFinalFlow {

    /**
     * Looks up the generator's parent tap node and stores the efficiency GeneratorEfficiencies
     * gives for that node. The node holds one efficiency field, so the last setter run for it
     * wins.
     */
    public static void setCombustionGeneratorEfficiency(ConbustionTapWaterGenerator conbustionTapWaterGenerator) {
        TapNode tapNode = conbustionTapWaterGenerator.getParentTapNode();
        tapNode.getResults().set_n_gen_water_nodei(GeneratorEfficiencies.forCombustion(tapNode));
    }

    /**
     * Electric-resistance variant writing the same node field.
     */
    public static void setResistanceGeneratorEfficiency(ElectricResistenceTapWaterGenerator electricResistenceTapWaterGenerator) {
        TapNode tapNode = electricResistenceTapWaterGenerator.getParentTapNode();
        tapNode.getResults().set_n_gen_water_nodei(GeneratorEfficiencies.forElectricResistance(tapNode));
    }

    /**
     * Electric-pump variant writing the same node field.
     */
    public static void setPumpGeneratorEfficiency(ElectricPumpTapWaterGenerator electricPumpTapWaterGenerator) {
        TapNode tapNode = electricPumpTapWaterGenerator.getParentTapNode();
        tapNode.getResults().set_n_gen_water_nodei(GeneratorEfficiencies.forElectricPump(tapNode));
    }

    /**
     * Uses 1.0, f_as_water_m for month i, the gross flow from calculateGrossFlow and
     * n_gen_water_nodei. The result becomes the node's pref final flow and is added to the
     * system's final sum.
     */
    public static void calculateFinalFlow(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        double finalFlow = TapWaterFinalFlowFormulas.finalFlow(1.0, results.get_f_as_water_m(i), results.get_Q_water_nodei_gross_m(i), results.get_n_gen_water_nodei());
        results.set_Q_water_nodei_final_m_pref(i, finalFlow);
        tapNode.getParentTapWaterSystem().getResults().add_Q_water_final_m_sum(i,finalFlow);
    }

    /**
     * Publishes the final-flow sum for month i.
     */
    public static void sumFinalFlow(int i, TapWaterSystem tapWaterSystem) {
        TapWaterSystemResults results = tapWaterSystem.getResults();
        results.set_Q_water_final_m(i,results.get_Q_water_final_m_sum(i));
    }
}
