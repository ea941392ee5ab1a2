/*
 * Computes ventilation design values for residential spaces and stores them in each space's
 * ResidentialSpaceResults. The static apply, reset and clear methods write each room type's
 * minimum supply, minimum exhaust and maximum supply, using either a fixed number or a
 * RoomFlowFormulas formula of floor area A_f_rmr. The HoleFlowHandler overrides take one opening
 * at a time, write its design flow to the opening's own results and then set or add that flow on
 * the parent space's results. The later static carry methods copy accumulated space sums into
 * their final fields, and the compute and copy methods turn those fields into the room's design
 * supply and exhaust. The accumulation handlers must run before the carry methods, and the carry
 * methods must run before the compute or copy methods that read the carried fields.
 */
package com.talmerex.epb.ventilation.sizing;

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
import com.talmerex.epb.adt.results.ResidentialSpaceResults;
import com.talmerex.epb.calculation.formula.opening.OpeningFlowFormulas;
import com.talmerex.epb.calculation.formula.room.RoomFlowFormulas;
import com.talmerex.epb.ventilation.flow.HoleFlowHandler;

/**
 * Has no fields, so every result lives in the opening and space objects passed in, and one
 * instance can handle any number of openings.
 */
public class ResidentialVentilationSizer implements HoleFlowHandler {

    /**
     * Other spaces get a minimum supply of zero instead of a value from a formula.
     */
    public static void resetOtherSpaceMinSupply(OtherSpace space) {
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(0.0);
    }

