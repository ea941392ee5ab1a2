/*
 * Implements HygienicVentilation for AOR boundaries. Sixteen of its twenty overrides have empty
 * bodies. The four filled overrides store each item's design flow in the item's results and also
 * in the parent AOR's AORResults, either by setting it (mechanical exhaust) or by adding it to the
 * RTOj sum (supply grates). The static methods then build AOR-level values from those results.
 * They must run after the per-item calls, in this order: RTO, then RAO, then AOR supply and AOR
 * exhaust.
 */
package com.talmerex.epb.calculation.adtcommunication.aorventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.calculation.adtcommunication.ventilation.HygienicVentilation;
import com.talmerex.epb.calculation.formularium.nonresidentialventilation.NonResidentialVentilationFormula;
import com.talmerex.epb.calculation.formularium.residentialventilation.ResidentialVentilationFormula;

public class AORVentilation implements HygienicVentilation {

    @Override
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate exhaust) {
    }

    @Override
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate exhaust) {
    }

    @Override
    public void calculate_A_exhaust_ducti_min(ExhaustGrate exhaust) {
    }

    @Override
    public void calculate_A_exhaust_ok(ExhaustGrate exhaust) {
    }

    @Override
    public void calculate_q_exhaust_ducti(ExhaustGrate exhaust) {
    }

    @Override
    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole exhaust) {
        // The cast throws ClassCastException if the parent AOR's boundary results are not
        // AORResults.
        AORResults results = (AORResults) exhaust.getParentAOR().getBoundaryResults();

        double q_exhaust_design = exhaust.get_q_exhaust_design();

        exhaust.getResults().set_q_exhaust_design(q_exhaust_design);
        // This call sets the value rather than adding to it, so each mechanical exhaust hole
        // replaces the AOR value, and the value from the last hole processed is the one that
        // stays.
        results.set_q_supply_mech_fresh_AOR(q_exhaust_design);
    }

    @Override
    public void calculate_q_exhaust_design_with_10P(ExhaustGap exhaust) {
    }

    @Override
    public void calculate_q_exhaust_design_with_2P(ExhaustGap exhaust) {
    }

    @Override
    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening exhaust) {
    }

    @Override
    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening exhaust) {
    }

    @Override
    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole supply) {
    }

    @Override
    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole supply) {
    }

    @Override
    public void calculate_has_mechs(MechanicalHole hole) {
    }

    @Override
    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate supply) {
        AORResults results = (AORResults) supply.getParentAOR().getBoundaryResults();

        double q_supply_design = 0.0;

        double q_supply_pa = supply.get_q_design_pa();
        double L0 = supply.get_L0_pa();
        double l = supply.get_l();

        // The formula receives (rate, l, L0), which is a different order from the reads above;
        // only its result is stored.
        q_supply_design = NonResidentialVentilationFormula.calculate_q_supply_design_linegrating(q_supply_pa, l, L0);

        supply.getResults().set_q_supply_design(q_supply_design);
        // Adds to the RTOj sum; with two grates of 5.0 and 7.0, the sum is 12.0.
        results.add_q_supply_design_RTOj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate supply) {
        AORResults results = (AORResults) supply.getParentAOR().getBoundaryResults();

        // For a fixed natural supply, the per-pressure design rate is used directly with no
        // scaling.
        double q_supply_design = supply.get_q_design_pa();

        supply.getResults().set_q_supply_design(q_supply_design);
        results.add_q_supply_design_RTOj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate supply) {
        AORResults results = (AORResults) supply.getParentAOR().getBoundaryResults();

        double q_supply_design = 0.0;

        // Records zero on the item and adds zero to the AOR sum, so the total is unchanged.
        supply.getResults().set_q_supply_design(q_supply_design);
        results.add_q_supply_design_RTOj(q_supply_design);
    }

    @Override
    public void calculate_q_supply_design_with_10P(SupplyGap supply) {
    }

    @Override
    public void calculate_q_supply_design_with_2P(SupplyGap supply) {
    }

    @Override
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening supply) {
    }

    @Override
    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening supply) {
    }

    public static void calculate_q_supply_design_RTO(AORBoundary aid) {
        AORResults results = (AORResults) aid.getBoundaryResults();

        // Copies the accumulated sum into RTOj; this is only complete once every supply item has
        // been added.
        double q_supply_AOR_design_RTOj_sum = results.get_q_supply_design_RTOj_sum();

        results.set_q_supply_design_RTOj(q_supply_AOR_design_RTOj_sum);
    }

    public static void calculate_q_exhaust_design_RAO(AORBoundary aid) {
        AORResults results = (AORResults) aid.getBoundaryResults();

        // RAOj is set from the supply sum, so a sum of 12.0 makes both RTOj and RAOj 12.0.
        double q_supply_AOR_design_RTOj_sum = results.get_q_supply_design_RTOj_sum();

        results.set_q_exhaust_design_RAOj(q_supply_AOR_design_RTOj_sum);
    }

    public static void calculate_q_supply_AOR_design(AORBoundary aid) {
        AORResults results = (AORResults) aid.getBoundaryResults();

        // Reads RTOj, so calculate_q_supply_design_RTO must run first; otherwise this reads the
        // value RTOj held before.
        double q_supply_AOR_design = results.get_q_supply_design_RTOj();

        results.set_q_supply_AOR_design(q_supply_AOR_design);
    }

    public static void calculate_q_exhaust_AOR_design(AORBoundary aid) {
        AORResults results = (AORResults) aid.getBoundaryResults();

        double q_exhaust_design_RAOj = results.get_q_exhaust_design_RAOj();
        double q_supply_mech_fresh_AOR = results.get_q_supply_mech_fresh_AOR();

        // Combines RAOj with the mechanical fresh supply set by
        // calculate_q_exhaust_design_mechanical, so both of those steps must run first.
        double q_exhaust_AOR_design = ResidentialVentilationFormula.calculate_q_exhaust_AOR_design(q_exhaust_design_RAOj, q_supply_mech_fresh_AOR);


        results.set_q_exhaust_AOR_design(q_exhaust_AOR_design);
    }

    public static void calculate_q_supply_AOR_design_novent(AORBoundary boundary) {
        AORResults results = (AORResults) boundary.getBoundaryResults();

        // For an AOR without ventilation, this sets zero and overwrites any earlier AOR supply
        // value.
        double q_supply_AOR_design = 0.0;

        results.set_q_supply_AOR_design(q_supply_AOR_design);
    }

    public static void calculate_q_exhaust_AOR_design_novent(AORBoundary boundary) {
        AORResults results = (AORResults) boundary.getBoundaryResults();

        // Sets zero and overwrites any earlier AOR exhaust value.
        double q_exhaust_AOR_design = 0.0;

        results.set_q_exhaust_AOR_design(q_exhaust_AOR_design);
    }
}
