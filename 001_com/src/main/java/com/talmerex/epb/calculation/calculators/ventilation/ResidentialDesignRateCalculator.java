/*
 * Computes the design supply and exhaust rates of a residential space. calculate zeroes every
 * design total and runs the hole calculator over each supply opening and then each exhaust
 * opening. It aggregates these into per-type totals. Finally it visits the space's category to
 * derive the room supply and exhaust design rates.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.residentialventilation.Dry1Category;
import com.talmerex.epb.adt.input.residentialventilation.Dry2Category;
import com.talmerex.epb.adt.input.residentialventilation.NoDemandCategory;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialCategoryVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Wet1Category;
import com.talmerex.epb.adt.input.residentialventilation.Wet2Category;
import com.talmerex.epb.calculation.adtcommunication.ventilation.residentialventilation.ResidentialVentilation;

import java.util.Iterator;

public class ResidentialDesignRateCalculator implements ResidentialCategoryVisitor{

    /**
     * One instance serves both supplies and exhausts; it is built with a ResidentialVentilation
     * instance.
     */
    private HoleDesignRateCalculator holeDesignRateCalculator;

    public ResidentialDesignRateCalculator(){
        holeDesignRateCalculator = new HoleDesignRateCalculator(new ResidentialVentilation());
    }

    public void calculate(ResidentialSpace space) {
        // All eight totals are reset first, so each call starts from zero rather than from a
        // previous run's values.
        space.getResidentialResults().set_q_supply_design_DOj(0.0);
        space.getResidentialResults().set_q_supply_design_RTOj(0.0);

        space.getResidentialResults().set_q_exhaust_design_DOj(0.0);
        space.getResidentialResults().set_q_exhaust_design_RAOj(0.0);

        space.getResidentialResults().set_q_exhaust_ducts(0.0);
        space.getResidentialResults().set_q_exhaust_mech_rmr(0.0);

        space.getResidentialResults().set_q_supply_mech_fresh_rmr(0.0);
        space.getResidentialResults().set_q_supply_mech_nonfresh_rmr(0.0);

        Iterator it = space.getSupplies();
        while(it.hasNext()){
            Hole tempHole = (Hole)it.next();
            holeDesignRateCalculator.calculate(tempHole);
        }
        // The supply totals are derived only after every supply hole has been processed.
        ResidentialVentilation.calculate_q_supply_design_DO(space);
        ResidentialVentilation.calculate_q_supply_design_RTO(space);

        it = space.getExhausts();
        while(it.hasNext()){
            Hole tempHole = (Hole)it.next();
            holeDesignRateCalculator.calculate(tempHole);
        }
       
        // Duct and exhaust totals follow the exhaust hole loop in the same way.
        ResidentialVentilation.calculate_q_exhaust_ducts(space);
        ResidentialVentilation.calculate_q_exhaust_design_DO(space);
        ResidentialVentilation.calculate_q_exhaust_design_RAO(space);
        // The category visit runs after all of the totals above are set.
        space.accept(this);

    }
    /**
     * Wet1 and Wet2 use the same wet formulas for both supply and exhaust.
     */
    public void visitCategoryWet2(Wet2Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_design_wet(space);
         ResidentialVentilation.calculate_q_exhaust_rmr_design_wet(space);
    }
    /**
     * The dry categories share the exhaust formula, but each has its own supply formula (dry1 or
     * dry2).
     */
    public void visitCategoryDry2(Dry2Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_design_dry2(space);
         ResidentialVentilation.calculate_q_exhaust_rmr_design_dry(space);
    }
    public void visitCategoryWet1(Wet1Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_design_wet(space);
         ResidentialVentilation.calculate_q_exhaust_rmr_design_wet(space);
    }
    /**
     * No-demand spaces get their own formula in both directions.
     */
    public void visitNoDemandCategory(NoDemandCategory space) {
        ResidentialVentilation.calculate_q_supply_rmr_design_nodemand(space);
         ResidentialVentilation.calculate_q_exhaust_rmr_design_nodemand(space);
    }
    public void visitCategoryDry1(Dry1Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_design_dry1(space);
        ResidentialVentilation.calculate_q_exhaust_rmr_design_dry(space);
    }



}