    public static void applyLivingRoomMinSupply(LivingRoom space) {
        // Living and recreation rooms derive minimum supply from floor area, while kitchens,
        // bathrooms and toilets below use fixed values that do not depend on area.
        double q_supply_rmr_min = RoomFlowFormulas.livingRoomMinSupply(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyRecreationRoomMinSupply(RecreationRoom space) {
        double q_supply_rmr_min = RoomFlowFormulas.recreationRoomMinSupply(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyKitchenMinSupply(Kitchen space) {
        // This is fixed at 50.0 whatever the kitchen's area and is the same value used for an open
        // kitchen.
        double q_supply_rmr_min = 50.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyOpenKitchenMinSupply(OpenKitchen space) {
        double q_supply_rmr_min = 50.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyBathroomMinSupply(Bathroom space) {
        // Bathrooms and toilets share the fixed minimum supply of 25.0.
        double q_supply_rmr_min = 25.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyToiletMinSupply(Toilet space) {
        double q_supply_rmr_min = 25.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_min(q_supply_rmr_min);
    }

    public static void applyLivingRoomMinExhaust(LivingRoom space) {
        // Living and recreation rooms share a fixed minimum exhaust of 25.0, whereas their minimum
        // supply scales with area; for example, a toilet ends with 25.0 for both minimum supply
        // and minimum exhaust.
        double q_exhaust_rmr_min = 25.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    public static void applyRecreationRoomMinExhaust(RecreationRoom space) {
        double q_exhaust_rmr_min = 25.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    public static void applyKitchenMinExhaust(Kitchen space) {
        // A closed kitchen derives minimum exhaust from its floor area, unlike the open kitchen
        // below, which uses a fixed 75.0.
        double q_exhaust_rmr_min = RoomFlowFormulas.kitchenMinExhaust(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    public static void applyOpenKitchenMinExhaust(OpenKitchen space) {
        double q_exhaust_rmr_min = 75.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    public static void applyBathroomMinExhaust(Bathroom space) {
        // Bathroom minimum exhaust comes from floor area, while minimum supply stays fixed at
        // 25.0.
        double q_exhaust_rmr_min = RoomFlowFormulas.bathroomMinExhaust(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    public static void applyToiletMinExhaust(Toilet space) {
        double q_exhaust_rmr_min = 25.0;
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(q_exhaust_rmr_min);
    }

    /**
     * Takes the base ResidentialSpace type, so it can zero the minimum exhaust of any room type,
     * including those with no apply method for exhaust.
     */
    public static void clearSpaceMinExhaust(ResidentialSpace space) {
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_exhaust_rmr_min(0.0);
    }

    /**
     * In this class only living and recreation rooms get a computed maximum supply, and any other
     * space can have the value set to zero here.
     */
    public static void clearSpaceMaxSupply(ResidentialSpace space) {
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_max(0.0);
    }

    public static void applyLivingRoomMaxSupply(LivingRoom space) {
        double q_supply_rmr_max = RoomFlowFormulas.livingRoomMaxSupply(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_max(q_supply_rmr_max);
    }

    public static void applyRecreationRoomMaxSupply(RecreationRoom space) {
        double q_supply_rmr_max = RoomFlowFormulas.recreationRoomMaxSupply(space.get_A_f_rmr());
        ResidentialSpaceResults results = space.getResidentialResults();
        results.set_q_supply_rmr_max(q_supply_rmr_max);
    }

    @Override
    public void updateMechanicalExhaustFlow(MechanicalExhaustHole hole) {
        // The cast throws ClassCastException if the hole's parent holds space results of another
        // type, so this handler is meant only for openings inside residential spaces.
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)hole.getParent().getSpaceResults();
        double q_exhaust_design = hole.get_q_exhaust_design();
        hole.getResults().set_q_exhaust_design(q_exhaust_design);
        // The same value goes to the hole and the space, but here the space field is set rather
        // than added to through one of the add_ accumulators used by grates and gaps.
        spaceResults.set_q_exhaust_mech_rmr(q_exhaust_design);
    }

    @Override
    public void updateExhaustGrateFlow(ExhaustGrate grate) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)grate.getParent().getSpaceResults();
        // A grate's exhaust design flow is its q_design_pa taken as it is, with no formula
        // applied.
        double q_exhaust_grate_design = grate.get_q_design_pa();
        grate.getResults().set_q_exhaust_design(q_exhaust_grate_design);
        spaceResults.add_q_exhaust_design_RAOj(q_exhaust_grate_design);
    }

    @Override
    public void resetExhaustGrateFlow(ExhaustGrate grate) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)grate.getParent().getSpaceResults();
        // Follows the same steps as updateExhaustGrateFlow with 0.0, so the grate's own design
        // flow is zeroed and the space's RAOj accumulator receives a zero contribution.
        double q_exhaust_grate_design = 0.0;
        grate.getResults().set_q_exhaust_design(q_exhaust_grate_design);
        spaceResults.add_q_exhaust_design_RAOj(q_exhaust_grate_design);
    }

    @Override
    public void updateExhaustGrateDuctArea(ExhaustGrate grate) {
        // The minimum duct area is derived from the grate's design flow and is stored only on the
        // grate, not on the space.
        double A_ventilation_duct_exha_design = OpeningFlowFormulas.minExhaustDuctArea(grate.get_q_design_pa());
        grate.getResults().set_A_exhaust_ducti_min(A_ventilation_duct_exha_design);
    }

    @Override
    public void updateExhaustGrateOk(ExhaustGrate grate) {
    }

    @Override
    public void updateExhaustGrateDuctFlow(ExhaustGrate grate) {
        // Works in the opposite direction to updateExhaustGrateDuctArea: the flow is derived from
        // the duct area chosen in the design. The space call needs no cast because
        // add_q_exhausts_ducts is reached through getSpaceResults directly.
        double q_exhaust_ducti_0 = OpeningFlowFormulas.exhaustDuctFlow(grate.get_A_exhaust_ducti_design());
        grate.getExhaustGrateResults().set_q_exhaust_ducti(q_exhaust_ducti_0);
        grate.getParent().getSpaceResults().add_q_exhausts_ducts(q_exhaust_ducti_0);
    }

    @Override
    public void updateExhaustGapFlowAlt(ExhaustGap gap) {
    }

    @Override
    public void updateExhaustGapFlowCase(ExhaustGap gap) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)gap.getParent().getSpaceResults();
        // A gap's flow comes from its opening area through a formula and goes into the DOj
        // accumulator, the same one that transmission openings use.
        double q_exhaust_ext_design = OpeningFlowFormulas.exhaustGapFlow(gap.get_A_opening());
        gap.getResults().set_q_exhaust_design(q_exhaust_ext_design);
        spaceResults.add_q_exhaust_design_DOj(q_exhaust_ext_design);
    }

    @Override
    public void updateExhaustOpeningFlow(ExhaustTransmissionOpening opening) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)opening.getParent().getSpaceResults();
        // A transmission opening uses its q_design_pa directly, unlike a gap, whose flow is
        // calculated from area.
        double q_exhaust_ti_design = opening.get_q_design_pa();
        opening.getResults().set_q_exhaust_design(q_exhaust_ti_design);
        spaceResults.add_q_exhaust_design_DOj(q_exhaust_ti_design);
    }

    @Override
    public void resetExhaustOpeningFlow(ExhaustTransmissionOpening opening) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)opening.getParent().getSpaceResults();
        // Zeroes the opening's design flow and passes a zero contribution to the DOj accumulator.
        double q_exhaust_ti_design = 0.0;
        opening.getResults().set_q_exhaust_design(q_exhaust_ti_design);
        spaceResults.add_q_exhaust_design_DOj(q_exhaust_ti_design);
    }

    @Override
    public void updateFreshSupplyFlow(MechanicalSupplyHole supply) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)supply.getParent().getSpaceResults();
        // Fresh and non-fresh mechanical supply go to separate space fields, which
        // computeSupplyRmrDesign later reads together. Both are set on the space, not accumulated.
        double q_supply_design = supply.get_q_supply_design_fresh();
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceResults.set_q_supply_mech_fresh_rmr(q_supply_design);
    }

    @Override
    public void updateNonFreshSupplyFlow(MechanicalSupplyHole supply) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)supply.getParent().getSpaceResults();
        double q_supply_design = supply.get_q_supply_design_non_fresh();
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceResults.set_q_supply_mech_nonfresh_rmr(q_supply_design);
    }

