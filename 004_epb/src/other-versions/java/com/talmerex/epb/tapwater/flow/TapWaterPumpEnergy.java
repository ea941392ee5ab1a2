/*
 * Converts each tap node's pref final flow for a month into primary energy using its fuel's
 * primary energy factor, adds it onto the tap-water system, and sumPumpEnergy publishes the
 * monthly total.
 */
package com.talmerex.epb.tapwater.flow;

import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.calc.formulas.tapwater.TapWaterPrimaryEnergyFormulas;

public class TapWaterPumpEnergy {
    /**
     * Reads the final flow set by TapWaterFinalFlow.calculateFinalFlow, so that step must run for
     * month i first.
     */
    public static void calculatePumpEnergy(int i, TapNode tapNode) {
        TapNodeResults results = tapNode.getResults();
        TapWaterSystemResults parentResults = tapNode.getParentTapWaterSystem().getResults();
        double pumpEnergy = TapWaterPrimaryEnergyFormulas.primaryEnergy(tapNode.getFuel().getPrimaryEnergyFactor(), results.get_Q_water_nodei_final_m_pref(i));
        results.set_E_p_water_m_nodei_pref(i, pumpEnergy);
        parentResults.add_E_p_water_m_sum(i,pumpEnergy);
    }

    /**
     * Run after calculatePumpEnergy for every node of the system for month i.
     */
    public static void sumPumpEnergy(int i, TapWaterSystem tapWaterSystem) {
        TapWaterSystemResults results = tapWaterSystem.getResults();
        results.set_E_p_water_m(i,results.get_E_p_water_m_sum(i));
    }
}
