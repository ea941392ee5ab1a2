/*
 * Turns flow values already stored on spaces, outside-air boundaries and volumes into Bt_vent
 * values. Each method reads its inputs from a result object, passes them to
 * VentilationFinesFormula and writes the outcome back. Work runs bottom-up: per-space supply and
 * exhaust values feed calculate_Bt_vent_rmr, which stores the space result and also adds it to the
 * parent volume. Boundary values are added to the supplying volume, the *_tot methods copy those
 * running sums into totals, and calculate_Bt_vent combines the rmr total, the gd fraction and the
 * aor total. Each step reads fields that earlier steps set, so the call order matters.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.fines.VentilationFinesFormula;

public class VentilationFines {
    /**
     * The design supply flow is the reference for the minimum flow. The plain and _proportion
     * variants write the same result field, so for a space only the one run last takes effect.
     */
    public static void calculate_Bt_vent_supply_min_rmr(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_supply_rmr_min = spaceResults.get_q_supply_rmr_min();
        double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
        double Bt_vent_supply_min_rmr = VentilationFinesFormula.calculate_Bt_vent_supply_min_rmr(q_supply_rmr_min,q_supply_rmr_design);
        spaceResults.set_Bt_vent_supply_min_rmr(Bt_vent_supply_min_rmr);
    }

    /**
     * Mirrors the minimum case with the maximum supply flow and writes the max field that
     * calculate_Bt_vent_rmr reads.
     */
    public static void calculate_Bt_vent_supply_max_rmr(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_supply_rmr_max = spaceResults.get_q_supply_rmr_max();
        double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
        double Bt_vent_supply_max_rmr = VentilationFinesFormula.calculate_Bt_vent_supply_max_rmr(q_supply_rmr_max,q_supply_rmr_design);
        spaceResults.set_Bt_vent_supply_max_rmr(Bt_vent_supply_max_rmr);
    }

    /**
     * Same inputs and target field as calculate_Bt_vent_supply_min_rmr, with borders passed to the
     * formula unchanged.
     */
    public static void calculate_Bt_vent_supply_min_rmr_proportion(Space space, int borders){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_supply_rmr_min = spaceResults.get_q_supply_rmr_min();
        double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
        double Bt_vent_supply_min_rmr = VentilationFinesFormula.calculate_Bt_vent_supply_min_rmr_proportion(q_supply_rmr_min,q_supply_rmr_design,borders);
        spaceResults.set_Bt_vent_supply_min_rmr(Bt_vent_supply_min_rmr);
    }

    public static void calculate_Bt_vent_supply_max_rmr_proportion(Space space, int borders){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_supply_rmr_max = spaceResults.get_q_supply_rmr_max();
        double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
        double Bt_vent_supply_max_rmr = VentilationFinesFormula.calculate_Bt_vent_supply_max_rmr_proportion(q_supply_rmr_max,q_supply_rmr_design,borders);
        spaceResults.set_Bt_vent_supply_max_rmr(Bt_vent_supply_max_rmr);
    }

    /**
     * Every q_exhaust_rmr_combi variant fills the same field that calculate_Bt_vent_exhaust_rmr
     * reads, so one of them must run for the space before it, and a later variant overwrites an
     * earlier one. This one copies the duct exhaust flow with no formula.
     */
    public static void calculate_q_exhaust_rmr_combi_grates_badair(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_ducts = spaceResults.get_q_exhaust_ducts();
        double q_exhaust_rmr_combi = q_exhaust_ducts;
        spaceResults.set_q_exhaust_rmr_combi(q_exhaust_rmr_combi);
    }

    /**
     * Same formula and inputs as the nondryroom variant: the duct exhaust is combined with the
     * design exhaust of DOs.
     */
    public static void calculate_q_exhaust_rmr_combi_grates_goodair(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_ducts = spaceResults.get_q_exhaust_ducts();
        double q_exhaust_design_DOs = spaceResults.get_q_exhaust_design_DOs();
        double q_exhaust_rmr_combi = VentilationFinesFormula.calculate_q_exhaust_rmr_combi(q_exhaust_ducts,q_exhaust_design_DOs);
        spaceResults.set_q_exhaust_rmr_combi(q_exhaust_rmr_combi);
    }

    /**
     * Takes the design exhaust flow directly, as the mechanical variant also does.
     */
    public static void calculate_q_exhaust_rmr_combi_grates_dryroom(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_rmr_combi = spaceResults.get_q_exhaust_rmr_design();
        spaceResults.set_q_exhaust_rmr_combi(q_exhaust_rmr_combi);
    }

    public static void calculate_q_exhaust_rmr_combi_grates_nondryroom(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_ducts = spaceResults.get_q_exhaust_ducts();
        double q_exhaust_design_DOs = spaceResults.get_q_exhaust_design_DOs();
        double q_exhaust_rmr_combi = VentilationFinesFormula.calculate_q_exhaust_rmr_combi(q_exhaust_ducts,q_exhaust_design_DOs);
        spaceResults.set_q_exhaust_rmr_combi(q_exhaust_rmr_combi);
    }

    public static void calculate_q_exhaust_rmr_combi_mechanical(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_rmr_combi = spaceResults.get_q_exhaust_rmr_design();
        spaceResults.set_q_exhaust_rmr_combi(q_exhaust_rmr_combi);
    }

    /**
     * Relies on q_exhaust_rmr_combi set by one of the variants above and on q_exhaust_rmr_min
     * already on the space results.
     */
    public static void calculate_Bt_vent_exhaust_rmr(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_rmr_min = spaceResults.get_q_exhaust_rmr_min();
        double q_exhaust_rmr_combi = spaceResults.get_q_exhaust_rmr_combi();
        double Bt_vent_exhaust_rmr = VentilationFinesFormula.calculate_Bt_vent_exhaust_rmr(q_exhaust_rmr_min,q_exhaust_rmr_combi);
        spaceResults.set_Bt_vent_exhaust_rmr(Bt_vent_exhaust_rmr);
    }

    public static void calculate_Bt_vent_exhaust_rmr_proportion(Space space, int borders){
        SpaceResults spaceResults = space.getSpaceResults();
        double q_exhaust_rmr_min = spaceResults.get_q_exhaust_rmr_min();
        double q_exhaust_rmr_combi = spaceResults.get_q_exhaust_rmr_combi();
        double Bt_vent_exhaust_rmr = VentilationFinesFormula.calculate_Bt_vent_exhaust_rmr_proportion(q_exhaust_rmr_min,q_exhaust_rmr_combi,borders);
        spaceResults.set_Bt_vent_exhaust_rmr(Bt_vent_exhaust_rmr);
    }

    /**
     * Needs all three space values set first: the exhaust value and the supply minimum and
     * maximum, in their plain or proportion forms.
     */
    public static void calculate_Bt_vent_rmr(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        double Bt_vent_exhaust_rmr = spaceResults.get_Bt_vent_exhaust_rmr();
        double Bt_vent_supply_min_rmr = spaceResults.get_Bt_vent_supply_min_rmr();
        double Bt_vent_supply_max_rmr = spaceResults.get_Bt_vent_supply_max_rmr();
        double Bt_vent_rmr = VentilationFinesFormula.calculate_Bt_vent_rmr( Bt_vent_exhaust_rmr,Bt_vent_supply_min_rmr,Bt_vent_supply_max_rmr);

        spaceResults.set_Bt_vent_rmr(Bt_vent_rmr);
        // Besides storing the value on the space, this adds it to the parent volume's running sum.
        // Calling it twice for one space counts the space twice in get_Bt_vent_rmr_sum.
        space.getParentVolume().getResults().add_Bt_vent_rmr(Bt_vent_rmr);
    }

    public static void calculate_Bt_vent_aor(AORBoundary aor){
        // A boundary with no supplying volume is skipped, and nothing is computed or stored on its
        // results.
        if(aor.getSupplyingVolume() != null) {
            // The cast assumes the boundary's results object is an AORResults; any other type
            // throws ClassCastException.
            AORResults aorResults = (AORResults) aor.getBoundaryResults();
            double q_supply_AOR_design = aorResults.get_q_supply_AOR_design();
            double q_exhaust_AOR_design = aorResults.get_q_exhaust_AOR_design();
            double Bt_vent_AOR = VentilationFinesFormula.calculate_Bt_vent_aor(q_supply_AOR_design, q_exhaust_AOR_design);
            aorResults.set_Bt_vent_AOR(Bt_vent_AOR);
            // The value is credited to the supplying volume, which is the sum
            // calculate_Bt_vent_aor_tot later copies.
            aor.getSupplyingVolume().getResults().add_Bt_vent_aor(Bt_vent_AOR);
        }
    }

    /**
     * Only copies the accumulated sum, so it should run after calculate_Bt_vent_aor has been
     * called for every boundary that supplies this volume.
     */
    public static void calculate_Bt_vent_aor_tot(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_aor = volumeResults.get_Bt_vent_aor_sum();
        volumeResults.set_Bt_vent_aor_tot(Bt_vent_aor);
    }

    public static void calculate_Bt_vent_rmr_tot(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_rmr = volumeResults.get_Bt_vent_rmr_sum();
        volumeResults.set_Bt_vent_rmr_tot(Bt_vent_rmr);
    }

    /**
     * Reads the common part's own Bt_vent_rmr_tot, so calculate_Bt_vent_rmr_tot must already have
     * run for it. Each call adds one more term to this volume's gd sum.
     */
    public static void calculate_Bt_vent_gd(CommonPart cp, Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_rmr_tot = cp.getResults().get_Bt_vent_rmr_tot();
        volumeResults.add_Bt_vent_gd(Bt_vent_rmr_tot);
    }

    public static void calculate_Bt_vent_gd_tot(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_gd = volumeResults.get_Bt_vent_gd_sum();

        volumeResults.set_Bt_vent_gd_tot(Bt_vent_gd);
    }


    /**
     * Hands the gd total and the volume count to the formula. The int count is widened to double,
     * and a count of zero reaches the formula as 0.0 with no check here.
     */
    public static void calculate_Bt_vent_gd_fraction(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_gd_tot = volumeResults.get_Bt_vent_gd_tot();
        double n_subfiles = volume.getVolumeCount();
        double Bt_vent_gd_fraction = VentilationFinesFormula.calculate_Bt_vent_gd_fraction(Bt_vent_gd_tot,n_subfiles);
        volumeResults.set_Bt_vent_gd_fraction(Bt_vent_gd_fraction);
    }

    /**
     * Final step for a volume: it needs the rmr total, the gd fraction and the aor total set by
     * the methods above, and stores the combined result as Bt_V.
     */
    public static void calculate_Bt_vent(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        double Bt_vent_rmr_tot = volumeResults.get_Bt_vent_rmr_tot();
        double Bt_vent_gd_fraction = volumeResults.get_Bt_vent_gd_fraction();
        double Bt_vent_aor_tot = volumeResults.get_Bt_vent_aor_tot();

        double Bt_V = VentilationFinesFormula.calculate_Bt_vent(Bt_vent_rmr_tot,Bt_vent_gd_fraction,Bt_vent_aor_tot);

        volumeResults.set_Bt_V(Bt_V);
    }
}
