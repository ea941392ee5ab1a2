/*
 * Computes residential ventilation flows for spaces and for their openings, always storing results
 * in result objects rather than returning them. Static methods set a space's minimum, maximum and
 * design supply and exhaust rates. The interface methods each handle one opening: they store its
 * flow on the opening's own results, then add it to, or set it on, the parent space's results.
 * Later space-level steps read those parent sums and fields, so the opening methods must run
 * before the space method that reads them. Most parent results are cast to
 * ResidentialSpaceResults, so a parent holding another SpaceResults type throws
 * ClassCastException.
 */
package com.talmerex.epb.calculation.adtcommunication.ventilation.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.adt.results.HoleResults;
import com.talmerex.epb.adt.results.ResidentialSpaceResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.calculation.adtcommunication.ventilation.Ventilation;
import com.talmerex.epb.calculation.formularium.nonresidentialventilation.NonResidentialVentilationFormula;
import com.talmerex.epb.calculation.formularium.residentialventilation.ResidentialVentilationFormula;

public class ResidentialVentilation extends Ventilation {

    /**
     * Spaces of this kind get a fixed minimum supply of zero; the window-length rule is not
     * consulted.
     */
    public static void calculate_q_supply_rmr_min_nodemand(OtherSpace cell) {
        double result = 0d;
        cell.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * Takes the floor-area formula value and lowers it to the window-length value when that value
     * is positive; a zero window value leaves the formula result unchanged.
     */
    public static void calculate_q_supply_rmr_min_livingroom(LivingRoom space) {
        double A = space.get_A_f_rmr();
        double resultByDefaultcalculation = ResidentialVentilationFormula.calculate_q_supply_rmr_mi_livingroom(A);
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * Same pattern as the living room, using the recreation-room formula for the floor area.
     */
    public static void calculate_q_supply_rmr_min_recreationroom(RecreationRoom space) {
        double A = space.get_A_f_rmr();
        double resultByDefaultcalculation = ResidentialVentilationFormula.calculate_q_supply_rmr_min_recreationroom(A);
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * The default is 50 only when the space has both demand and supply demand, otherwise 0. A
     * positive window value can then lower it: with demand and a window value of 45 the result is
     * 45, and without demand it is min(0, 45) = 0.
     */
    public static void calculate_q_supply_rmr_min_kitchen(Kitchen space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasSupplyDemand()) {
            resultByDefaultcalculation = 50d;
        }
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * Same rule as the closed kitchen: 50 under both demand flags, capped by a positive
     * window-length value.
     */
    public static void calculate_q_supply_rmr_min_openkitchen(OpenKitchen space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasSupplyDemand()) {
            resultByDefaultcalculation = 50d;
        }
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * The default is 25 under both demand flags. A window value of 90 leaves it at 25, and a
     * window value of 20 lowers it to 20.
     */
    public static void calculate_q_supply_rmr_min_bathroom(Bathroom space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasSupplyDemand()) {
            resultByDefaultcalculation = 25d;
        }
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * Same rule as the bathroom: 25 under both demand flags, capped by a positive window-length
     * value.
     */
    public static void calculate_q_supply_rmr_min_toilet(Toilet space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasSupplyDemand()) {
            resultByDefaultcalculation = 25d;
        }
        double resultByWindowLength = getResultByWindowLength(space);
        double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
        space.getResidentialResults().set_q_supply_rmr_min(result);
    }

    /**
     * Exhaust minimums ignore window length. This one is 25 when the space has demand and exhaust
     * demand, else 0.
     */
    public static void calculate_q_exhaust_rmr_min_livingroom(LivingRoom space) {
        double result = 0d;
        if (space.hasDemand() && space.isHasExhaustDemand()) {
            result = 25d;
        }
        space.getResidentialResults().set_q_exhaust_rmr_min(result);
    }

    public static void calculate_q_exhaust_rmr_min_recreationroom(RecreationRoom space) {
        double result = 0d;
        if (space.hasDemand() && space.isHasExhaustDemand()) {
            result = 25d;
        }
        space.getResidentialResults().set_q_exhaust_rmr_min(result);
    }

    /**
     * Comes from the floor-area formula alone, with no demand check, unlike the fixed-value rooms.
     */
    public static void calculate_q_exhaust_rmr_min_kitchen(Kitchen space) {
        double A = space.get_A_f_rmr();
        double result = ResidentialVentilationFormula.calculate_q_exhaust_rmr_min_kitchen(A);
        space.getResidentialResults().set_q_exhaust_rmr_min(result);
    }

    /**
     * 75 when both demand and exhaust demand are present, otherwise 0.
     */
    public static void calculate_q_exhaust_rmr_min_openkitchen(OpenKitchen space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasExhaustDemand()) {
            resultByDefaultcalculation = 75d;
        }
        space.getResidentialResults().set_q_exhaust_rmr_min(resultByDefaultcalculation);
    }

    /**
     * Like the kitchen, this uses the floor-area formula with no demand check.
     */
    public static void calculate_q_exhaust_rmr_min_bathroom(Bathroom space) {
        double A = space.get_A_f_rmr();
        double result = ResidentialVentilationFormula.calculate_q_exhaust_rmr_min_bathroom(A);
        space.getResidentialResults().set_q_exhaust_rmr_min(result);
    }

    public static void calculate_q_exhaust_rmr_min_toilet(Toilet space) {
        double resultByDefaultcalculation = 0d;
        if (space.hasDemand() && space.isHasExhaustDemand()) {
            resultByDefaultcalculation = 25d;
        }
        space.getResidentialResults().set_q_exhaust_rmr_min(resultByDefaultcalculation);
    }

    /**
     * Accepts any ResidentialSpace, while the supply counterpart above accepts only OtherSpace.
     */
    public static void calculate_q_exhaust_rmr_min_nodemand(ResidentialSpace cell) {
        double resultByDefaultcalculation = 0d;
        cell.getResidentialResults().set_q_exhaust_rmr_min(resultByDefaultcalculation);
    }

    public static void calculate_q_supply_rmr_max_nodemand(ResidentialSpace cell) {
        double resultByDefaultcalculation = 0d;
        cell.getResidentialResults().set_q_supply_rmr_max(resultByDefaultcalculation);
    }

    /**
     * Maximum supply rates come straight from the floor-area formula; neither demand flags nor
     * window length are consulted.
     */
    public static void calculate_q_supply_rmr_max_livingroom(LivingRoom space) {
        double A = space.get_A_f_rmr();
        double result = ResidentialVentilationFormula.calculate_q_supply_rmr_max_livingroom(A);
        space.getResidentialResults().set_q_supply_rmr_max(result);
    }

    public static void calculate_q_supply_rmr_max_recreationroom(RecreationRoom space) {
        double A = space.get_A_f_rmr();
        double result = ResidentialVentilationFormula.calculate_q_supply_rmr_max_recreationroom(A);
        space.getResidentialResults().set_q_supply_rmr_max(result);
    }

    /**
     * Copies the hole's entered design flow to its results and sets, rather than adds, it on the
     * parent. With several mechanical exhaust holes in one space, the parent keeps only the last
     * value processed.
     */
    @Override
    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_exhaust_design();
        cell.getResults().set_q_exhaust_design(result);
        parentResults.set_q_exhaust_mech_rmr(result);
    }

