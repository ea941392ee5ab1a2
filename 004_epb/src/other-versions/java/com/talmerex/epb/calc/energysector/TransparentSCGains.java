/*
 * Derives the monthly g-values of a transparent surface without overhang.
 * computeAwningHeatCoolFactors picks, for heating and for cooling, the awning whose F_c equals the
 * month's F_c_heat or F_c_cool, and stores the table factor for that awning's movability as
 * a_c_heat and a_c_cool. The two g-value methods then combine those stored factors with the
 * month's F_c to set g_j_heat and g_j_cool. Because a_c_* is stored without a month, the factors
 * must be recomputed for a month before that month's g-values are computed.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calc.model.equations.GValueFormulas;
import com.talmerex.epb.params.tables.AwningFactorTable;

/**
 * Calculations for solar gains for Transparant Surface Construction.
 */
public class TransparentSCGains extends SolarGainCalculator{
    
    /**
     * Calculates a_c based on given F_c_heat and F_c_cool. 
     * Surface type: "Transparant" 
     */
    public static void computeAwningHeatCoolFactors(int month, TransparantSC trSC){
        TransparantSCResults trSCR = trSC.getTransparantSCResults();

        //F_c
        double A = trSC.getAwning_A().get_F_c();
        double B = trSC.getAwning_B().get_F_c();
        double C = trSC.getTransparantSCResults().get_F_c_awning_build(month);
        
        //movability
        int mA = trSC.getAwning_A().movability.getIndex();
        int mB = trSC.getAwning_B().movability.getIndex();
        int mC = trSC.getAwning_C().movability.getIndex();

        /* F_c's needed */
        double F_c_heat = trSCR.get_F_c_heat(month);
        double F_c_cool = trSCR.get_F_c_cool(month);

        double a_c_heat = 0;
        double a_c_cool = 0;

        // Candidates are tested in the order A, B, C with exact double equality, so the first
        // match wins. For example, with F_c_heat = 0.5, A = 0.3 and B = 0.5, mB is used. If no
        // candidate matches, a_c_heat stays 0.
        if(A == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactor(mA);
        }else if(B == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactor(mB);
        }else if(C == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactor(mC);
        }

        if(A == F_c_cool){
            a_c_cool = AwningFactorTable.coolFactor(mA, trSC.getParentFacade().isActiveCoolingUsed(), trSC.getAwning_A().isPermanentlyUsed());
        }else if(B == F_c_cool){
            a_c_cool = AwningFactorTable.coolFactor(mB, trSC.getParentFacade().isActiveCoolingUsed(), trSC.getAwning_B().isPermanentlyUsed());
        }else if(C == F_c_cool){
            // The third candidate always passes false as its permanence flag, while A and B read
            // that flag from their own awning.
            a_c_cool = AwningFactorTable.coolFactor(mC, trSC.getParentFacade().isActiveCoolingUsed() , false);
        }

        trSCR.set_a_c_heat(a_c_heat);
        trSCR.set_a_c_cool(a_c_cool);
    }

    /*Depends on F_c_heat; see related overhang methods in TransparentSCOverhangGains*/
    public static void computeHeatGValueNoOverhang(int month, TransparantSC trans){
        TransparantSCResults trSCResults = trans.getTransparantSCResults();
        double _g_j_heat;
        double a_c_heat = 
            trSCResults.get_a_c_heat();
        double F_c_heat =
            trSCResults.get_F_c_heat(month);

        // Reads the a_c_heat left by the most recent computeAwningHeatCoolFactors call, whichever
        // month that call was for.
        _g_j_heat = GValueFormulas.gValue(a_c_heat, F_c_heat, trans.getPerpendicularSunEntryFactor());
        trSCResults.set_g_j_heat(month, _g_j_heat);
    }

    /*Depends on F_c_cool; see related overhang methods in TransparentSCOverhangGains*/
    public static void computeCoolGValueNoOverhang(int month, TransparantSC trans){
        TransparantSCResults trSCResults = trans.getTransparantSCResults();
        double _g_j_cool;
        double a_c_cool = 
            trSCResults.get_a_c_cool();

        double F_c_cool =
            trSCResults.get_F_c_cool(month);

        _g_j_cool = GValueFormulas.gValue(a_c_cool, F_c_cool, trans.getPerpendicularSunEntryFactor());
        trSCResults.set_g_j_cool(month, _g_j_cool);
    }
}
