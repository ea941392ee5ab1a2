/*
 * Copies and combines energy-performance values between a building's input model and its results
 * objects, with one calculation step per method. Each step reads values already stored on a
 * volume, construction or PV panel, combines them directly or through EPFormula/EPUFormula, and
 * writes the outcome back. Steps share data only through these results objects, so they must run
 * in dependency order: monthly values before annual sums, annual sums before the characteristic
 * consumption, and that before E, Bt_E and the per-m2 figure. All steps are static except the
 * monthly PV and cogeneration conversions, which need an instance because they read the
 * primary-energy factors held in its fuel-setting fields.
 */
package com.talmerex.epb.calculation.adtcommunication.ep;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.ep.EPFormula;
import com.talmerex.epb.calculation.formularium.ep.EPUFormula;
import com.talmerex.epb.data.primitives.FuelSetting;

import java.util.Iterator;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class EP {

    // ----- start injection settings
    private FuelSetting fuelSettingPvElectricity = FuelSetting.PV_ELECTRICITY;

    /**
     * Default cogeneration fuel setting, read only by calculate_E_p_cogen_m.
     */
    private FuelSetting fuelSettingWkkElectricity = FuelSetting.WKK_ELECTRICITY;

    /**
     * Injected by bean name and replaces the default field value, so the PV factor comes from
     * configuration.
     */
    @Resource(name = "fuelsettingsPvElectricity")
    public void setFuelSettingPvElectricity(
            FuelSetting fuelSettingPvElectricity) {
        this.fuelSettingPvElectricity = fuelSettingPvElectricity;
    }

    /**
     * Injected by bean name and replaces the default cogeneration fuel setting.
     */
    @Resource(name = "fuelsettingsWkkElectricity")
    public void setFuelSettingWkkElectricity(
            FuelSetting fuelSettingWkkElectricity) {
        this.fuelSettingWkkElectricity = fuelSettingWkkElectricity;
    }

    // ---- end injection settings

    public static void calculate_F_Scale_Ep_Heat(EPVolume epVolume) {
        // This and the next four methods copy a scale factor from the EP volume input onto its EP
        // results unchanged; nothing is computed.
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        epVolumeResults.setF_scale_ep_heat(epVolume.getFScaleEpHeat());
    }

    public static void calculate_F_Scale_Ep_Cool(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        epVolumeResults.setF_scale_ep_cool(epVolume.getFScaleEpCool());
    }

    public static void calculate_F_Scale_Ep_Aux(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        epVolumeResults.setF_scale_ep_aux(epVolume.getFScaleEpAux());
    }

    public static void calculate_F_Scale_Ep_Cogen(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        epVolumeResults.setF_scale_ep_cogen(epVolume.getFScaleEpCogen());
    }

    public static void calculate_F_Scale_Ep_P_PV(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        epVolumeResults.setF_scale_ep_p_pv(epVolume.getFScaleEpPv());
    }

    /**
     * Runs once per separation construction and passes its total surface up through the facade to
     * the owning building construction's A_T_E sum; e.g. constructions of 40 and 60 m2 give a sum
     * of 100 before calculate_A_T_E_total reads it.
     */
    public static void calculate_A_T_E_constr(SeparationConstruction constr) {
        double result = constr.getTotalSurface();
        constr.getParentFacade().getParentBuildingConstruction()
                .getConstructionResults().add_A_T_E_sum(result);
    }

    /**
     * Publishes the accumulated construction sum as A_T_E, so it must run after every
     * calculate_A_T_E_constr call for this building construction.
     */
    public static void calculate_A_T_E_total(BuildingConstruction bc) {
        double result = bc.getConstructionResults().get_A_T_E_sum();
        bc.getConstructionResults().set_A_T_E(result);
    }

    /**
     * Passes this building construction's A_T_E to its parent volume's sum; two constructions with
     * 100 and 50 give the volume 150.
     */
    public static void calculate_A_T_E_volume(BuildingConstruction bc) {
        double result = bc.getConstructionResults().get_A_T_E();
        bc.getParentVolume().getResults().add_A_T_E_sum(result);
    }

    /**
     * Final step of the A_T_E chain: the volume sum becomes A_T_E once every building construction
     * has been added.
     */
    public static void calculate_A_T_E(Volume volume) {
        double result = volume.getResults().get_A_T_E_sum();

        volume.getResults().set_A_T_E(result);
    }

    /**
     * Needs both the characteristic consumption (from the subclass step) and its reference (from
     * calculate_E_char_ann_prim_en_cons_ref) stored first, since EPFormula.calculate_E works only
     * on these two numbers.
     */
    public static void calculate_E(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double E_char_ann_prim_en_cons = epVolumeResults
                .get_E_char_ann_prim_en_cons();
        double E_char_ann_prim_en_cons_ref = epVolumeResults
                .get_E_char_ann_prim_en_cons_ref();

        double result = EPFormula.calculate_E(E_char_ann_prim_en_cons,
                E_char_ann_prim_en_cons_ref);

        epVolumeResults.set_E(result);
    }

    /**
     * Uses the same formula and the same set_E call as calculate_E, with the equivalent
     * consumption in place of the characteristic one.
     */
    public static void calculate_E_equiv(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double E_char_ann_prim_en_cons_equiv = epVolumeResults
                .get_E_char_ann_prim_en_cons_equiv();
        double E_char_ann_prim_en_cons_ref = epVolumeResults
                .get_E_char_ann_prim_en_cons_ref();

        double result = EPFormula.calculate_E(E_char_ann_prim_en_cons_equiv,
                E_char_ann_prim_en_cons_ref);

        epVolumeResults.set_E(result);
    }

    /**
     * Sums month indices 0 to 11, so all twelve E_p_pv_m values must already be stored by
     * calculate_E_p_pv_m.
     */
    public static void calculate_E_p_pv(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double result = 0d;
        for (int month = 0; month < 12; month++) {
            double tmpResult = epVolumeResults.get_E_p_pv_m(month);
            result += tmpResult;
        }
        epVolumeResults.set_E_p_pv(result);
    }

    /**
     * Sums the twelve monthly cogeneration primary energies into E_p_cogen.
     */
    public static void calculate_E_p(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double result = 0d;
        for (int month = 0; month < 12; month++) {
            double tmpResult = epVolumeResults.get_E_p_cogen_m(month);
            result += tmpResult;
        }
        epVolumeResults.set_E_p_cogen(result);
    }

    /**
     * For one month index, sums W_pv_m over every PV panel of the volume; with no panels the
     * stored sum is 0. Must run before calculate_E_p_pv_m for the same month.
     */
    public static void calculate_SIGMA_pv_W_pv_i(int month,
            EPVolume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();
        Iterator<?> pvPanels = epVolume.getPVPanels();
        double result = 0d;
        while (pvPanels.hasNext()) {
            // The iterator is untyped, so each element is cast; anything other than a PVPanel
            // throws ClassCastException.
            PVPanel pvPanel = (PVPanel) pvPanels.next();
            result += pvPanel.getResults().get_W_pv_m(month);
        }
        epVolumeResults.set_SIGMA_pv_W_pv_i(month, result);
    }

    public void calculate_E_p_pv_m(int month, Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();
        // f_p comes from the injected PV fuel setting, which is why this method needs an instance.
        double f_p = this.fuelSettingPvElectricity.getConversionFactorPE();
        double W_pv_m = epVolumeResults.get_SIGMA_pv_W_pv_i(month);
        double result = EPFormula.calculate_E_p_pv_m(f_p, W_pv_m);

        epVolumeResults.set_E_p_pv_m(month, result);
    }

    /**
     * Same shape as the PV step, but f_p comes from the cogeneration fuel setting and W_cogen_m
     * must already be stored for this month.
     */
    public void calculate_E_p_cogen_m(int month, Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();
        double f_p = this.fuelSettingWkkElectricity.getConversionFactorPE();
        double W_cogen_m = epVolumeResults.get_W_cogen_m(month);

        double result = EPFormula.calculate_E_p_cogen_m(f_p, W_cogen_m);
        epVolumeResults.set_E_p_cogen_m(month, result);
    }

    /**
     * Annual cooling is the sum of the twelve monthly values; EPU hides this with an identical
     * static method.
     */
    public static void calculate_E_p_cool(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double result = 0d;
        for (int month = 0; month < 12; month++) {
            double tmpResult = epVolumeResults.get_E_p_cool_m(month);
            result += tmpResult;
        }
        epVolumeResults.set_E_p_cool(result);
    }

    /**
     * Annual heating is the sum of the twelve monthly values from calculate_E_p_heat_m.
     */
    public static void calculate_E_p_heat(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        double result = 0d;
        for (int month = 0; month < 12; month++) {
            double tmpResult = epVolumeResults.get_E_p_heat_m(month);
            result += tmpResult;
        }
        epVolumeResults.set_E_p_heat(result);
    }

    /**
     * The demand value comes from calculate_E_char_ann_prim_en_cons_demand, which itself needs the
     * threshold from verifyTreshold, so both must run before this.
     */
    public static void calculate_Bt_E(Volume epVolume) {
        double E_char = epVolume.getResults()
                .get_E_char_ann_prim_en_cons();
        double E_char_demand = epVolume.getResults()
                .get_E_char_ann_prim_en_cons_demand();
        double result = EPFormula.calculate_Bt_E(E_char, E_char_demand);
        epVolume
                .getResults()
                .set_Bt_E(result);
    }

    /**
     * Same formula and setter as calculate_Bt_E, fed with the equivalent consumption.
     */
    public static void calculate_Bt_E_equiv(Volume epVolume) {
        double E_char_equiv = epVolume.getResults()
                .get_E_char_ann_prim_en_cons_equiv();
        double E_char_demand = epVolume.getResults()
                .get_E_char_ann_prim_en_cons_demand();
        double result = EPFormula.calculate_Bt_E(E_char_equiv, E_char_demand);
        epVolume
                .getResults()
                .set_Bt_E(result);
    }

    /**
     * A_ref must be stored first (calculate_A_ref in EPU or EPW) and E_ann_prim_en_cons by
     * calculate_E_ann_prim_en_cons.
     */
    public static void calculate_E_ann_prim_en_cons_m2(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        double E_ann_prim_en_cons = epVolumeResults.get_E_ann_prim_en_cons();
        double A_ref = epVolumeResults.get_A_ref();
        double result = EPFormula.calculate_E_ann_prim_en_cons_m2(
                E_ann_prim_en_cons, A_ref);
        epVolumeResults.set_E_ann_prim_en_cons_m2(result);
    }

    /**
     * Annual consumption is derived from the characteristic consumption alone.
     */
    public static void calculate_E_ann_prim_en_cons(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        double E_char_ann_prim_en_cons = epVolumeResults
                .get_E_char_ann_prim_en_cons();
        double result = EPFormula
                .calculate_E_ann_prim_en_cons(E_char_ann_prim_en_cons);
        epVolumeResults.set_E_ann_prim_en_cons(result);
    }

    // TODO correct naam? demand?
    public static void calculate_E_char_ann_prim_en_cons_demand(
            EPVolume epVolume) {
        // Combines the reference consumption with the threshold value stored by verifyTreshold;
        // EPUFormula is used here for every volume type, because the step lives in this shared
        // base class.
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        double eCharRef = epVolumeResults.get_E_char_ann_prim_en_cons_ref();
        double eTreshold = epVolumeResults.getE_treshold();
        double result = EPUFormula
                .calculate_E_char_ann_prim_en_cons_demand(eCharRef, eTreshold);
        epVolumeResults.set_E_char_ann_prim_en_cons_demand(result);
    }

    /**
     * Reuses the same formula and the same setter as calculate_E_ann_prim_en_cons, with the
     * equivalent characteristic consumption as input.
     */
    public static void calculate_E_ann_prim_en_cons_equiv(EPVolume epVolume) {
        EPVolumeResults epVolumeResults = epVolume
                .getResultsEP();
        double E_char_ann_prim_en_cons_equiv = epVolumeResults
                .get_E_char_ann_prim_en_cons_equiv();
        double result = EPFormula
                .calculate_E_ann_prim_en_cons(E_char_ann_prim_en_cons_equiv);
        epVolumeResults.set_E_ann_prim_en_cons(result);
    }

}
