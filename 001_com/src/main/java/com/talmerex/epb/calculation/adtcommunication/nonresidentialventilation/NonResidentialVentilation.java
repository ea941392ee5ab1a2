/*
 * Moves hygienic ventilation values for non-residential spaces through a bottom-up chain:
 * per-space minimum flows, per-opening design flows, then space, energy sector and volume totals,
 * with the arithmetic delegated to NonResidentialVentilationFormula. Opening methods write the
 * opening's own result and add into running *_sum accumulators on the parent space's results.
 * Space methods copy those sums into final fields and push them up to the parent energy sector or,
 * lacking one, straight to the parent volume. Sector methods push on to the volume, and volume
 * methods copy the volume sum out. The class keeps no fields, so all state lives in the results
 * objects, and calls must run in that order: openings before their space, spaces before their
 * sector, sectors before the volume. Because the accumulators only add, running a method twice for
 * the same opening or space counts its flow twice.
 */
package com.talmerex.epb.calculation.adtcommunication.nonresidentialventilation;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.HoleResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.nonresidentialventilation.NonResidentialVentilationFormula;

import java.util.Iterator;

/**
 * This class implements all the hygienic ventilation methods for non-residential spaces.
 * This class stands in between the sector class and the formulary class.
 * @see com.talmerex.epb.calculation.formularium.nonresidentialventilation package
 * @see com.talmerex.epb.adt.input.nonresidentialventilation package
 */
public class NonResidentialVentilation implements HygienicVentilation {


    /**
     * @param volume
     */
    public static void calculate_V_supply_min(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        // Starts at zero, so a volume whose iterator yields no spaces gets a V_supply_min of 0.
        double sum_q_rmr_min_ref = 0.;

        // for each space ...
        Iterator spaces = volume.getSpaces();
        // Each space contributes whatever its results' no-argument set_q_rmr_min_ref call returns.
        // Example: three spaces returning 120, 60 and 0 give a V_supply_min of 180.
        while (spaces.hasNext()) {
            // The iterator is raw, so each element is cast to Space; an element of another type
            // would throw ClassCastException here.
            Space space = (Space) spaces.next();
            // get_q_rmr_min_ref
            double q_rmr_min_ref = space.getSpaceResults().set_q_rmr_min_ref();
            // add_q_rmr_min_ref to sum_q_rmr_min_ref
            sum_q_rmr_min_ref += q_rmr_min_ref;
        }

        // set V_supply_min
        volumeResults.set_V_supply_min(sum_q_rmr_min_ref);
    }

    public static void calculate_q_supply_seci_min(EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        // Copies the sector's accumulated minimum supply sum into its final field without further
        // arithmetic; no method in this class adds to that sum, so it must be filled elsewhere
        // before this call.
        double q_supply_seci_min = energySectorResults.get_q_supply_seci_min_sum();
        energySectorResults.set_q_supply_seci_min(q_supply_seci_min);
    }

