/*
 * Adds the EPU-volume steps to the shared EP steps, reading and writing the volume's EPU results.
 * These steps cover the lighting and humidification scale factors, the reference area, monthly
 * heating and cooling primary energy, L_ref, the reference and characteristic consumption, and the
 * threshold. Monthly cooling walks the ventilation zones and their energy sectors, weighting each
 * sector by its own primary-energy factor; L_ref goes one level deeper, to the spaces. The
 * reference consumption can only be computed once A_f, A_T_E, both supply flows and L_ref are
 * stored.
 */
package com.talmerex.epb.calculation.adtcommunication.ep;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.apis.project.EPUVolumeTresholdDeterminator;
import com.talmerex.epb.apis.project.EPU_TresholdDeterminatorImpl;
import com.talmerex.epb.calculation.formularium.ep.EPUFormula;
import com.talmerex.epb.options.ELevel;

import java.util.Iterator;

public class EPU extends EP {

    /**
     * This and the next method copy the lighting and humidification scale factors from the input
     * onto the EPU results unchanged.
     */
    public static void calculate_F_Scale_Ep_Light(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        epuVolumeResults.setF_scale_ep_light(epuVolume.getFScaleEpLight());
    }

    public static void calculate_F_Scale_Ep_Hum(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        epuVolumeResults.setF_scale_ep_hum(epuVolume.getFScaleEpHum());
    }

    /**
     * Needs calculate_L_ref, the A_T_E chain and both supply flows to have run first, since all
     * five inputs are read from the results here.
     */
    public static void calculate_E_char_ann_prim_en_cons_ref(
            EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();

        // Fixed coefficients, each placed in the formula's argument list just before one of the
        // input values read below.
        double b_1 = 105;
        double b_2 = 175;
        double b_3 = 50;
        double b_4 = 35;
        double b_5 = 0.7;

        double A_f = epuVolumeResults.get_A_f();
        double A_T_E = epuVolumeResults.get_A_T_E();
        double V_supply_min = epuVolumeResults.get_V_supply_min();
        // V_supply is taken from the design supply flow q_supply_epu_design.
        double V_supply = epuVolumeResults.get_q_supply_epu_design();
        double L_ref = epuVolumeResults.get_L_ref();

        double result = EPUFormula.calculate_E_char_ann_prim_en_cons_ref(b_1,
                A_f, b_2, A_T_E, b_3, V_supply_min, b_4, V_supply, b_5, L_ref);
        epuVolumeResults.set_E_char_ann_prim_en_cons_ref(result);
    }

    /**
     * Sums 2350 × L_rmr^0.8 × A_f_rmr over every space of every energy sector of every ventilation
     * zone, then divides by 1000; e.g. one space with L_rmr 100 and A_f_rmr 10 gives 2350 × 39.81
     * × 10 / 1000 ≈ 935.6. With no spaces L_ref is 0.
     */
    public static void calculate_L_ref(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        double result = 0d;
        VentilationZoneEPU ventilationZoneEPU = null;
        EnergySectorEPU energySectorEPU = null;
        Space spaceEPU = null;

        Iterator<VentilationZone> ventilationZones = epuVolume
                .getVentilationZonesIterator();
        while (ventilationZones.hasNext()) {
            // Zones and sectors are cast to their EPU types; any other type throws
            // ClassCastException.
            ventilationZoneEPU = (VentilationZoneEPU) ventilationZones.next();
            Iterator<EnergySector> energySectors = ventilationZoneEPU
                    .getEnergySectorsIterator();

            while (energySectors.hasNext()) {
                energySectorEPU = (EnergySectorEPU) energySectors.next();
                Iterator<Space> spaces = energySectorEPU.getSpaces();
                double tmpResult = 0d;
                while (spaces.hasNext()) {
                    spaceEPU = spaces.next();
                    // Assignment, not addition, so each space's term starts fresh before being
                    // added to result.
                    tmpResult = spaceEPU.get_L_rmr();
                    tmpResult = Math.pow(tmpResult, 0.8);
                    tmpResult *= 2350;
                    tmpResult *= spaceEPU.get_A_f_rmr();
                    result += tmpResult;
                }
            }
        }
        // Divided once after all spaces, not per space.
        result = result / 1000;
        epuVolumeResults.set_L_ref(result);
    }

    /**
     * All seven annual values must be stored beforehand; humidification comes from E_p_heat_hums_a
     * and is passed last, in a different order from the getters.
     */
    public static void calculate_E_char_ann_prim_en_cons(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();

        double E_p_light = epuVolumeResults.get_E_p_light();
        double E_p_humidification = epuVolumeResults.get_E_p_heat_hums_a();
        double E_p_heat = epuVolumeResults.get_E_p_heat();
        double E_p_cool = epuVolumeResults.get_E_p_cool();
        double E_p_aux = epuVolumeResults.get_E_p_aux();
        double E_p_pv = epuVolumeResults.get_E_p_pv();
        double E_p_cogen = epuVolumeResults.get_E_p_cogen();

        double result = EPUFormula.calculate_E_char_ann_prim_en_cons(
                E_p_light, E_p_heat, E_p_cool, E_p_aux, E_p_pv, E_p_cogen,
                E_p_humidification);

        epuVolumeResults.set_E_char_ann_prim_en_cons(result);
    }

