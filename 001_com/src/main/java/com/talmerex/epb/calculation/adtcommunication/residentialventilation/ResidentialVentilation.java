/*
 * Works out residential ventilation flows at two levels that share each space's
 * ResidentialSpaceResults. The static per-room methods set a space's minimum and maximum supply
 * and exhaust flows, either as a fixed number or from the floor area get_A_f_rmr() through
 * ResidentialVentilationFormula. The HygienicVentilation overrides each handle one opening: they
 * store its design flow in the opening's own results and pass that value, or a derived one, to its
 * parent space's results, using set for mechanical holes and add for the other openings. The
 * static roll-up methods then copy the space's _sum values into single fields, and the rmr_design
 * methods combine those fields into the space's design supply and exhaust.
 */
package com.talmerex.epb.calculation.adtcommunication.residentialventilation;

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
import com.talmerex.epb.calculation.adtcommunication.nonresidentialventilation.HygienicVentilation;
import com.talmerex.epb.calculation.formularium.nonresidentialventilation.NonResidentialVentilationFormula;
import com.talmerex.epb.calculation.formularium.residentialventilation.ResidentialVentilationFormula;

/**
 * Has no fields, so any instance gives the same results; the instance methods exist to implement
 * HygienicVentilation, and every result is written into the objects passed in.
 */
public class ResidentialVentilation implements HygienicVentilation{