    @Override
    public void markMechanicalSupply(MechanicalHole hole) {
        // Only raises a flag on the space and records no flow.
        hole.getParent().getSpaceResults().setHasMechSupplies(true);
    }

    @Override
    public void updateSupplyGrateFlow(SupplyGrate grate) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)grate.getParent().getSpaceResults();
        double A_ventilation = 0.0;
        // The grate flow comes from q_design_pa (held in H), the grate length l (held in t) and
        // L0_pa, passed to supplyGrateFlow in the order H, t, L0_Pa.
        double H = grate.get_q_design_pa();
        double L0_Pa = grate.get_L0_pa();
        double t = grate.get_l();
        double q_supply_design = OpeningFlowFormulas.supplyGrateFlow(H, t, L0_Pa);
        grate.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_TROj(q_supply_design);
    }

    /**
     * Alternative to updateSupplyGrateFlow that takes the design value directly instead of
     * computing it. Both add to the same TROj accumulator on the space.
     */
    @Override
    public void updateSupplyGrateDesignFlow(SupplyGrate grate) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)grate.getParent().getSpaceResults();
        double q_supply_design = grate.get_q_design_pa();
        grate.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_TROj(q_supply_design);
    }

    @Override
    public void resetSupplyGrateFlow(SupplyGrate grate) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)grate.getParent().getSpaceResults();
        // Zeroes the grate's own supply design flow and passes a zero contribution to TROj.
        double q_supply_design = 0.0;
        grate.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_TROj(q_supply_design);
    }

    @Override
    public void updateSupplyGapFlowAlt(SupplyGap gap) {
    }

    @Override
    public void updateSupplyGapFromOpening(SupplyGap gap) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)gap.getParent().getSpaceResults();
        // A supply gap's flow comes from its opening area and joins the DOj accumulator shared
        // with supply transmission openings.
        double q_supply_design = OpeningFlowFormulas.supplyGapFlow(gap.get_A_opening());
        gap.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_DOj(q_supply_design);
    }

    @Override
    public void updateSupplyOpeningFlow(SupplyTranmsissionOpening opening) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)opening.getParent().getSpaceResults();
        // Uses the opening's q_design_pa unchanged as its supply design flow.
        double q_supply_design = opening.get_q_design_pa();
        opening.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_DOj(q_supply_design);
    }

    @Override
    public void resetSupplyOpeningFlow(SupplyTranmsissionOpening opening) {
        ResidentialSpaceResults spaceResults = (ResidentialSpaceResults)opening.getParent().getSpaceResults();
        // Zeroes the opening's supply design flow and passes a zero contribution to DOj.
        double q_supply_design = 0.0;
        opening.getResults().set_q_supply_design(q_supply_design);
        spaceResults.add_q_supply_design_DOj(q_supply_design);
    }

    /**
     * Each carry method copies a running sum into its final field, so it must run after every
     * opening of the space has been handled; otherwise a partial total is stored.
     */
    public static void carrySupplyDesignDOj(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_design_DOj = r.get_q_supply_design_DOj_sum();
        r.set_q_supply_design_DOj(q_supply_design_DOj);
    }

    public static void carrySupplyDesignRTOj(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_design_RTOj = r.get_q_supply_design_RTOj_sum();
        r.set_q_supply_design_RTOj(q_supply_design_RTOj);
    }

    public static void carryExhaustDesignDOj(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_exhaust_design_DOj = r.get_q_exhaust_design_DOj_sum();
        r.set_q_exhaust_design_DOj(q_exhaust_design_DOj);
    }

    public static void carryExhaustDesignRAOj(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_exhaust_design_RAOj = r.get_q_exhaust_design_RAOj_sum();
        r.set_q_exhaust_design_RAOj(q_exhaust_design_RAOj);
    }

    /**
     * Reads the carried RTOj value and both mechanical supply fields, so carrySupplyDesignRTOj,
     * updateFreshSupplyFlow and updateNonFreshSupplyFlow must run first.
     */
    public static void computeSupplyRmrDesign(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_design_RTOj = r.get_q_supply_design_RTOj();
        double q_supply_rmr_design_fresh = r.get_q_supply_mech_fresh_rmr();
        double q_supply_rmr_design_non_fresh = r.get_q_supply_mech_nonfresh_rmr();
        double q_supply_rmr_design = OpeningFlowFormulas.supplyRmrDesignFlow(q_supply_design_RTOj, q_supply_rmr_design_fresh, q_supply_rmr_design_non_fresh);
        r.set_q_supply_rmr_design(q_supply_rmr_design);
    }

    /**
     * Variant of computeSupplyRmrDesign that leaves out non-fresh mechanical supply and passes
     * only RTOj and fresh supply to the formula.
     */
    public static void computeSupplyRmrDesignFresh(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_design_RTOj = r.get_q_supply_design_RTOj();
        double q_supply_rmr_design_fresh = r.get_q_supply_mech_fresh_rmr();
        double q_supply_rmr_design = OpeningFlowFormulas.freshSupplyRmrDesignFlow(q_supply_design_RTOj, q_supply_rmr_design_fresh);
        r.set_q_supply_rmr_design(q_supply_rmr_design);
    }

    /**
     * Here the room's design supply is simply the carried DOj total, so carrySupplyDesignDOj must
     * run first.
     */
    public static void copySupplyRmrDesignDOj(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_rmr_design = r.get_q_supply_design_DOj();
        r.set_q_supply_rmr_design(q_supply_rmr_design);
    }

    /**
     * computeSupplyRmrDesign, computeSupplyRmrDesignFresh, copySupplyRmrDesignDOj and this method
     * all write q_supply_rmr_design, so whichever one runs last determines the stored value.
     */
    public static void clearSupplyRmrDesign(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        double q_supply_rmr_design = 0.0;
        r.set_q_supply_rmr_design(q_supply_rmr_design);
    }

    public static void copyExhaustRmrDesign(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        // The exhaust counterpart of copySupplyRmrDesignDOj: it needs carryExhaustDesignDOj to
        // have run first.
        double q_exhaust_rmr_design = r.get_q_exhaust_design_DOj();
        r.set_q_exhaust_rmr_design(q_exhaust_rmr_design);
    }

    public static void computeExhaustRmrDesign(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        // Combines the carried RAOj grate total with the mechanical exhaust, so
        // carryExhaustDesignRAOj and updateMechanicalExhaustFlow must run before this.
        double q_exhaust_design_RAOj = r.get_q_exhaust_design_RAOj();
        double q_exhaust_rmr_design_mech = r.get_q_exhaust_mech_rmr();
        double q_exhaust_rmr_design = OpeningFlowFormulas.exhaustRmrDesignFlow(q_exhaust_design_RAOj, q_exhaust_rmr_design_mech);
        r.set_q_exhaust_rmr_design(q_exhaust_rmr_design);
    }

    public static void clearExhaustRmrDesign(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        // Writes the same field as copyExhaustRmrDesign and computeExhaustRmrDesign, so whichever
        // runs last wins.
        double q_exhaust_rmr_design = 0.0;
        r.set_q_exhaust_rmr_design(q_exhaust_rmr_design);
    }

    public static void carryExhaustDucts(ResidentialSpace space) {
        ResidentialSpaceResults r = space.getResidentialResults();
        // Copies the duct flow sum into its final field and should run after
        // updateExhaustGrateDuctFlow has been called for the space's grates.
        double q_exhausts_ducts = r.get_q_exhaust_ducts_sum();
        r.set_q_exhaust_ducts(q_exhausts_ducts);
    }
}