    /**
     * Same as calculate_E_char_ann_prim_en_cons, but every input is read from its _equiv getter.
     */
    public static void calculate_E_char_ann_prim_en_cons_equiv(
            EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();

        double E_p_light = epuVolumeResults.get_E_p_light_equiv();
        double E_p_humidification = epuVolumeResults
                .get_E_p_heat_hums_a_equiv();
        double E_p_heat = epuVolumeResults.get_E_p_heat_equiv();
        double E_p_cool = epuVolumeResults.get_E_p_cool_equiv();
        double E_p_aux = epuVolumeResults.get_E_p_aux_equiv();
        double E_p_pv = epuVolumeResults.get_E_p_pv_equiv();
        double E_p_cogen = epuVolumeResults.get_E_p_cogen_equiv();

        double result = EPUFormula.calculate_E_char_ann_prim_en_cons_equiv(
                E_p_light, E_p_heat, E_p_cool, E_p_aux, E_p_pv, E_p_cogen,
                E_p_humidification);

        epuVolumeResults.set_E_char_ann_prim_en_cons_equiv(result);
    }

    /**
     * Static, so it hides rather than overrides EP's method; the declared type at the call site
     * decides which one runs, with the same result either way.
     */
    public static void calculate_E_p_cool(Volume epuVolume) {
        VolumeResults epuVolumeResults = epuVolume
                .getResults();

        double result = 0d;
        for (int month = 0; month < 12; month++) {
            double tmpResult = epuVolumeResults.get_E_p_cool_m(month);
            result += tmpResult;
        }
        epuVolumeResults.set_E_p_cool(result);
    }

    /**
     * Monthly heating adds four parts, preferred and non-preferred heating plus preferred and
     * non-preferred humidification heating; e.g. 30 + 10 + 5 + 2 = 47.
     */
    public static void calculate_E_p_heat_m(int month, EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        double result = epuVolumeResults.get_E_p_heat_m_pref(month);
        result += epuVolumeResults.get_E_p_heat_m_npref(month);
        result += epuVolumeResults.get_E_p_heat_hum_m_pref(month);
        result += epuVolumeResults.get_E_p_heat_hum_m_npref(month);
        epuVolumeResults.set_E_p_heat_m(month, result);
    }

    /**
     * For EPU volumes the reference area is simply A_f.
     */
    public static void calculate_A_ref(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        double result = epuVolumeResults.get_A_f();
        epuVolumeResults.set_A_ref(result);
    }

    /**
     * Adds Q_cool_final_seci_m_pref × f_p for every energy sector in every zone; e.g. sectors with
     * 200 × 2.5 and 100 × 1.8 give 680. No zones or sectors gives 0.
     */
    public static void calculate_E_p_cool_m(int month, EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        double result = 0d;
        VentilationZoneEPU ventilationZoneEPU = null;
        EnergySectorResultsEPU energySectorResultsEPU = null;

        Iterator<VentilationZone> ventilationZones = epuVolume
                .getVentilationZonesIterator();
        while (ventilationZones.hasNext()) {
            ventilationZoneEPU = (VentilationZoneEPU) ventilationZones.next();
            Iterator<EnergySector> energySectors = ventilationZoneEPU
                    .getEnergySectorsIterator();
            double tmpResult = 0d;

            while (energySectors.hasNext()) {
                energySectorResultsEPU = ((EnergySectorEPU) energySectors
                        .next()).getResultsEPU();
                // Each sector's term overwrites tmpResult before being added, so terms do not
                // carry over between sectors.
                tmpResult = energySectorResultsEPU
                        .get_Q_cool_final_seci_m_pref(month);
                tmpResult *= energySectorResultsEPU.get_f_p();

                result += tmpResult;
            }
        }

        epuVolumeResults.set_E_p_cool_m(month, result);
    }

    /**
     * The threshold is determined from the whole volume; the returned object is cast to ELevel,
     * and its value is stored for the demand step in EP.
     */
    public static void verifyTreshold(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();
        EPUVolumeTresholdDeterminator eDeterminator = (EPUVolumeTresholdDeterminator) new EPU_TresholdDeterminatorImpl();

        ELevel eLevel = (ELevel) eDeterminator.determinate(epuVolume);
        epuVolumeResults.setE_treshold(eLevel.geteValue());
    }

    public static void get_A_ref(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume
                .getResultsEPU();

        epuVolumeResults.set_A_ref(epuVolume.getResultsEPU().get_A_ref());
    }

}