    /**
     * Other spaces get a minimum supply of zero; no floor area is read, so A_f_rmr does not need
     * to be set for this space.
     */
    public static void calculate_q_supply_rmr_min_nodemand(OtherSpace otherSpace){
        double minSup = 0d;
        otherSpace.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    /**
     * Minimum supply scales with the living room's floor area through the formula class, whereas
     * the kitchen, bathroom and toilet variants below use fixed values that ignore area.
     */
    public static void calculate_q_supply_rmr_min_livingroom(LivingRoom livingRoom){
        double a_rmr = livingRoom.get_A_f_rmr();
        double minSup = ResidentialVentilationFormula.calculate_q_supply_rmr_mi_livingroom(a_rmr);
        livingRoom.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    public static void calculate_q_supply_rmr_min_recreationroom(RecreationRoom recreationRoom){
        double a_rmr = recreationRoom.get_A_f_rmr();
        double minSup = ResidentialVentilationFormula.calculate_q_supply_rmr_min_recreationroom(a_rmr);
        recreationRoom.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    /**
     * Kitchens and open kitchens share the same fixed minimum supply of 50, whatever their size.
     */
    public static void calculate_q_supply_rmr_min_kitchen(Kitchen kitchen){
        double minSup = 50d;
        kitchen.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    public static void calculate_q_supply_rmr_min_openkitchen(OpenKitchen openKitchen){
        double minSup = 50d;
        openKitchen.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    /**
     * Bathrooms and toilets both get a fixed minimum supply of 25.
     */
    public static void calculate_q_supply_rmr_min_bathroom(Bathroom bathroom){
        double minSup = 25d;
        bathroom.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    public static void calculate_q_supply_rmr_min_toilet(Toilet toilet){
        double minSup = 25d;
        toilet.getResidentialResults().set_q_supply_rmr_min(minSup);
    }

    /**
     * Living and recreation rooms get a fixed minimum exhaust of 25, while their minimum supply
     * above depends on area.
     */
    public static void calculate_q_exhaust_rmr_min_livingroom(LivingRoom livingRoom){
        double minEx = 25d;
        livingRoom.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    public static void calculate_q_exhaust_rmr_min_recreationroom(RecreationRoom recreationRoom){
        double minEx = 25d;
        recreationRoom.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    /**
     * Kitchen minimum exhaust is derived from floor area, whereas the open kitchen below uses a
     * fixed 75; the area is read on each call, so this must run again after the area changes.
     */
    public static void calculate_q_exhaust_rmr_min_kitchen(Kitchen kitchen){
        double a_rmr = kitchen.get_A_f_rmr();
        double minEx = ResidentialVentilationFormula.calculate_q_exhaust_rmr_min_kitchen(a_rmr);
        kitchen.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    public static void calculate_q_exhaust_rmr_min_openkitchen(OpenKitchen openKitchen){
        double minEx = 75d;
        openKitchen.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    /**
     * Bathroom minimum exhaust comes from floor area, while the toilet below uses a fixed 25.
     */
    public static void calculate_q_exhaust_rmr_min_bathroom(Bathroom bathroom){
        double a_rmr = bathroom.get_A_f_rmr();
        double minEx = ResidentialVentilationFormula.calculate_q_exhaust_rmr_min_bathroom(a_rmr);
        bathroom.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    public static void calculate_q_exhaust_rmr_min_toilet(Toilet toilet){
        double minEx = 25d;
        toilet.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    /**
     * Takes any ResidentialSpace rather than one room type, so it can zero the minimum exhaust of
     * any space; the no-demand supply counterpart accepts only OtherSpace.
     */
    public static void calculate_q_exhaust_rmr_min_nodemand(ResidentialSpace residentialSpace){
        double minEx = 0d;
        residentialSpace.getResidentialResults().set_q_exhaust_rmr_min(minEx);
    }

    /**
     * A maximum supply is set only here for no-demand spaces (zero) and in the living and
     * recreation room methods (from area); other room types get no maximum from this class.
     */
    public static void calculate_q_supply_rmr_max_nodemand(ResidentialSpace residentialSpace){
        double maxSup = 0d;
        residentialSpace.getResidentialResults().set_q_supply_rmr_max(maxSup);
    }

    public static void calculate_q_supply_rmr_max_livingroom(LivingRoom livingRoom){
        double a_rmr = livingRoom.get_A_f_rmr();
        double maxSup = ResidentialVentilationFormula.calculate_q_supply_rmr_max_livingroom(a_rmr);
        livingRoom.getResidentialResults().set_q_supply_rmr_max(maxSup);
    }

    public static void calculate_q_supply_rmr_max_recreationroom(RecreationRoom recreationRoom){
        double a_rmr = recreationRoom.get_A_f_rmr();
        double maxSup = ResidentialVentilationFormula.calculate_q_supply_rmr_max_recreationroom(a_rmr);
        recreationRoom.getResidentialResults().set_q_supply_rmr_max(maxSup);
    }

    @Override
    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole exhaust) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double q_exhaust_design = exhaust.get_q_exhaust_design();
        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        spaceRes.set_q_exhaust_mech_rmr(q_exhaust_design);
    }

    @Override
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate exhaust) {
        HoleResults holeResults = exhaust.getResults();
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double q_exhaust_design = exhaust.get_q_design_pa();
        double q_exhaust_grate_combi = exhaust.getExhaustGrateResults().get_q_exhaust_grate_combi();
        holeResults.set_q_exhaust_design(q_exhaust_design);
        spaceRes.add_q_exhaust_design_RAOj(q_exhaust_grate_combi);
    }

    @Override
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate exhaust) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double q_exhaust_design = 0.0;
        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        spaceRes.add_q_exhaust_design_RAOj(q_exhaust_design);
    }

    @Override
    public void calculate_A_exhaust_ducti_min(ExhaustGrate exhaust) {
        double q_exhaust_design = exhaust.getResults().get_q_exhaust_design();
        double A_exhaust_min = NonResidentialVentilationFormula.calculate_A_exhaust_min(q_exhaust_design);
        exhaust.getResults().set_A_exhaust_ducti_min(A_exhaust_min);
    }

    @Override
    public void calculate_A_exhaust_ok(ExhaustGrate exhaust) {
        //Nothing to do.
    }

    @Override
    public void calculate_q_exhaust_ducti(ExhaustGrate exhaust) {
        double A_exhaust_ducti_design = exhaust.get_A_exhaust_ducti_design();
        double q_exhaust_design = exhaust.getResults().get_q_exhaust_design();
        double q_exhaust_ducti = NonResidentialVentilationFormula.calculate_q_exhaust_ducti(A_exhaust_ducti_design);
        exhaust.getExhaustGrateResults().set_q_exhaust_ducti(q_exhaust_ducti);
        double q_exhaust_grate_combi= NonResidentialVentilationFormula.calculate_q_exhaust_ducti_add(q_exhaust_ducti,q_exhaust_design);
        exhaust.getResults().set_q_exhaust_grate_combi(q_exhaust_grate_combi);

        SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
        spaceResults.add_q_exhausts_ducts(q_exhaust_grate_combi);
        spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_grate_combi);
    }

    @Override
    public void calculate_q_exhaust_design_with_10P(ExhaustGap exhaust) {
        //Nothing to do
    }

    @Override
    public void calculate_q_exhaust_design_with_2P(ExhaustGap exhaust) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double A_gap = exhaust.get_A_opening();
        double q_exhaust_design = NonResidentialVentilationFormula.calculate_q_exhaust_design_no_mechs(A_gap);
        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        spaceRes.add_q_exhaust_design_DOj(q_exhaust_design);
    }

    @Override
    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening exhaust) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double q_exhaust_design = exhaust.get_q_design_pa();
        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        spaceRes.add_q_exhaust_design_DOj(q_exhaust_design);
    }

    @Override
    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening exhaust) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) exhaust.getParent().getSpaceResults();
        double q_exhaust_design = 0.0;
        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        spaceRes.add_q_exhaust_design_DOj(q_exhaust_design);
    }

