/*
 * Computes the design flows of one non-residential space. Special spaces only get the rate step,
 * which resets the minimum exhaust and distributes supply. Every other space has nine results
 * reset, its exhausts and then its supplies routed through a HoleRouter fixed to
 * VentilationFlowCalculator, and then the rate step. Exhaust is then distributed to outside and
 * the duct exhaust updated. A final visit by kind sets the supply and exhaust design. The inner
 * SpaceRateVisitor shares the outer minExhaustCalculator.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;
import com.talmerex.epb.energy.HumanSpaceCategory;

import java.util.Iterator;

public class NonResidentialSpaceProcessor implements NonResidentialSpaceVisitor {

    private MinExhaustCalculator minExhaustCalculator = new MinExhaustCalculator();
    private SpaceRateVisitor spaceRateVisitor = new SpaceRateVisitor();
    /**
     * Fixed sink, so every hole is sent to VentilationFlowCalculator whatever its parent.
     */
    private HoleRouter holeRouter = new HoleRouter(new VentilationFlowCalculator());


    public void calculateSpace(NonResidentialSpace space) {
        // Special spaces skip the resets, the hole routing and the design visit.
        if(space instanceof SpecialSpace){
            spaceRateVisitor.processSpace(space);
        }
        else{
            // The mechanical-supply flag and eight flows are cleared before routing, so the
            // handler calls below start from a clean state.
            space.getSpaceResults().setHasMechSupplies(false);
            space.getSpaceResults().set_q_exhaust_rmr_design(0);
            space.getSpaceResults().set_q_supply_rmr_design(0);
            space.getSpaceResults().set_q_supply_rmr_design_from_outside(0);
            space.getSpaceResults().set_q_supply_rmr_design_fresh(0);
            space.getSpaceResults().set_q_supply_rmr_design_non_fresh(0);
            space.getSpaceResults().set_A_exhaust_min(0);
            space.getSpaceResults().set_q_exhaust_ducts(0);
            space.getSpaceResults().set_q_exhaust_rmr_design_to_outside(0);
            // Exhausts are routed before supplies here, the reverse of the residential order.
            Iterator<Hole> exhausts = space.getExhausts();
            while(exhausts.hasNext()){
                holeRouter.routeHole(exhausts.next());
            }
            Iterator<Hole> supplies = space.getSupplies();
            while(supplies.hasNext()){
                holeRouter.routeHole(supplies.next());
            }
            // The rate step runs after routing; distribution and the design visit follow it.
            spaceRateVisitor.processSpace(space);
            VentilationFlowCalculator.distributeExhaustOutside(space);
            VentilationFlowCalculator.updateNonResidentialExhaustDucts(space);
            space.accept(this);
        }
    }

    @Override
    public void visitHumamSpace(HumanSpace hs) {
        VentilationFlowCalculator.updateHumanSupplyDesignFromOutside(hs);
        // Six categories take their exhaust design from the flow to outside, and every other
        // category takes it from the sum. The | operator evaluates all six comparisons and gives
        // the same result as ||.
        if(hs.getType() == HumanSpaceCategory.KITCHEN
                |hs.getType() == HumanSpaceCategory.LAUNDRETTE
                |hs.getType() == HumanSpaceCategory.DISCOTHEQUE
                |hs.getType() == HumanSpaceCategory.PHOTOGRAPH_STUDIO
                |hs.getType() == HumanSpaceCategory.PHARMACY
                |hs.getType() == HumanSpaceCategory.COPY_CENTER)
        {
            VentilationFlowCalculator.updateExhaustDesignFromOutside(hs);
        }
        else{
            VentilationFlowCalculator.updateExhaustDesignFromSum(hs);
        }
    }

    @Override
    public void visitNonHumanSpace(NonHumanSpace nhs) {
        VentilationFlowCalculator.computeNonHumanSupplyDesign(nhs);
        // A bathroom makes a non-human space use the flow to outside; otherwise the sum is used.
        if(nhs.hasBathroom()){
            VentilationFlowCalculator.updateExhaustDesignFromOutside(nhs);
        }
        else{
            VentilationFlowCalculator.updateExhaustDesignFromSum(nhs);
        }
    }

    /**
     * calculateSpace sends special spaces down its first branch, so this visit is not reached from
     * there.
     */
    @Override
    public void visitSpecialSpace(SpecialSpace ss) {
    }

    /**
     * An inner, non-static class, so it uses the enclosing instance's minExhaustCalculator.
     */
    class SpaceRateVisitor implements NonResidentialSpaceVisitor{

        public void processSpace(NonResidentialSpace space){
            // The minimum exhaust is reset first, then supply is distributed according to the
            // space's kind.
            minExhaustCalculator.resetMinExhaust(space);
            space.accept(this);
        }

        public void visitHumamSpace(HumanSpace hs) {
            VentilationFlowCalculator.distributeHumanOutsideSupply(hs);
        }

        public void visitNonHumanSpace(NonHumanSpace nhs) {
            VentilationFlowCalculator.distributeNonHumanOutsideSupply(nhs);
        }

        public void visitSpecialSpace(SpecialSpace ss) {
            VentilationFlowCalculator.distributeSpecialSpaceSupply(ss);
        }
    }

}
