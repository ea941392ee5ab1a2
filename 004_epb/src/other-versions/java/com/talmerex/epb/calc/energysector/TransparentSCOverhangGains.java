/*
 * Computes the solar gains of transparent surfaces for the overhang case and collects them in an
 * EPW energy sector. For each surface and month, computeAwningFactors2 sets a_c_heat, a_c_cool and
 * a_c_overh. The g-value methods turn these into g_j_heat, g_j_cool and g_j_overh, and
 * accumulateOverhSolarGain uses g_j_overh to add the surface's gain to the sector's running sum.
 * For each sector, sumOverhSolarWm copies that sum into Q_s_overh_w_m, and clampOverhSolarSeci
 * bounds it to give Q_s_overh_seci_m.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calc.model.equations.OverhangGValueFormulas;
import com.talmerex.epb.calc.model.equations.SolarGainFormulas;
import com.talmerex.epb.params.tables.AwningFactorTable;

/**
 * Overhang gains are solved in this class. 
 * Calculations for solar gains for Transparant Surface Construction.
 */
public class TransparentSCOverhangGains extends SolarGainCalculator{
    
    /**
     * Calculates a_c for heat, cool and overhang from the awning whose F_c
     * matches F_c_heat and F_c_cool.
     */
    public static void computeAwningFactors2(int month, TransparantSC trSC){
        TransparantSCResults trSCR = trSC.getTransparantSCResults();

        double A = trSC.getAwning_A().get_F_c();
        double B = trSC.getAwning_B().get_F_c();
        double C = trSC.getTransparantSCResults().get_F_c_awning_build(month);

        int mA = trSC.getAwning_A().movability.getIndex();
        int mB = trSC.getAwning_B().movability.getIndex();
        int mC = trSC.getAwning_C().movability.getIndex();

        double F_c_heat = trSCR.get_F_c_heat(month);
        double F_c_cool = trSCR.get_F_c_cool(month);

        double a_c_heat = 0;
        double a_c_cool = 0;
        double a_c_ovr = 0;

        // Uses the same matching as the case without overhang: A, then B, then C are compared by
        // exact equality with the month's F_c_heat, the first match wins, and no match leaves 0.
        // Here the overhang variants of the table lookups are used.
        if(A == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactorOverhang(mA);
        }else if(B == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactorOverhang(mB);
        }else if(C == F_c_heat){
            a_c_heat = AwningFactorTable.heatFactorOverhang(mC);
        }

        // The awning matched for cooling also supplies the overhang factor, so a_c_cool and
        // a_c_ovr always come from the same movability index. Both stay 0 when no candidate equals
        // F_c_cool.
        if(A == F_c_cool){
            a_c_cool = AwningFactorTable.coolFactorOverhang(mA);
            a_c_ovr = AwningFactorTable.overhangFactor(mA);
        }else if(B == F_c_cool){
            a_c_cool = AwningFactorTable.coolFactorOverhang(mB);
            a_c_ovr = AwningFactorTable.overhangFactor(mB);
        }else if(C == F_c_cool){
            a_c_cool = AwningFactorTable.coolFactorOverhang(mC);
            a_c_ovr = AwningFactorTable.overhangFactor(mC);
        }

        trSCR.set_a_c_heat(a_c_heat);
        trSCR.set_a_c_cool(a_c_cool);
        trSCR.set_a_c_overh(a_c_ovr);
    }

    /**
     * Overhangs are included in this calculation. 
     * Surface type: "Transparant" 
     */
    public static void clampOverhSolarSeci(int month, EnergySectorEPW esEPW){

        EnergySectorResultsEPW resultsClass = esEPW.getResultsEPW(); 

		// Keeps the sector's overhang solar gain between 0 and Q_s_overh_U_m. It must run after
		// sumOverhSolarWm has filled Q_s_overh_w_m for the month.
		resultsClass.set_Q_s_overh_seci_m(month,
			SolarGainFormulas.clamp(
			resultsClass.get_Q_s_overh_w_m(month), 
			0, 
			resultsClass.get_Q_s_overh_U_m(month)));
    }

    /**
     * Sum up all Q_s_overh_w_m_j from the Transparant Surface Construction 
     * to Q_s_overh_w_m.
     *  
     * Surface type: "Transparant" 
     */
    public static void sumOverhSolarWm(int month, EnergySectorEPW esEPW){
        
        double sum_Q_s_overh_w_m_sum;

        // The sum is complete only after accumulateOverhSolarGain has run for every transparent
        // surface of the sector in this month.
        sum_Q_s_overh_w_m_sum = esEPW.getResultsEPW().get_Q_s_overh_w_m_sum(month);

        esEPW.getResultsEPW().set_Q_s_overh_w_m(month, sum_Q_s_overh_w_m_sum);
    }

    public static void accumulateOverhSolarGain(int month, TransparantSC trans){
        double Q_s_overh_w_m_j;
        TransparantSCResults trSCResults = trans.getTransparantSCResults();

        /*Actually calculation */
        Q_s_overh_w_m_j = SolarGainFormulas.solarGain(
            trSCResults.get_g_j_overh(month), 
            trans.get_A_g_j(), 
            trans.get_n_j(), 
            trans.get_I_s_m_j_shad_overh(month));
        
        // After storing the surface's own gain, the same value is added to the parent sector's
        // sum. The facade's parent sector must be an EnergySectorEPW, or the cast throws. Each
        // call adds again, so each surface should be accumulated only once per month.
        trSCResults.set_Q_s_overh_w_m_j(month, Q_s_overh_w_m_j);

        //Accumulate Q_s_overh_w_m_j
        ((EnergySectorEPW) trans.getParentFacade().getParentEnergySector())
            .getResultsEPW()
            .add_Q_s_overh_w_m_sum(month, Q_s_overh_w_m_j);
    }

    public static void computeHeatGValue(int month, TransparantSC trans){
        TransparantSCResults trSCResults = trans.getTransparantSCResults();
        double _g_j_heat;
        double a_c_heat = 
            trSCResults.get_a_c_heat();
        double F_c_heat =
            trSCResults.get_F_c_heat(month);

        // a_c_heat carries no month, so computeAwningFactors2 must have run for this month first.
        _g_j_heat = OverhangGValueFormulas.gValue(a_c_heat, F_c_heat, trans.getPerpendicularSunEntryFactor());
        trSCResults.set_g_j_heat(month, _g_j_heat);
    }

    public static void computeCoolGValue(int month, TransparantSC trans){
        TransparantSCResults trSCResults = trans.getTransparantSCResults();
        double _g_j_cool;
        double a_c_cool = 
            trSCResults.get_a_c_cool();
        double F_c_cool =
            trSCResults.get_F_c_cool(month);

        _g_j_cool = OverhangGValueFormulas.gValue(a_c_cool, F_c_cool, trans.getPerpendicularSunEntryFactor());
        trSCResults.set_g_j_cool(month, _g_j_cool);
    }
    
    //requires: F_c_cool
    public static void computeOverhGValue(int month, TransparantSC trans){
        TransparantSCResults trSCResults = trans.getTransparantSCResults();
        double _g_j_overhang;
        double a_c_overh = 
            trSCResults.get_a_c_overh();
        double F_c_cool =
            trSCResults.get_F_c_cool(month);

        // The overhang g-value pairs a_c_overh with the cooling F_c_cool rather than with a
        // separate overhang F_c.
        _g_j_overhang = OverhangGValueFormulas.gValue(a_c_overh, F_c_cool, trans.getPerpendicularSunEntryFactor());
        trSCResults.set_g_j_overh(month, _g_j_overhang);
    }
}