    @Override
    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole supply) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supply.getParent().getSpaceResults();
        double q_supply_design = supply.get_q_supply_design_fresh();
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceRes.set_q_supply_mech_fresh_rmr(q_supply_design);
    }

    @Override
    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole supply) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supply.getParent().getSpaceResults();
        double q_supply_design = supply.get_q_supply_design_non_fresh();
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceRes.set_q_supply_mech_nonfresh_rmr(q_supply_design);
    }

    @Override
    public void calculate_has_mechs(MechanicalHole mechanicalHole) {
        SpaceResults spaceResults = mechanicalHole.getParent().getSpaceResults();
        spaceResults.setHasMechSupplies(true);
    }

    @Override
    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate supply) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supply.getParent().getSpaceResults();
        double q_supply_design = 0.0;
        double q_supply_meter = supply.get_q_design_pa();
        double L0_pa = supply.get_L0_pa();
        double l = supply.get_l();
        q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_linegrating(q_supply_meter,l,L0_pa);
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_TROj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate supply) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supply.getParent().getSpaceResults();
        double q_supply_design = supply.get_q_design_pa();
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_TROj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate supply) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supply.getParent().getSpaceResults();
        double q_supply_design = 0.0;
        supply.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_TROj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_with_10P(SupplyGap supplyGap) {
        //Nothing to do
    }

    @Override
    public void calculate_q_supply_design_with_2P(SupplyGap supplyGap) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supplyGap.getParent().getSpaceResults();
        double A_gap = supplyGap.get_A_opening();
        double q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_no_mechs(A_gap);
        supplyGap.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_DOj(q_supply_design);

    }

    @Override
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening supplyGap) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supplyGap.getParent().getSpaceResults();
        double q_supply_design = supplyGap.get_q_design_pa();
        supplyGap.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_DOj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening supplyTranmsissionOpening) {
        ResidentialSpaceResults spaceRes = (ResidentialSpaceResults) supplyTranmsissionOpening.getParent().getSpaceResults();
        double q_supply_design = 0.0;
        supplyTranmsissionOpening.getResults().set_q_supply_design(q_supply_design);
        spaceRes.add_q_supply_design_DOj(q_supply_design);
    }

    /**
     * Roll-up step: copies the value of get_q_supply_design_DOj_sum() into the single DOj field
     * that calculate_q_supply_rmr_design_wet reads, so it has to run after the opening methods for
     * this space and before that design step.
     */
    public static void calculate_q_supply_design_DO(ResidentialSpace residentialSpace) {
        double q_supply_design_DO_sum = residentialSpace.getResidentialResults().get_q_supply_design_DOj_sum();
        residentialSpace.getResidentialResults().set_q_supply_design_DOj(q_supply_design_DO_sum);
    }

    /**
     * Copies the RTOj total into the field that dry1 and dry2 read; run it before either of them.
     */
    public static void calculate_q_supply_design_RTO(ResidentialSpace residentialSpace) {
        double q_supply_design_RTO_sum = residentialSpace.getResidentialResults().get_q_supply_design_RTOj_sum();
        residentialSpace.getResidentialResults().set_q_supply_design_RTOj(q_supply_design_RTO_sum);
    }

    /**
     * Copies the exhaust DOj total into the field that calculate_q_exhaust_rmr_design_dry reads.
     */
    public static void calculate_q_exhaust_design_DO(ResidentialSpace residentialSpace) {
        double q_exhaust_design_DO_sum = residentialSpace.getResidentialResults().get_q_exhaust_design_DOj_sum();
        residentialSpace.getResidentialResults().set_q_exhaust_design_DOj(q_exhaust_design_DO_sum);
    }

    /**
     * Copies the RAOj total, to which the natural exhaust grate methods pass their flows, into the
     * field that calculate_q_exhaust_rmr_design_wet reads.
     */
    public static void calculate_q_exhaust_design_RAO(ResidentialSpace residentialSpace) {
        double q_exhaust_design_RAO_sum = residentialSpace.getResidentialResults().get_q_exhaust_design_RAOj_sum();
        residentialSpace.getResidentialResults().set_q_exhaust_design_RAOj(q_exhaust_design_RAO_sum);
    }

    /**
     * Dry-room design supply combines the grate total RTOj with both mechanical supplies through
     * the formula class; all three fields have to be set first, by calculate_q_supply_design_RTO
     * and the two mechanical supply methods.
     */
    public static void calculate_q_supply_rmr_design_dry1(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_supply_design_RTOj = residentialSpaceResults.get_q_supply_design_RTOj();
        double q_supply_mech_fresh_rmr =  residentialSpaceResults.get_q_supply_mech_fresh_rmr();
        double q_supply_mech_nonfresh_rmr = residentialSpaceResults.get_q_supply_mech_nonfresh_rmr();
        double q_supply_design_rmr = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_dry1(q_supply_design_RTOj,q_supply_mech_fresh_rmr,q_supply_mech_nonfresh_rmr);
        residentialSpaceResults.set_q_supply_rmr_design(q_supply_design_rmr);
    }

    /**
     * Works the same way as dry1 but leaves out the non-fresh mechanical supply, so a value set by
     * calculate_q_rmr_desing_non_fresh has no effect on this result.
     */
    public static void calculate_q_supply_rmr_design_dry2(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_supply_design_RTOj = residentialSpaceResults.get_q_supply_design_RTOj();
        double q_supply_mech_fresh_rmr =  residentialSpaceResults.get_q_supply_mech_fresh_rmr();
        double q_supply_design_rmr = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_dry2(q_supply_design_RTOj,q_supply_mech_fresh_rmr);
        residentialSpaceResults.set_q_supply_rmr_design(q_supply_design_rmr);
    }

    /**
     * Wet rooms take their design supply straight from the DOj field, which gaps and transmission
     * openings feed, with no formula and no mechanical share.
     */
    public static void calculate_q_supply_rmr_design_wet(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_supply_design = residentialSpaceResults.get_q_supply_design_DOj();
        residentialSpaceResults.set_q_supply_rmr_design(q_supply_design);
    }

    /**
     * Overwrites any earlier design supply with zero, whatever openings the space has.
     */
    public static void calculate_q_supply_rmr_design_nodemand(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_supply_design = 0;
        residentialSpaceResults.set_q_supply_rmr_design(q_supply_design);
    }

    /**
     * Dry rooms use the exhaust DOj field unchanged as their design exhaust; for example, a DOj of
     * 40 gives a design exhaust of 40.
     */
    public static void calculate_q_exhaust_rmr_design_dry(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_exhaust_design_DOj = residentialSpaceResults.get_q_exhaust_design_DOj();
        residentialSpaceResults.set_q_exhaust_rmr_design(q_exhaust_design_DOj);
    }

    /**
     * Wet rooms combine the natural grate exhaust RAOj with the mechanical exhaust through the
     * formula class, so calculate_q_exhaust_design_RAO and any mechanical exhaust hole for the
     * space have to be processed first.
     */
    public static void calculate_q_exhaust_rmr_design_wet(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        double q_exhaust_design_RAOj = residentialSpaceResults.get_q_exhaust_design_RAOj();
        double q_exhaust_mech_rmr = residentialSpaceResults.get_q_exhaust_mech_rmr();
        double q_exhaust_rmr_design = NonResidentialVentilationFormula.calculate_q_exhaust_rmr_design_wet(q_exhaust_design_RAOj,q_exhaust_mech_rmr);
        residentialSpaceResults.set_q_exhaust_rmr_design(q_exhaust_rmr_design);
    }

    public static void calculate_q_exhaust_rmr_design_nodemand(ResidentialSpace residentialSpace) {
        ResidentialSpaceResults residentialSpaceResults = residentialSpace.getResidentialResults();
        residentialSpaceResults.set_q_exhaust_rmr_design(0d);
    }

    /**
     * Copies the ducts total into its single field; it reads through getResidentialResults(),
     * while calculate_q_exhaust_ducti reached the space through getParent().getSpaceResults().
     */
    public static void calculate_q_exhaust_ducts(ResidentialSpace residentialSpace) {
        double q_exhaust_ducts_sum = residentialSpace.getResidentialResults().get_q_exhaust_ducts_sum();
        residentialSpace.getResidentialResults().set_q_exhaust_ducts(q_exhaust_ducts_sum);
    }
}
