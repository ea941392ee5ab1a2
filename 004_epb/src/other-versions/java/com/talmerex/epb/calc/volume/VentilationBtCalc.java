/*
 * Computes ventilation penalties at the level of spaces, AOR boundaries and volumes. For each
 * space, supply min, supply max and exhaust values are derived from its flow results and combined
 * into Bt_vent_rmr, which is also added to the parent volume. For each AOR boundary, the penalty
 * is added to the supplying volume. At volume level, the total methods copy the sums, common parts
 * add their rmr total to adjacent volumes, and calcBtV combines all totals with the volume count.
 */
package com.talmerex.epb.calc.volume;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.engine.formula.volume.VentilationBtFormula;

public class VentilationBtCalc {

    public static void calcSupplyMinRmr(Space space) {
        SpaceResults results = space.getSpaceResults();
        double bt_vent_supply_min_rmr = VentilationBtFormula.supplyMinRmr(results.get_q_supply_rmr_min(),
            results.get_q_supply_design_rmr());
        results.set_Bt_vent_supply_min_rmr(bt_vent_supply_min_rmr);
    }

    public static void calcSupplyMaxRmr(Space space) {
        SpaceResults results = space.getSpaceResults();
        double q = VentilationBtFormula.supplyMaxRmr(results.get_q_supply_rmr_max(),
            results.get_q_supply_design_rmr());
        results.set_Bt_vent_supply_max_rmr(q);
    }

    /**
     * q_exhaust_rmr_combi is either computed here from design and duct flows or copied unchanged
     * from the design flow by copyExhaustRmrCombi; one of the two must run before
     * calcExhaustRmrVent reads it.
     */
    public static void calcExhaustRmrCombi(Space space) {
        SpaceResults results = space.getSpaceResults();
        double q = VentilationBtFormula.exhaustRmrCombi(results.get_q_exhaust_rmr_design(),
            results.get_q_exhaust_ducts());
        results.set_q_exhaust_rmr_combi(q);
    }

    public static void copyExhaustRmrCombi(Space epbAdtSpace) {
        SpaceResults results = epbAdtSpace.getSpaceResults();
        results.set_q_exhaust_rmr_combi(
            results.get_q_exhaust_rmr_design());
    }

    public static void calcExhaustRmrVent(Space space) {
        SpaceResults results = space.getSpaceResults();
        double q = VentilationBtFormula.exhaustRmr(results.get_q_exhaust_rmr_min(),
            results.get_q_exhaust_rmr_combi());
        results.set_Bt_vent_exhaust_rmr(q);
    }

    /**
     * Needs the exhaust, supply-min and supply-max results already set; each call also adds to the
     * parent volume, so calling it twice for one space counts that space twice in the volume sum.
     */
    public static void calcBtVentRmr(Space space) {
        SpaceResults results = space.getSpaceResults();
        double Bt_vent_rmr = VentilationBtFormula.ventRmr(
            results.get_Bt_vent_exhaust_rmr(),
            results.get_Bt_vent_supply_min_rmr(),
            results.get_Bt_vent_supply_max_rmr()
        );
        results.set_Bt_vent_rmr(Bt_vent_rmr);
        space.getParentVolume().getResults().add_Bt_vent_rmr(Bt_vent_rmr);
    }

    /**
     * Casts the boundary results to AORResults, so any other results type throws
     * ClassCastException; the penalty is added to the supplying volume returned by
     * getSupplyingVolume.
     */
    public static void calcBtVentAor(AORBoundary boundaryAOR) {
        AORResults boundaryAORResults = (AORResults) boundaryAOR.getBoundaryResults();

        double bt_vent_aor = VentilationBtFormula.ventAor(boundaryAORResults.get_q_supply_AOR_design(),
            boundaryAORResults.get_q_exhaust_AOR_design());
        boundaryAORResults.set_Bt_vent_AOR(bt_vent_aor);
        boundaryAOR.getSupplyingVolume().getResults().add_Bt_vent_aor(bt_vent_aor);
    }

    public static void totalBtVentAor(Volume volume) {
        VolumeResults results = volume.getResults();
        results.set_Bt_vent_aor_tot(results.get_Bt_vent_aor_sum());
    }

    public static void totalBtVentRmr(Volume volume) {
        VolumeResults results = volume.getResults();
        results.set_Bt_vent_rmr_tot(results.get_Bt_vent_rmr_sum());
    }

    /**
     * Reads the common part's Bt_vent_rmr_tot, so that total must be final before this call.
     */
    public static void addBtVentGd(CommonPart commonPart, Volume adjacentVolume) {
        adjacentVolume.getResults().add_Bt_vent_gd(commonPart.getResults().get_Bt_vent_rmr_tot());
    }

    public static void totalBtVentGd(Volume volume) {
        VolumeResults results = volume.getResults();
        results.set_Bt_vent_gd_tot(results.get_Bt_vent_gd_sum());
    }

    /**
     * All three totals must be set first, meaning every space, AOR boundary and adjacent common
     * part has been added and the total* methods have run.
     */
    public static void calcBtV(Volume volume) {
        VolumeResults results = volume.getResults();
        double Bt_V = VentilationBtFormula.btV(
            results.get_Bt_vent_rmr_tot(),
            results.get_Bt_vent_gd_tot(),
            volume.getVolumeCount(),
            results.get_Bt_vent_aor_tot()
        );
        results.set_Bt_V(Bt_V);
    }
}
