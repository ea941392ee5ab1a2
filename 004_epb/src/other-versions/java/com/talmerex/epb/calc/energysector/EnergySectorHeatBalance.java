package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.model.equations.HeatFlowSums;

/**
 * Monthly heat balance for heating of an energy sector.
 */
public class EnergySectorHeatBalance {

    public static void computeHeatNetSeci(int m, EnergySector es){
        // This needs Q_L, Q_g, gamma and the utilisation factor for month m. Run
        // computeHeatLoadSeci, computeHeatGainSeci, computeGammaHeat and computeUtilisationHeat
        // first.
        EnergySectorResults ESR = es.getResultsES();
        
        ESR.set_Q_heat_net_seci_m(m, HeatFlowSums.netHeatNeed(
            //Utilisation
            ESR.get_Q_L_heat_seci_m(m),                                                  /* Heat balance: Heat-loss*/
            ESR.get_etha_util_heat_seci_m(m),                                   /* Heat balance: Utilisation-heat*/
            ESR.get_Q_g_heat_seci_m(m),                                                  /* heat gains*/
            ESR.get_gamma_heat_seci_m(m)                                        /* Heat balance: gamma heat*/
            ));
    }

    //HEAT-BALANCE

    /**
     * HEAT-LOSSES
     * Heat-loss from transmission Q_T_heat and ventilation Q_V_heat.
     * 
     * Solved for energy sector i for month m
     */
    public static void computeHeatLoadSeci(int m, EnergySector es){
        EnergySectorResults ESR = es.getResultsES();
        // Q_T_heat and Q_V_heat must already be set for month m. The result feeds computeGammaHeat
        // and computeHeatNetSeci.
        ESR.set_Q_L_heat_seci_m(m, HeatFlowSums.heatLoss(
                    ESR.get_Q_T_heat_seci_m(m),                                         /* Heat-loss- transmission */
                    ESR.get_Q_V_heat_seci_m(m)                                          /* Heat loss- ventilation*/
        ));
    }

    /**
     * Heat gains from internal gains Q_i and solar gains Q_s.
     * Solved for energy sector i for month m
     */
    public static void computeHeatGainSeci(int m, EnergySector es){
        EnergySectorResults ESR = es.getResultsES();
        // Q_s_heat must already include the solar gains of every surface for month m, or the total
        // comes out short.
        ESR.set_Q_g_heat_seci_m(m, HeatFlowSums.heatGain(
            ESR.get_Q_i_heat_seci_m(m),                                      /* From all internal gain-sources*/
            ESR.get_Q_s_heat_seci_m(m)                                       /* Solar gains from all surfaces*/
        ));
    }

}
