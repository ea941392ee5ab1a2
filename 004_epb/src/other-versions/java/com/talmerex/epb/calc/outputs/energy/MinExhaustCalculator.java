/*
 * Sets the minimum exhaust of a non-residential space according to the space's kind. Human spaces
 * have their rates computed by a SpaceResultsVisitor, then get one of four person-flow rules
 * chosen by whether the design is known and whether smoking is allowed. Non-human spaces are
 * handled by bathroom presence and whether the number is known, and special spaces get a special
 * minimum. After the visit, a space with new windows has q_exhaust_rmr_min set to 0.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;

public class MinExhaustCalculator implements NonResidentialSpaceVisitor {

    private SpaceResultsVisitor humanRateCalculator = new SpaceResultsVisitor();

    public void resetMinExhaust(NonResidentialSpace space){
        // The visit runs first, so the zeroing below overrides whatever minimum it wrote for
        // spaces with new windows.
        space.accept(this);
        if(space.hasNewWindows()){
            space.getSpaceResults().set_q_exhaust_rmr_min(0);
        }
    }

    @Override
    public void visitHumamSpace(HumanSpace hs) {
        // Rates are computed before the person flow is applied.
        humanRateCalculator.visitSpace(hs);
        if(hs.isDesignKnown()){
            // For example, a space with a known design and smoking allowed takes
            // applyDesignPersonFlowHigh; an unknown design without smoking takes
            // applyPersonFlowLow.
            if(hs.isSmokingAllowed()){
                VentilationFlowCalculator.applyDesignPersonFlowHigh(hs);
            }
            else{
                VentilationFlowCalculator.applyDesignPersonFlowLow(hs);
            }
        }
        else{
            if(hs.isSmokingAllowed()){
                VentilationFlowCalculator.applyPersonFlowHigh(hs);
            }
            else{
                VentilationFlowCalculator.applyPersonFlowLow(hs);
            }
        }
    }

    @Override
    public void visitNonHumanSpace(NonHumanSpace nhs) {
        // A bathroom with a known number uses the number flow, a bathroom without one uses the
        // area flow, and a space with no bathroom uses the other-area flow.
        if(nhs.hasBathroom()) {
            if(nhs.isNumberKnown()){
                VentilationFlowCalculator.applyNumberFlow(nhs);
            }
            else{
                VentilationFlowCalculator.applyAreaFlow(nhs);
            }
        }
        else{
            VentilationFlowCalculator.applyOtherAreaFlow(nhs);
        }
    }


    @Override
    public void visitSpecialSpace(SpecialSpace ss) {
        VentilationFlowCalculator.setSpecialSpaceMinFlow(ss);
    }
}
