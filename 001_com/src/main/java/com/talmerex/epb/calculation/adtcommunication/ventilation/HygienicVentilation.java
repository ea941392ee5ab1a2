/*
 * Declares the per-opening steps of the hygienic ventilation calculation, one method for each kind
 * of opening and regime, each taking a single mechanical hole, grate, gap or transmission opening
 * and returning nothing. Results are therefore written into result objects: in
 * ResidentialVentilation, onto the opening itself and usually also onto its parent space's totals.
 * Callers pick the method that matches the opening's kind and read the results afterwards.
 */
package com.talmerex.epb.calculation.adtcommunication.ventilation;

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

    public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole hole);
    
    public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate grate);
    
    public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate grate);

    /**
     * In ResidentialVentilation, this method and calculate_q_exhaust_ducti read the design flow
     * already stored on the grate, so one of the two grate design methods above must run first.
     */
    public void calculate_A_exhaust_ducti_min(ExhaustGrate grate);
    
    public void calculate_A_exhaust_ok(ExhaustGrate grate);

    public void calculate_q_exhaust_ducti(ExhaustGrate grate);
    
    public void calculate_q_exhaust_design_with_10P(ExhaustGap gap);
    
    public void calculate_q_exhaust_design_with_2P(ExhaustGap gap);

    public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening opening);

    public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening opening);


    public void calculate_q_rmr_design_fresh(MechanicalSupplyHole grate);

    public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole grate);

    /**
     * In ResidentialVentilation this only flags the parent space as having mechanical supplies,
     * for whatever hole is passed in.
     */
    public void calculate_has_mechs(MechanicalHole hole);

    public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate grate);

    public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate grate);

    public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate grate);
    
    public void calculate_q_supply_design_with_10P(SupplyGap gap);

    public void calculate_q_supply_design_with_2P(SupplyGap gap);
    
    public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening opening);

    public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening opening);


}
