/*
 * Computes a PV panel's results in steps that share the panel's results object: a reduction
 * factor, a monthly correction factor, a monthly output built from both, and a yearly total. Each
 * step reads values an earlier step stored. So calcRf and calcMonthlyFactor must run before
 * calcMonthlyOutput for a month, and every month's output must exist before sumMonthlyOutput.
 */
package com.talmerex.epb.calc.pv;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.energy.lookup.PvReductionFactor;
import com.talmerex.epb.engine.formula.installation.pv.PvPanelFormula;

public class PvPanelCalc {

    /**
     * Reads RF_pv and c_pv_m from the results, so both must already be set for this month; monthId
     * is zero-based.
     */
    public static void calcMonthlyOutput(int monthId, PVPanel parentPvPanel) {
        PVPanelResults results = parentPvPanel.getResults();
        results.set_W_pv_m(
            monthId,
            PvPanelFormula.monthlyOutput(
                parentPvPanel.get_n_j(),
                parentPvPanel.get_P_pv_j(),
                results.get_RF_pv(),
                results.get_c_pv_m(monthId),
                results.get_I_s_wc_heat_m_j(monthId)
            )
        );
    }

    public static void sumMonthlyOutput(PVPanel parentPvPanel) {
        PVPanelResults results = parentPvPanel.getResults();
        double totalW_pv_sum = 0.0;
        // Months are indexed 0 to 11, so the total is exactly the twelve stored monthly outputs.
        for (int i = 0; i < 12; i++){
            totalW_pv_sum += results.get_W_pv_m(i);
        }

        results.set_W_pv(totalW_pv_sum);
    }

    public static void calcMonthlyFactor(int idx, PVPanel parentPvPanel) {
        PVPanelResults results = parentPvPanel.getResults();
        double c_pv_m = PvPanelFormula.monthlyCorrectionFactor(
            parentPvPanel.getResults().get_I_s_wc_heat_m_j(idx),
            parentPvPanel.getResults().get_I_s_woc_heat_m_j(idx));
        results.set_c_pv_m(idx, c_pv_m);
    }

    public static void calcRf(PVPanel parentPVPanel) {
        double rfPv = PvReductionFactor.calculate(parentPVPanel);
        parentPVPanel.getResults().set_RF_pv(rfPv);
    }
}