    /**
     *
     * @param space
     */
    public static void calculate_n_pers_calc(HumanSpace space){
        // The calculated person count is stored here and read back by every occupancy-based
        // q_rmr_min method below, so this must run on the space before any of them.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double A_rmr = space.get_A_f_rmr();
        // The per-person area comes from the space's type, not from the space itself, so all
        // spaces of one type share it.
        double A_pers = space.getType().getSurfaceArea();
        // calculate
        double n_pers_calc = NonResidentialVentilationFormula.calculate_n_pers_calc(A_rmr, A_pers);
        // set
        spaceResults.set_n_pers_calc(n_pers_calc);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_nodesign_smoking(HumanSpace space){
        // Reads n_pers_calc back from the results, so without a prior calculate_n_pers_calc it
        // uses whatever value the results object already holds.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        // The smoking variants pass 43 as the per-person value and the non-smoking and reference
        // variants pass 22; only that constant separates each smoking/non-smoking pair.
        double Q_pers_design = 43.;
        // calculate
        double q_rmr_min_nodesign = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_nodesign);
        // The same value becomes both the supply and the exhaust minimum, so
        // calculate_q_supply_rmr_ok and calculate_q_exhaust_rmr_ok check this space against one
        // shared target.
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_nodesign);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_nodesign_nosmoking(HumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        double Q_pers_design = 22.;
        // calculate
        double q_rmr_min_nodesign = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_nodesign);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_nodesign);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_design_smoking(HumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        // Unlike the no-design variants, the declared design occupancy is passed alongside the
        // calculated count, and the formula class decides how the two combine.
        double n_pers_design = space.get_n_pers_design();
        double Q_pers_design = 43.;
        // calculate
        double q_rmr_min_design = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_design);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_design);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_design_nosmoking(HumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        // Same inputs as the smoking design variant except for the per-person constant of 22
        // instead of 43.
        double Q_pers_design = 22.;
        double n_pers_design = space.get_n_pers_design();         // get declared value
        // calculate
        double q_rmr_min_design = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_design);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_design);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_bathroom_known(NonHumanSpace space){
        // This minimum depends only on the declared count from getNumber and not on floor area,
        // unlike the other two non-human variants.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_wc = space.getNumber();
        // calculate
        double q_rmr_min_bathroom_known = NonResidentialVentilationFormula.calculate_q_rmr_min_bathroom_known(n_wc);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_bathroom_known);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_bathroom_known);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_bathroom(NonHumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double A_rmr = space.get_A_f_rmr();    // rmr space area, not the cross section area
        // calculate
        double q_rmr_min_bathroom = NonResidentialVentilationFormula.calculate_q_rmr_min_bathroom(A_rmr);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_bathroom);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_bathroom);
    }

    /**
     * for supply and exhaust
     * @param space
     */
    public static void calculate_q_rmr_min_nobathroom(NonHumanSpace space){
        // Takes the same floor-area input as the bathroom variant but passes it to a different
        // formula, so one area gives a different minimum depending on which method the caller
        // picks.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double A_rmr = space.get_A_f_rmr();
        // calculate
        double q_rmr_min_no_bathroom = NonResidentialVentilationFormula.calculate_q_rmr_min_nobathroom(A_rmr);
        // set
        spaceResults.set_q_supply_rmr_min(q_rmr_min_no_bathroom);
        spaceResults.set_q_exhaust_rmr_min(q_rmr_min_no_bathroom);
    }

    /*************************************
     *
     * methods on holes
     *
     *************************************/

    /**
     *
     * @param hole
     */
    public void calculate_has_mechs(MechanicalHole hole){
        // Any MechanicalHole, supply or exhaust, sets the flag on its parent space; nothing in
        // this class sets it back to false.
        SpaceResults spaceResults = hole.getParent().getSpaceResults();
        spaceResults.setHasMechSupplies(true);
    }

    /**
     *
     * @param supply
     */
    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate supply){
        // Line-grating design flow comes from the flow per metre, the length l and L0_pa, combined
        // in the formula class.
        HoleResults holeResults = supply.getResults();
        SpaceResults spaceResults = supply.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // gather arguments
        double q_supply_meter = supply.get_q_design_pa();
        // L0_pa and l are read from the grating's own input rather than from its results, so they
        // must be declared before this runs.
        double L0_pa = supply.get_L0_pa();
        double l = supply.get_l();
        // calculate
        q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_linegrating(q_supply_meter, l, L0_pa);
        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
        // Adding to the from-outside sum as well as to the design sum is what makes this grating
        // count in the space's from-outside total; gaps and transmission openings add only to the
        // design sum.
        spaceResults.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
    }

    /**
     *
     * @param supply
     */
    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole supply){
        SpaceResults spaceResults = supply.getParent().getSpaceResults();
        // Mechanical fresh supply is both stored as the space's fresh design value and added to
        // the from-outside sum, but it is not added to q_supply_rmr_design_sum.
        double q_rmr_design_fresh = supply.get_q_supply_design_fresh();
        spaceResults.set_q_supply_rmr_design_fresh(q_rmr_design_fresh);
        spaceResults.add_q_supply_rmr_design_from_outside_sum(q_rmr_design_fresh);
    }

    /**
     *
     * @param supply
     */
    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole supply){
        SpaceResults spaceResults = supply.getParent().getSpaceResults();
        // Non-fresh supply only sets its own field and never reaches the from-outside sum;
        // calculate_q_supply_rmr_design_mechanical_non_human reads it back with the fresh value
        // and the design sum.
        double q_supply_rmr_design_non_fresh = supply.get_q_supply_design_non_fresh();
        spaceResults.set_q_supply_rmr_design_non_fresh(q_supply_rmr_design_non_fresh);
    }

    /**
     *
     * @param supply
     */
    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate supply){
        // A fixed natural grate takes its declared design flow as-is, with no formula, and feeds
        // both space sums like the line grating.
        HoleResults holeResults = supply.getResults();
        SpaceResults spaceResults = supply.getParent().getSpaceResults();

        // gather arguments
        double q_supply_design = supply.get_q_design_pa();

        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
        spaceResults.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
    }

    /**
     * for non fixed supply grate ... located in 'no-humane' spaces
     * @param supply
     */
    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate supply){
        // A non-fixed grate gets a design flow of 0 but still writes its hole result and adds to
        // both sums. Example: a space with one fixed grate of 30 and one non-fixed grate keeps a
        // design sum of 30 and a from-outside sum of 30.
        HoleResults holeResults = supply.getResults();
        SpaceResults spaceResults = supply.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
        spaceResults.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
    }

    /**
     *
     * @param supplyGap
     */
    public static void calculate_q_supply_design_gap_smaller_than_5mm(SupplyGap supplyGap){
        // Static, unlike the other gap methods, so it needs no instance. Gaps under this size get
        // a design flow of 0, and like every supply gap it adds only to the design sum.
        HoleResults holeResults = supplyGap.getResults();
        SpaceResults spaceResults = supplyGap.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
    }

    /**
     *
     * @param gap
     */
    public void calculate_q_supply_design_with_2P(SupplyGap gap){
        // The 2P and 10P gap variants differ only in the formula applied to the opening area:
        // no-mechs here, with-mech in the 10P method. The caller chooses between them.
        HoleResults holeResults = gap.getResults();
        SpaceResults spaceResults = gap.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // gather arguments
        double A_gap = gap.get_A_opening();
        // calculate
        q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_no_mechs(A_gap);
        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
    }

    /**
     *
     * @param gap
     */
    public void calculate_q_supply_design_with_10P(SupplyGap gap){
        // Same flow as the 2P variant, with the with-mech formula; the result still counts only
        // toward the design sum and not toward the from-outside sum.
        HoleResults holeResults = gap.getResults();
        SpaceResults spaceResults = gap.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // gather arguments
        double A_gap = gap.get_A_opening();
        // calculate
        q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_with_mech(A_gap);
        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
    }

    /**
     *
     * @param grating
     */
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening grating){
        // A fixed transmission opening uses its declared design flow, which raises the space's
        // design supply sum but leaves its from-outside total unchanged.
        HoleResults holeResults = grating.getResults();
        SpaceResults spaceResults = grating.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // gather arguments
        q_supply_design = grating.get_q_design_pa();
        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
    }

    /**
     *
     * @param grating
     */
    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening grating){
        // A non-fixed transmission opening records 0 and adds 0 to the design sum, so it leaves
        // totals unchanged while still giving the opening a stored result.
        HoleResults holeResults = grating.getResults();
        SpaceResults spaceResults = grating.getParent().getSpaceResults();

        // special variable
        double q_supply_design = 0.;

        // set values
        holeResults.set_q_supply_design(q_supply_design);
        // add parameter to the sum
        spaceResults.add_q_supply_rmr_design_sum(q_supply_design);
    }

    ////////////////////////////////////////////////////////////

    /**
     *
     * @param exhaustGap
     */
    public static void calculate_q_exhaust_design_gap_smaller_than_5mm(ExhaustGap exhaustGap){
        // Exhaust gaps add to two accumulators: the DO sum, later copied out by
        // calculate_q_exhaust_design_DOs, and the space exhaust design sum; no gap method adds to
        // the to-outside sum.
        HoleResults holeResults = exhaustGap.getResults();
        SpaceResults spaceResults = exhaustGap.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_design_DO(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
    }

    /**
     *
     * @param gap
     */
    public void calculate_q_exhaust_design_with_2P(ExhaustGap gap){
        // Mirrors the 2P supply gap: the opening area goes through the no-mechs exhaust formula,
        // and the result feeds the DO sum and the design sum.
        HoleResults holeResults = gap.getResults();
        SpaceResults spaceResults = gap.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // gather arguments
        double A_gap = gap.get_A_opening();
        // calculate
        q_exhaust_design = NonResidentialVentilationFormula.calculate_q_exhaust_design_no_mechs(A_gap);
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_design_DO(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
    }

    /**
     *
     * @param gap
     */
    public void calculate_q_exhaust_design_with_10P(ExhaustGap gap){
        // Same as the 2P exhaust gap except that the with-mech exhaust formula is used on the
        // opening area.
        HoleResults holeResults = gap.getResults();
        SpaceResults spaceResults = gap.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // gather arguments
        double A_gap = gap.get_A_opening();
        // calculate
        q_exhaust_design = NonResidentialVentilationFormula.calculate_q_exhaust_design_with_mech(A_gap);
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_design_DO(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
    }

    /**
     *
     * @param grating
     */
    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening grating){
        // A fixed exhaust transmission opening uses its declared design flow and, like the gaps,
        // feeds the DO sum and the design sum but not the to-outside sum.
        HoleResults holeResults = grating.getResults();
        SpaceResults spaceResults = grating.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // gather arguments
        q_exhaust_design = grating.get_q_design_pa();
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_design_DO(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
    }

    /**
     *
     * @param grating
     */
    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening grating){
        // Unlike the fixed variant, this adds its 0 only to the DO sum and not to the exhaust
        // design sum; since the value is 0, neither total changes.
        HoleResults holeResults = grating.getResults();
        SpaceResults spaceResults = grating.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_design_DO(q_exhaust_design);
    }

    /**
     * controlable
     * @param exhaust
     */
    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole exhaust){
        // Mechanical exhaust uses its declared design flow and, like the natural exhaust grate
        // methods, adds to both the design sum and the to-outside sum. This is what separates it
        // from gaps and transmission openings.
        HoleResults holeResults = exhaust.getResults();
        SpaceResults spaceResults = exhaust.getParent().getSpaceResults();

        // special variable
        double q_exhaust_design = 0.;

        // gather arguments
        q_exhaust_design = exhaust.get_q_exhaust_design();
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
    }

    /**
     * uncontrolable
     * @param exhaust
     */
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate exhaust){
        HoleResults holeResults = exhaust.getResults();
        // The hole result below records the grate's declared per-pascal flow, while both space
        // sums receive the combined grate value read from the grate results, so the stored hole
        // figure and the summed figure can differ.
        SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
        // special variable
        double q_exhaust_design = 0.;
        // gather arguments
        double q_exhaust_grate_design = exhaust.get_q_design_pa();
        // Overwrites the initial 0, so the sums depend entirely on the grate value already held in
        // the grate results.
        q_exhaust_design = exhaust.getExhaustGrateResults().get_q_exhaust_grate_combi();
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_grate_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
    }

    /**
     * uncontrolable
     * @param exhaust
     */
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate exhaust){
        HoleResults holeResults = exhaust.getResults();
        // Non-fixed natural exhaust records 0 and adds 0 to both the design and to-outside sums.
        SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
        // special variable
        double q_exhaust_design = 0.;
        // set values
        holeResults.set_q_exhaust_design(q_exhaust_design);
        // add parameter to the sum
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_design);
        spaceResults.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
    }

    /**
     * natural only
     * @param exhaust
     */
    public void calculate_A_exhaust_ducti_min(ExhaustGrate exhaust){
        // The minimum duct area is derived from the exhaust design flow already stored on this
        // hole's results, so an exhaust design method must run on the grate first.
        HoleResults exhaustResults = exhaust.getResults();

        // special variable
        double A_exhaust_min = 0.;
        // gather arguments
        double q_exhaust_design = exhaustResults.get_q_exhaust_design();
        // calculate
        A_exhaust_min = NonResidentialVentilationFormula.calculate_A_exhaust_min(q_exhaust_design);
        // set values
        exhaustResults.set_A_exhaust_ducti_min(A_exhaust_min);
    }

    /**
     * natural only
     * @param exhaust
     */
    public void calculate_A_exhaust_ok(ExhaustGrate exhaust){
        // Compares the declared design duct area with the minimum stored by
        // calculate_A_exhaust_ducti_min, which must run first; the formula's answer always
        // replaces the initial true.
        HoleResults exhaustResults = exhaust.getResults();

        // special variable
        boolean A_exhaust_ok = true;
        // gather arguments
        double A_exhaust_design = exhaust.get_A_exhaust_ducti_design();
        double A_exhaust_min = exhaustResults.get_A_exhaust_ducti_min();
        // calculate
        A_exhaust_ok = NonResidentialVentilationFormula.calculate_A_exhaust_ok(A_exhaust_design, A_exhaust_min);
        // set values
        exhaustResults.set_A_exhaust_ok(A_exhaust_ok);
    }
    /*************************************
     *
     * methods on spaces
     *
     *************************************/

    /**
     *
     * @param space
     */
    public static void calculate_q_supply_rmr_design_from_outside(HumanSpace space){
        // Combines the from-outside sum gathered from this space's openings with the space's
        // supply minimum in the formula, then stores the result and routes it upward exactly once.
        SpaceResults results = space.getSpaceResults();
        // gather arguments
        double q_supply_rmr_design_from_outside = results.get_q_supply_rmr_design_from_outside_sum();
        // Reads the same results object as above; the supply minimum must already have been set by
        // one of the q_rmr_min methods.
        double qrventmin = space.getSpaceResults().get_q_supply_rmr_min();
        // calculate q_supply_rmr_design_from_outside
        double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_from_outside(q_supply_rmr_design_from_outside, qrventmin);
        // set calculated value
        results.set_q_supply_rmr_design_from_outside(result);
        // add / values send result / value to the sub-containers
        if( space.getParentEnergySector() != null ){
            // A space with a sector adds only to the sector sum, and the sector total reaches the
            // volume later through calculate_V_supply_seci_design, so the flow is counted in the
            // volume once.
            space.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(result);
        }
        else {
            Volume parentVolume = space.getParentVolume();
            // A space with neither a sector nor a volume stores its own value but passes it
            // nowhere.
            if (parentVolume != null){
                parentVolume.getResults().add_q_supply_epu_design_sum(result);
            }
        }
    }

    /**
     * if no fixed ventilation is declared, it's = zero
     * @param space
     */
    public static void calculate_q_supply_rmr_design_from_outside(NonHumanSpace space){
        // Non-human spaces take the from-outside sum unchanged, with no minimum applied; if no
        // fixed opening added to it, the value is 0.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double q_supply_rmr_design_from_outside = spaceResults.get_q_supply_rmr_design_from_outside_sum();
        spaceResults.set_q_supply_rmr_design_from_outside(q_supply_rmr_design_from_outside);
        // add / values send result / value to the sub-containers
        if( space.getParentEnergySector() != null ){
            space.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(q_supply_rmr_design_from_outside);
        }
        else {
            // Here the parent volume is dereferenced directly, so a space without a sector must
            // have a parent volume before this is called.
            space.getParentVolume().getResults().add_q_supply_epu_design_sum(q_supply_rmr_design_from_outside);
        }
    }

    /**
     * outside - calculate_q_supply_rmr_design_from_outside
     * @param space
     */
    public static void calculate_q_supply_rmr_design_from_outside(SpecialSpace space){
        // Special spaces use their stored design supply as the from-outside value, with no opening
        // sums involved.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double q_supply_rmr_design_from_outside = spaceResults.get_q_supply_design_rmr();

        spaceResults.set_q_supply_rmr_design_from_outside(q_supply_rmr_design_from_outside);
        // Storing the same value as fresh supply is what calculate_q_rmr_min_specialspace reads,
        // so this must run before it.
        spaceResults.set_q_supply_rmr_design_fresh(q_supply_rmr_design_from_outside);

        // add / values send result / value to the sub-containers
        if( space.getParentEnergySector() != null ){
            space.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(q_supply_rmr_design_from_outside);
        }
        else {
            Volume parentVolume = space.getParentVolume();
            if (parentVolume != null){
                parentVolume.getResults().add_q_supply_epu_design_sum(q_supply_rmr_design_from_outside);
            }
        }
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_supply_rmr_design_no_mechs(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        // Without mechanical supply, the design supply is the plain sum of every supply opening
        // that added to q_supply_rmr_design_sum, including gaps and transmission openings.
        double q_supply_rmr_design = spaceResults.get_q_supply_rmr_design_sum();
        spaceResults.set_q_supply_rmr_design(q_supply_rmr_design);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_supply_rmr_design_mechanical_human(HumanSpace space){

        SpaceResults spaceResults = space.getSpaceResults();

        // For human spaces with mechanical supply, the design supply equals the from-outside
        // value, so calculate_q_supply_rmr_design_from_outside(HumanSpace) must run first.
        double result = spaceResults.get_q_supply_rmr_design_from_outside();
        spaceResults.set_q_supply_rmr_design(result);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_supply_rmr_design_mechanical_non_human(NonHumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();

        double q_supply_rmr_design_non_fresh = spaceResults.get_q_supply_rmr_design_non_fresh();
        double q_supply_rmr_design_fresh = spaceResults.get_q_supply_rmr_design_fresh();
        double q_supply_rmr_design_sum = spaceResults.get_q_supply_rmr_design_sum();
        // The fresh and non-fresh values come from the mechanical supply hole methods and the sum
        // from the natural openings; the formula class decides how the three combine.
        double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design(q_supply_rmr_design_fresh, q_supply_rmr_design_non_fresh, q_supply_rmr_design_sum);
        spaceResults.set_q_supply_rmr_design( result );
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_supply_rmr_ok(Space space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
        // Both the design supply and the minimum must be stored before this; the ok flag is the
        // formula's comparison of the two.
        double q_supply_rmr_min = spaceResults.get_q_supply_rmr_min();
        // calculate
        boolean q_supply_rmr_ok = NonResidentialVentilationFormula.calculate_q_supply_rmr_ok(q_supply_rmr_design, q_supply_rmr_min);
        // set values
        spaceResults.set_q_supply_rmr_ok(q_supply_rmr_ok);
    }

    /**
     * exhaust 2 outside
     * @param space
     */
    public static void calculate_q_exhaust_rmr_design_to_outside(Space space){
        // Copies the to-outside exhaust sum into its final field and routes it upward the same way
        // as the supply from-outside value: to the sector when present, otherwise to the volume if
        // there is one.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather parameters
        double q_exhaust_rmr_design_to_outside = spaceResults.get_q_exhaust_rmr_design_to_outside_sum();
        // set total sum
        spaceResults.set_q_exhaust_rmr_design_to_outside(q_exhaust_rmr_design_to_outside);
        // add / send result / value to the sub-containers
        if( space.getParentEnergySector() != null ){
            space.getParentEnergySector().getResultsES().add_q_exhaust_seci_design_to_outside_sum(q_exhaust_rmr_design_to_outside);
        }
        else {
            Volume parentVolume = space.getParentVolume();
            if (parentVolume != null){
                parentVolume.getResults().add_q_exhaust_epu_design_sum(q_exhaust_rmr_design_to_outside);
            }
        }
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_exhaust_rmr_design_goodair(Space space){
        // The good-air variant uses the full exhaust design sum and the bad-air variant uses only
        // the to-outside value. Example: a fixed exhaust transmission opening of 20 plus a
        // mechanical exhaust of 50 gives 70 here and 50 in the bad-air variant.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double result = spaceResults.get_q_exhaust_rmr_design_sum();
        spaceResults.set_q_exhaust_rmr_design(result);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_exhaust_rmr_design_badair(Space space){
        // Requires calculate_q_exhaust_rmr_design_to_outside to have stored the to-outside value
        // first.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double q_exhaust_rmr_design = spaceResults.get_q_exhaust_rmr_design_to_outside();
        spaceResults.set_q_exhaust_rmr_design(q_exhaust_rmr_design);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_exhaust_rmr_ok(Space space){
        // Needs q_exhaust_rmr_design from the good-air or bad-air method and the exhaust minimum
        // from a q_rmr_min method.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double q_exhaust_rmr_design = spaceResults.get_q_exhaust_rmr_design();
        double q_exhaust_rmr_min = spaceResults.get_q_exhaust_rmr_min();
        // calculate
        boolean q_exhaust_rmr_ok = NonResidentialVentilationFormula.calculate_q_exhaust_rmr_ok(q_exhaust_rmr_design, q_exhaust_rmr_min);
        // set values
        spaceResults.set_q_exhaust_rmr_ok(q_exhaust_rmr_ok);
    }

    /*************************************
     *
     * methods on energy sectors
     *
     *************************************/

    /**
     *
     * @param energySector
     */
    public static void calculate_V_supply_seci_design(EnergySector energySector){
        // Must run once per sector after all of its spaces. Example: spaces routing 100 and 50
        // give the sector 150, stored as both its from-outside value and V_supply_seci_design;
        // with another space of 30 attached straight to the volume, the volume sum becomes 180.
        EnergySectorResults energySectorResults = energySector.getResultsES();
        // The sector's parent volume is dereferenced without a check, so every sector passed in
        // must have one.
        VolumeResults volumeResults = energySector.getParentVolume().getResults();

        double q_supply_seci_design_from_outside_sum = energySectorResults.get_q_supply_seci_design_from_outside_sum();
        energySectorResults.set_q_supply_seci_design_from_outside(q_supply_seci_design_from_outside_sum);
        energySectorResults.set_V_supply_seci_design(q_supply_seci_design_from_outside_sum);
        volumeResults.add_q_supply_epu_design_sum(q_supply_seci_design_from_outside_sum);
    }

    /**
     *
     * @param energySector
     */
    public static void calculate_V_exhaust_seci_design(EnergySector energySector){
        EnergySectorResults energySectorResults = energySector.getResultsES();
        VolumeResults volumeResults = energySector.getParentVolume().getResults();

        // Exhaust mirror of the supply path: the to-outside sum is copied into two sector fields
        // and added once to the volume's exhaust design sum.
        double q_exhaust_seci_design_to_outside_sum = energySectorResults.get_q_exhaust_seci_design_to_outside_sum();
        energySectorResults.set_q_exhaust_seci_design_to_outside(q_exhaust_seci_design_to_outside_sum);
        energySectorResults.set_V_exhaust_seci_design(q_exhaust_seci_design_to_outside_sum);
        volumeResults.add_q_exhaust_epu_design_sum(q_exhaust_seci_design_to_outside_sum);
    }

    /*************************************
     *
     * methods on volume
     *
     *************************************/

    /**
     *
     * @param volume
     */
    public static void calculate_q_supply_epu_design(Volume volume){
        VolumeResults volumeResults = volume.getResults();
        // The volume sum is built from spaces attached directly to the volume and from sector
        // totals, so this must run after every space and sector of the volume has added to it.
        double V_supply_epu_design = volumeResults.get_q_supply_epu_design_sum();

        volumeResults.set_q_supply_epu_design(V_supply_epu_design);
    }

    /*************************************
     *
     * reference values
     *
     *************************************/

    /**
     * @param space
     */
    public static void calculate_q_rmr_min_design_ref(HumanSpace space){
        // Reference minima always pass 22 per person, whatever the smoking setting, and set only
        // q_rmr_min_ref, leaving the supply and exhaust minima untouched.
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        double Q_pers_design = 22.;
        double n_pers_design = space.get_n_pers_design();         // get declared value
        // calculate
        double q_rmr_min_design_ref = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
        // set
        spaceResults.set_q_rmr_min_ref(q_rmr_min_design_ref);
    }

    /**
     * @param space
     */
    public static void calculate_q_rmr_min_nodesign_ref(HumanSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments
        double n_pers_calc = spaceResults.get_n_pers_calc();
        // Same constant as the design reference, without the declared occupancy, so the result
        // rests on n_pers_calc alone.
        double Q_pers_design = 22.;
        // calculate
        double  q_rmr_min_nodesign_ref = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design);
        // set
        spaceResults.set_q_rmr_min_ref(q_rmr_min_nodesign_ref);
    }

    /**
     * q_supply_rmr_min = q_supply_rmr_design_fresh
     * @param space
     */
    public static void calculate_q_rmr_min_specialspace(SpecialSpace space){
        SpaceResults spaceResults = space.getSpaceResults();
        // gather arguments / calculating / setting
        double resultValue = spaceResults.get_q_supply_rmr_design_fresh();
        spaceResults.set_q_supply_rmr_min( resultValue );
        spaceResults.set_q_rmr_min_ref( resultValue );
    }

    /**
     * @param exhaust
     * this method is only for natural ventilation
     */
    public void calculate_q_exhaust_ducti(ExhaustGrate exhaust){
        // gather original data from grate
        double A_exhaust_ducti_design = exhaust.get_A_exhaust_ducti_design();
        // gather data / get from the parent space input tab:
        // if no exhaust is mechanical:
        double q_exhaust_design = exhaust.getResults().get_q_exhaust_design();

        // calculate & set
        // calculate q_exhaust_ducti
        double q_exhaust_ducti = NonResidentialVentilationFormula.calculate_q_exhaust_ducti( A_exhaust_ducti_design );
        // ... set
        exhaust.getExhaustGrateResults().set_q_exhaust_ducti( q_exhaust_ducti );

        // calculate & set
        double q_exhaust_grate_combi = NonResidentialVentilationFormula.calculate_q_exhaust_ducti_add( q_exhaust_ducti, q_exhaust_design );
        // set
        exhaust.getResults().set_q_exhaust_grate_combi(q_exhaust_grate_combi);

        // The combined grate value is always added to the ducts sum, which
        // calculate_q_exhaust_ducts later copies into its final field.
        SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
        // add to sums
        spaceResults.add_q_exhausts_ducts(q_exhaust_grate_combi);
        // Only controllable grates raise the exhaust design sum, while every grate raises the
        // to-outside sum. Example: an uncontrollable grate with a combined value of 40 adds 40 to
        // the to-outside sum and leaves the design sum unchanged.
        if( exhaust.isControlable() ) {
            spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_grate_combi);
        }
        spaceResults.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_grate_combi);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_exhaust_ducts(NonResidentialSpace space){
        // gather
        double result = space.getNonResidentialResults().get_q_exhaust_ducts_sum();
        // set
        space.getNonResidentialResults().set_q_exhaust_ducts(result);
    }

    /**
     *
     * @param space
     */
    public static void calculate_q_exhaust_design_DOs(NonResidentialSpace space){
        // gather
        double result = space.getNonResidentialResults().get_q_exhaust_design_DO_sum();
        // set
        space.getNonResidentialResults().set_q_exhaust_design_DOs(result);
    }
}
