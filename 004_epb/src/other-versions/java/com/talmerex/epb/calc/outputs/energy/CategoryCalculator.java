/*
 * Computes the design flows of one residential space in a fixed order. First it zeroes the space's
 * design and rmr results. Next it routes every supply hole through a HoleRouter fixed to a
 * ResidentialVentilationSizer and carries the supply totals. It does the same for every exhaust
 * hole and carries the exhaust totals. Last, it dispatches on the space's category to set the
 * supply and exhaust rmr values.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.residentialventilation.Dry1Category;
import com.talmerex.epb.adt.input.residentialventilation.Dry2Category;
import com.talmerex.epb.adt.input.residentialventilation.NoDemandCategory;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialCategoryVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Wet1Category;
import com.talmerex.epb.adt.input.residentialventilation.Wet2Category;
import com.talmerex.epb.ventilation.sizing.ResidentialVentilationSizer;

import java.util.Iterator;

public class CategoryCalculator implements ResidentialCategoryVisitor {

    /**
     * Built with a fixed sink, so the router never inspects a hole's parent space and sends every
     * hole to the residential sizer.
     */
    private HoleRouter holeRouter = new HoleRouter(new ResidentialVentilationSizer());

    public void calculateSpace(ResidentialSpace space){
        // Zero all eight results this pass produces before any hole is routed, so a space
        // calculated again does not start from values left by an earlier pass.
        space.getResidentialResults().set_q_supply_design_DOj(0);
        space.getResidentialResults().set_q_supply_design_RTOj(0);
        space.getResidentialResults().set_q_exhaust_design_DOj(0);
        space.getResidentialResults().set_q_exhaust_design_RAOj(0);
        space.getResidentialResults().set_q_exhaust_ducts(0);
        space.getResidentialResults().set_q_exhaust_mech_rmr(0);
        space.getResidentialResults().set_q_supply_mech_fresh_rmr(0);
        space.getResidentialResults().set_q_supply_mech_nonfresh_rmr(0);
        Iterator<Hole> supplyIterator = space.getSupplies();
        while(supplyIterator.hasNext()){
            holeRouter.routeHole(supplyIterator.next());
        }
        // Supply totals are carried only after the loop has routed every supply hole; the exhaust
        // half below follows the same pattern, with the duct flow carried before the design flows.
        ResidentialVentilationSizer.carrySupplyDesignDOj(space);
        ResidentialVentilationSizer.carrySupplyDesignRTOj(space);
        Iterator<Hole> exhaustIterator = space.getExhausts();
        while(exhaustIterator.hasNext()){
            holeRouter.routeHole(exhaustIterator.next());
        }
        ResidentialVentilationSizer.carryExhaustDucts(space);
        ResidentialVentilationSizer.carryExhaustDesignDOj(space);
        ResidentialVentilationSizer.carryExhaustDesignRAOj(space);
        // Double dispatch: the space calls back exactly one of the five category methods below,
        // which run after both carry steps.
        space.accept(this);
    }

    /**
     * The wet categories copy the supply rmr from the DOj design and compute the exhaust rmr; the
     * dry categories do the reverse, computing supply and copying exhaust.
     */
    @Override
    public void visitCategoryWet2(Wet2Category cat) {
        ResidentialVentilationSizer.copySupplyRmrDesignDOjWet2(cat);
        ResidentialVentilationSizer.computeExhaustRmrDesignWet2(cat);
    }

    @Override
    public void visitCategoryDry2(Dry2Category cat) {
        ResidentialVentilationSizer.computeSupplyRmrDesignFreshDry2(cat);
        ResidentialVentilationSizer.copyExhaustRmrDesignDry2(cat);
    }

    @Override
    public void visitCategoryWet1(Wet1Category cat) {
        ResidentialVentilationSizer.copySupplyRmrDesignDOjWet1(cat);
        ResidentialVentilationSizer.computeExhaustRmrDesignWet1(cat);
    }

    /**
     * A category with no demand gets both rmr values cleared rather than computed.
     */
    @Override
    public void visitNoDemandCategory(NoDemandCategory cat) {
        ResidentialVentilationSizer.clearSupplyRmrDesignNoDemand(cat);
        ResidentialVentilationSizer.clearExhaustRmrDesignNoDemand(cat);
    }

    @Override
    public void visitCategoryDry1(Dry1Category cat) {
        ResidentialVentilationSizer.computeSupplyRmrDesignDry1(cat);
        ResidentialVentilationSizer.copyExhaustRmrDesignDry1(cat);
    }
}
