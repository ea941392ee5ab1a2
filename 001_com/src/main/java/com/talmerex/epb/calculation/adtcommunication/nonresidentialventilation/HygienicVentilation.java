/*
 * Declares the per-opening steps of a hygienic ventilation calculation, with one void method per
 * kind of opening and rule, each taking the input object it works on. Because nothing is returned,
 * an implementation has to write its results into that object or into objects reached from it;
 * ResidentialVentilation stores them in the opening's own results and in its parent space's
 * results. Several input types have more than one method, such as fixed and non_fixed variants or
 * 10P and 2P variants.
 */
package com.talmerex.epb.calculation.adtcommunication.nonresidentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;

public interface HygienicVentilation {
    /**
     * Exhaust steps: calculate_A_exhaust_ducti_min and calculate_q_exhaust_ducti read a design
     * flow already stored on the grate, so in ResidentialVentilation a q_exhaust_design method has
     * to run before them.
     */
    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole exhaust);
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate exhaust);
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate exhaust);
    public void calculate_A_exhaust_ducti_min(ExhaustGrate exhaust);
    public void calculate_A_exhaust_ok(ExhaustGrate exhaust);
    public void calculate_q_exhaust_ducti(ExhaustGrate exhaust);
    public void calculate_q_exhaust_design_with_10P(ExhaustGap exhaust);
    public void calculate_q_exhaust_design_with_2P(ExhaustGap exhaust);
    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening exhaust);
    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening exhaust);

    /**
     * Supply steps; calculate_has_mechs takes the common MechanicalHole type, and in
     * ResidentialVentilation it only marks the parent space as having mechanical supplies.
     */
    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole mechanicalSupplyHole);
    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole mechanicalSupplyHole);
    public void calculate_has_mechs(MechanicalHole mechanicalHole);
    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate supplyGrate);
    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate supplyGrate);
    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate supplyGrate);
    public void calculate_q_supply_design_with_10P(SupplyGap supplyGap);
    public void calculate_q_supply_design_with_2P(SupplyGap supplyGap);
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening supplyGap);
    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening supplyTranmsissionOpening);
}