    /**
     * The grate's own results get its entered design flow. The parent's RAOj sum instead receives
     * the q_exhaust_grate_combi value read from the grate's exhaust-grate results.
     */
    @Override
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate cell) {
        HoleResults results = cell.getResults();
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_design_pa();
        double supply = cell.getExhaustGrateResults().get_q_exhaust_grate_combi();        
        results.set_q_exhaust_design(result);
        parentResults.add_q_exhaust_design_RAOj(supply);
    }

    /**
     * A non-fixed grate counts as zero flow; adding 0 leaves the parent's RAOj sum unchanged.
     */
    @Override
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = 0d;
        cell.getResults().set_q_exhaust_design(result);
        parentResults.add_q_exhaust_design_RAOj(result);
    }

    /**
     * Derives the minimum duct area from the design flow already stored on the grate, so this must
     * run after a design-flow method.
     */
    @Override
    public void calculate_A_exhaust_ducti_min(ExhaustGrate cell) {
        double q_exhaust_design = cell.getResults().get_q_exhaust_design();

        double result = NonResidentialVentilationFormula.calculate_A_exhaust_min(q_exhaust_design);
        cell.getResults().set_A_exhaust_ducti_min(result);
    }

    /**
     * Does nothing in the residential calculation, so no check result is stored for the grate.
     */
    @Override
    public void calculate_A_exhaust_ok(ExhaustGrate cell) {
    }

    /**
     * Converts the entered duct area into a duct flow and stores it on the exhaust-grate results.
     * It then combines that flow with the stored design flow and adds the combined value to two
     * parent totals: the duct sum read by calculate_q_exhaust_ducts and the design sum. No cast is
     * made here, so any SpaceResults parent works.
     */
    @Override
    public void calculate_q_exhaust_ducti(ExhaustGrate cell) {
        double A_exhaust_ducti_design = cell.get_A_exhaust_ducti_design();
        double q_exhaust_design = cell.getResults().get_q_exhaust_design();
        double q_exhaust_ducti = NonResidentialVentilationFormula.calculate_q_exhaust_ducti(A_exhaust_ducti_design);
        cell.getExhaustGrateResults().set_q_exhaust_ducti(q_exhaust_ducti);
        double q_exhaust_grate_combi = NonResidentialVentilationFormula.calculate_q_exhaust_ducti_add(q_exhaust_ducti, q_exhaust_design);
        cell.getResults().set_q_exhaust_grate_combi(q_exhaust_grate_combi);
        SpaceResults parentResults = cell.getParent().getSpaceResults();
        parentResults.add_q_exhausts_ducts(q_exhaust_grate_combi);
        parentResults.add_q_exhaust_rmr_design_sum(q_exhaust_grate_combi);
    }

    /**
     * The 10 Pa gap variant records nothing here; only the 2 Pa variant below contributes gap
     * flows.
     */
    @Override
    public void calculate_q_exhaust_design_with_10P(ExhaustGap cell) {
    }

    /**
     * Converts the gap's opening area into a flow with the no-mechanics formula and adds it to the
     * parent's DOj sum.
     */
    @Override
    public void calculate_q_exhaust_design_with_2P(ExhaustGap cell) {
        ResidentialSpaceResults parentresults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double A_gap = cell.get_A_opening();
        double result = NonResidentialVentilationFormula.calculate_q_exhaust_design_no_mechs(A_gap);
        cell.getResults().set_q_exhaust_design(result);
        parentresults.add_q_exhaust_design_DOj(result);
    }

    /**
     * A fixed transmission opening contributes its entered design flow to the parent's DOj sum.
     */
    @Override
    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_design_pa();
        cell.getResults().set_q_exhaust_design(result);
        parentResults.add_q_exhaust_design_DOj(result);
    }

    /**
     * A non-fixed transmission opening is stored as 0 and adds nothing to the DOj sum.
     */
    @Override
    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = 0d;
        cell.getResults().set_q_exhaust_design(result);
        parentResults.add_q_exhaust_design_DOj(result);
    }

    /**
     * Sets, rather than adds, the fresh mechanical supply on the parent, so the last supply hole
     * processed wins. The dry design steps read this value.
     */
    @Override
    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_supply_design_fresh();
        cell.getResults().set_q_supply_design(result);
        parentResults.set_q_supply_mech_fresh_rmr(result);
    }

    /**
     * The non-fresh counterpart is also set rather than added; only
     * calculate_q_supply_rmr_design_dry1 reads it.
     */
    @Override
    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_supply_design_non_fresh();
        cell.getResults().set_q_supply_design(result);
        parentResults.set_q_supply_mech_nonfresh_rmr(result);
    }

    /**
     * The flag is only ever set to true here and never cleared, so a single mechanical hole marks
     * the whole space.
     */
    @Override
    public void calculate_has_mechs(MechanicalHole cell) {
        SpaceResults parentResults = cell.getParent().getSpaceResults();
        parentResults.setHasMechSupplies(true);
    }

    /**
     * Derives the flow from the per-metre design flow, the grate length l and L0_pa, then adds it
     * to the parent's TROj sum.
     */
    @Override
    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = 0d;
        double q_supply_meter = cell.get_q_design_pa();
        double L0_pa = cell.get_L0_pa();
        double l = cell.get_l();
        result = NonResidentialVentilationFormula.calculate_q_supply_design_linegrating(q_supply_meter, l, L0_pa);
        cell.getResults().set_q_supply_design(result);
        parentResults.add_q_supply_design_TROj(result);
    }

    /**
     * A fixed natural supply grate adds its entered design flow to the parent's TROj sum.
     */
    @Override
    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_design_pa();
        cell.getResults().set_q_supply_design(result);
        parentResults.add_q_supply_design_TROj(result);
    }

    /**
     * A non-fixed supply grate is stored as 0, so the TROj sum is unchanged.
     */
    @Override
    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = 0d;
        cell.getResults().set_q_supply_design(result);
        parentResults.add_q_supply_design_TROj(result);
    }

    /**
     * As on the exhaust side, the 10 Pa supply gap variant records nothing.
     */
    @Override
    public void calculate_q_supply_design_with_10P(SupplyGap cell) {
    }

    /**
     * Converts the gap's opening area with the supply no-mechanics formula and adds the result to
     * the parent's DOj sum.
     */
    @Override
    public void calculate_q_supply_design_with_2P(SupplyGap cell) {
        ResidentialSpaceResults parentresults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double A_gap = cell.get_A_opening();
        double result = NonResidentialVentilationFormula.calculate_q_supply_design_no_mechs(A_gap);
        cell.getResults().set_q_supply_design(result);
        parentresults.add_q_supply_design_DOj(result);
    }

    /**
     * A fixed supply transmission opening adds its entered design flow to the DOj sum.
     */
    @Override
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = cell.get_q_design_pa();
        cell.getResults().set_q_supply_design(result);
        parentResults.add_q_supply_design_DOj(result);
    }

    /**
     * A non-fixed supply transmission opening contributes 0.
     */
    @Override
    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening cell) {
        ResidentialSpaceResults parentResults = (ResidentialSpaceResults)cell.getParent().getSpaceResults();
        double result = 0d;
        cell.getResults().set_q_supply_design(result);
        parentResults.add_q_supply_design_DOj(result);
    }

    /**
     * Moves the accumulated DOj sum into the DOj value only when the space has demand and supply
     * demand. Otherwise it stores 0, so flows gathered for such a space are dropped. The opening
     * methods must have run first.
     */
    public static void calculate_q_supply_design_DO(ResidentialSpace cell) {
        double result = 0d;
        if (cell.hasDemand() && cell.isHasSupplyDemand()) {
            result = cell.getResidentialResults().get_q_supply_design_DOj_sum();
        }
        cell.getResidentialResults().set_q_supply_design_DOj(result);
    }

    /**
     * Same gate as the DOj step, applied to the RTOj sum.
     */
    public static void calculate_q_supply_design_RTO(ResidentialSpace cell) {
        double result = 0d;
        if (cell.hasDemand() && cell.isHasSupplyDemand()) {
            result = cell.getResidentialResults().get_q_supply_design_RTOj_sum();
        }
        cell.getResidentialResults().set_q_supply_design_RTOj(result);
    }

    /**
     * Exhaust counterpart, gated on demand and exhaust demand.
     */
    public static void calculate_q_exhaust_design_DO(ResidentialSpace cell) {
        double result = 0d;
        if (cell.hasDemand() && cell.isHasExhaustDemand()) {
            result = cell.getResidentialResults().get_q_exhaust_design_DOj_sum();        	
        }
        cell.getResidentialResults().set_q_exhaust_design_DOj(result);
    }

    /**
     * Gated the same way; it moves the RAOj sum filled by the exhaust grate methods.
     */
    public static void calculate_q_exhaust_design_RAO(ResidentialSpace cell) {
        double result = 0d;
        if (cell.hasDemand() && cell.isHasExhaustDemand()) {
            result = cell.getResidentialResults().get_q_exhaust_design_RAOj_sum();
        }
        cell.getResidentialResults().set_q_exhaust_design_RAOj(result);
    }

    /**
     * Combines the RTOj value with both mechanical supplies through the dry1 formula. This needs
     * calculate_q_supply_design_RTO and the mechanical supply methods to have run first, or it
     * reads whatever the results already hold.
     */
    public static void calculate_q_supply_rmr_design_dry1(ResidentialSpace cell) {
    	ResidentialSpaceResults cellResults = cell.getResidentialResults();
        double q_supply_design_RTO = cellResults.get_q_supply_design_RTOj();
        double q_supply_mech_fresh_rmr = cellResults.get_q_supply_mech_fresh_rmr();
        double q_supply_mech_nonfresh_rmr = cellResults.get_q_supply_mech_nonfresh_rmr();
        
        double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_dry1(q_supply_design_RTO, q_supply_mech_fresh_rmr, q_supply_mech_nonfresh_rmr);
        cellResults.set_q_supply_rmr_design(result);
    }

    /**
     * Variant of the dry calculation that only takes the natural supply and the
     * fresh mechanical supply into account.
     * @param cell 
     */
    public static void calculate_q_supply_rmr_design_dry2(ResidentialSpace cell) {
        // Both dry variants overwrite the same q_supply_rmr_design field, so whichever runs last
        // decides the stored value.
        ResidentialSpaceResults cellResults = cell.getResidentialResults();
        double q_supply_design_RTO = cellResults.get_q_supply_design_RTOj();
        double q_supply_mech_fresh_rmr = cellResults.get_q_supply_mech_fresh_rmr();

        double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_dry2(q_supply_design_RTO, q_supply_mech_fresh_rmr);
        cellResults.set_q_supply_rmr_design(result);
    }

    /**
     * Wet spaces take the gated DOj value unchanged, with no formula, so
     * calculate_q_supply_design_DO must run first.
     */
    public static void calculate_q_supply_rmr_design_wet(ResidentialSpace cell) {
    	ResidentialSpaceResults  cellResults = cell.getResidentialResults();
        double result = cellResults.get_q_supply_design_DOj();
        cellResults.set_q_supply_rmr_design(result);
    }

    public static void calculate_q_supply_rmr_design_nodemand(ResidentialSpace cell) {
        double resultByDefaultcalculation = 0d;
        cell.getResidentialResults().set_q_supply_rmr_design(resultByDefaultcalculation);
    }

    /**
     * Dry spaces take their exhaust design directly from the gated DOj value set by
     * calculate_q_exhaust_design_DO.
     */
    public static void calculate_q_exhaust_rmr_design_dry(ResidentialSpace cell) {
        ResidentialSpaceResults  cellResults = cell.getResidentialResults();
        double result = cellResults.get_q_exhaust_design_DOj();
        cellResults.set_q_exhaust_rmr_design(result);
    }

    /**
     * Combines the gated RAOj value with the mechanical exhaust that
     * calculate_q_exhaust_design_mechanical set on the parent.
     */
    public static void calculate_q_exhaust_rmr_design_wet(ResidentialSpace cell) {
        ResidentialSpaceResults  cellResults = cell.getResidentialResults();
        double q_exhaust_design_RAO = cellResults.get_q_exhaust_design_RAOj();
        double q_exhaust_mech_rmr = cellResults.get_q_exhaust_mech_rmr();

        double result = NonResidentialVentilationFormula.calculate_q_exhaust_rmr_design_wet(q_exhaust_design_RAO, q_exhaust_mech_rmr);
        cellResults.set_q_exhaust_rmr_design(result);
    }

    /**
     * No-demand spaces get a design exhaust of zero, regardless of any openings recorded for them.
     */
    public static void calculate_q_exhaust_rmr_design_nodemand(ResidentialSpace cell) {
        double resultByDefaultcalculation = 0d;
        cell.getResidentialResults().set_q_exhaust_rmr_design(resultByDefaultcalculation);
    }

    /**
     * Copies the duct sum filled by calculate_q_exhaust_ducti. Unlike the DOj and RAOj steps,
     * there is no demand check, so the sum is kept even for spaces without demand.
     */
    public static void calculate_q_exhaust_ducts(ResidentialSpace cell) {
        double result = cell.getResidentialResults().get_q_exhaust_ducts_sum();
        cell.getResidentialResults().set_q_exhaust_ducts(result);
    }
}
