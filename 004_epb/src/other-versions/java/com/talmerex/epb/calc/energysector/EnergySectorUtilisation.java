package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.model.equations.UtilisationFormulas;

/**
 * Utilisation heat is calculated the same regardless of energy sector type.
 * 
 * as a result: utilisation heat / gamma_heat / computeUtilisationHeat() can be used by
 * all categories of the Energy sector
 */
public class EnergySectorUtilisation {
    /**
     * Utilisation factor for heating from gamma_heat and a_heat.
     */
    public static void computeUtilisationHeat(int month, EnergySector es){
        // gamma_heat and a_heat must already be set for this month, so computeGammaHeat and
        // computeHeatA run first.
        EnergySectorResults sector = es.getResultsES();
            sector.set_etha_util_heat_seci_m(month, UtilisationFormulas.heatUtilisationFactor(
                sector.get_gamma_heat_seci_m(month),
                sector.get_a_heat(month)
            ));
    }

    /**
     * Determines gamma_heat from the heat gains and the heat losses.
     */
    public static void computeGammaHeat(int month, EnergySector es){
        EnergySectorResults ESR = es.getResultsES();

		// Q_g_heat and Q_L_heat must be set for this month first, by computeHeatGainSeci and
		// computeHeatLoadSeci.
		ESR.set_gamma_heat_seci_m(month,
            UtilisationFormulas.gainLossRatio(
                ESR.get_Q_g_heat_seci_m(month), //Q_i and Q_s
                ESR.get_Q_L_heat_seci_m(month)  //Q_T and Q_V
                ));
    }

}
