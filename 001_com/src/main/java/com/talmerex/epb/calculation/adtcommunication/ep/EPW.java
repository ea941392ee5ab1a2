/*
 * Adds the EPW-volume steps to the shared EP steps, working on the volume's EPW results and on its
 * tap water system results. The reference consumption combines three fixed coefficients with A_T_E
 * and the volume in cubic metres. The reference area comes from the stored V_epw, so
 * calculate_V_epw must run before calculate_A_ref. Tap water primary energy is read from the tap
 * water system results rather than the volume results, and the threshold depends only on the
 * parent project's request date.
 */
package com.talmerex.epb.calculation.adtcommunication.ep;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.TapWaterSystemResults;
import com.talmerex.epb.apis.project.ClaimTresholdDeterminator;
import com.talmerex.epb.apis.project.EPW_TresholdDeterminatorImpl;
import com.talmerex.epb.calculation.formularium.ep.EPWFormula;
import com.talmerex.epb.options.ELevel;

import java.util.Date;

public class EPW extends EP {

    public static void calculate_E_char_ann_prim_en_cons_ref(
            EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResult = epwVolume
                .getResultsEPW();

        // Fixed coefficients, each placed in the formula's argument list just before one of the
        // inputs below; a3 has no input after it.
        double a1 = 115d;
        double a2 = 70d;
        double a3 = 105d;

        double A_T_E = epwVolumeResult.get_A_T_E();
        // TODO check if getVolumeInCubicMeters returns V_epw correctly is
        // epwVolume
        double V_epw = epwVolume.getVolumeInCubicMeters();

        // V_epw is read straight from the volume here, so this step does not depend on
        // calculate_V_epw, unlike calculate_A_ref.
        double result = EPWFormula.calculate_E_char_ann_prim_en_cons_ref(a1,
                A_T_E, a2, V_epw, a3);
        epwVolumeResult.set_E_char_ann_prim_en_cons_ref(result);
    }

    /**
     * The water scale factor is stored on the tap water system results, not on the volume results.
     */
    public static void calculate_F_Scale_Ep_Water(EPWVolume epwVolume) {
        TapWaterSystemResults tapWaterResults = epwVolume.getTapWaterSystem()
                .getResults();
        tapWaterResults.setF_scale_ep_water(epwVolume.getFScaleEpWater());
    }

    /**
     * All annual totals must be stored first; E_p_water is taken from the tap water system
     * results, so that system must already be calculated.
     */
    public static void calculate_E_char_ann_prim_en_cons(EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();

        double E_p_heat = epwVolumeResults.get_E_p_heat();
        double E_p_water = epwVolume.getTapWaterSystem().getResults()
                .get_E_p_water();
        double E_p_cool = epwVolumeResults.get_E_p_cool();
        double E_p_aux = epwVolumeResults.get_E_p_aux();
        double E_p_pv = epwVolumeResults.get_E_p_pv();
        double E_p_cogen = epwVolumeResults.get_E_p_cogen();

        double result = EPWFormula.calculate_E_char_ann_prim_en_cons(E_p_heat,
                E_p_water, E_p_cool, E_p_aux, E_p_pv, E_p_cogen);

        epwVolumeResults.set_E_char_ann_prim_en_cons(result);
    }

    /**
     * Same as calculate_E_char_ann_prim_en_cons, but every input is read from its _equiv getter.
     */
    public static void calculate_E_char_ann_prim_en_cons_equiv(
            EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();

        double E_p_heat = epwVolumeResults.get_E_p_heat_equiv();
        double E_p_water = epwVolume.getTapWaterSystem().getResults()
                .get_E_p_water_equiv();
        double E_p_cool = epwVolumeResults.get_E_p_cool_equiv();
        double E_p_aux = epwVolumeResults.get_E_p_aux_equiv();
        double E_p_pv = epwVolumeResults.get_E_p_pv_equiv();
        double E_p_cogen = epwVolumeResults.get_E_p_cogen_equiv();

        double result = EPWFormula.calculate_E_char_ann_prim_en_cons_equiv(
                E_p_heat, E_p_water, E_p_cool, E_p_aux, E_p_pv, E_p_cogen);

        epwVolumeResults.set_E_char_ann_prim_en_cons_equiv(result);
    }

    /**
     * Stores the volume in cubic metres as V_epw, which calculate_A_ref then reads.
     */
    public static void calculate_V_epw(EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();
        double V_epw = epwVolume.getVolumeInCubicMeters();
        epwVolumeResults.set_V_epw(V_epw);
    }

    /**
     * Must run after calculate_V_epw; the reference area is derived only from V_epw.
     */
    public static void calculate_A_ref(EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();
        double V_epw = epwVolumeResults.get_V_epw();
        double result = EPWFormula.calculate_A_ref(V_epw);
        epwVolumeResults.set_A_ref(result);
    }

    public static void get_A_ref(EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();

        epwVolumeResults.set_A_ref(epwVolume.getResultsEPW().get_A_ref());
    }

    /**
     * The threshold depends only on the parent project's request date; the result is cast to
     * ELevel, and its value is stored for the demand step in EP.
     */
    public static void verifyTreshold(EPWVolume epwVolume) {
        EPWVolumeResults epwVolumeResults = epwVolume
                .getResultsEPW();
        Date requestDate = epwVolume.getParentProject().getRequestDate();
        ClaimTresholdDeterminator eDeterminator = (ClaimTresholdDeterminator) new EPW_TresholdDeterminatorImpl();

        ELevel eLevel = (ELevel) eDeterminator.determinate(requestDate);
        epwVolumeResults.setE_treshold(eLevel.geteValue());
    }

}
