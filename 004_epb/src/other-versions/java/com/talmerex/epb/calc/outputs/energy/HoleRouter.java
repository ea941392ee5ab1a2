/*
 * Routes each ventilation hole to a flow handler by double dispatch: the hole calls back one visit
 * method for its kind, and that method picks which handler calls to make from the hole's flags
 * (controllable, line grate, 10P rate, fixed). The handler in use, currentSink, is shared state. A
 * router built with a handler keeps that handler for good. A router built with no arguments has
 * routeHole first visit the hole's parent space to pick the residential or non-residential
 * handler, or the AOR results handler when there is no parent. That choice stays in place until
 * the next routeHole call.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.HoleVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.ventilation.boundary.AORResultsVisitor;
import com.talmerex.epb.ventilation.flow.HoleFlowHandler;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;
import com.talmerex.epb.ventilation.sizing.ResidentialVentilationSizer;

public class HoleRouter implements HoleVisitor, SpaceVisitor{

    /**
     * The three candidate sinks are created for every router but are only selected in root mode.
     */
    private HoleFlowHandler residentialSink = new ResidentialVentilationSizer();
    private HoleFlowHandler nonResidentialSink = new VentilationFlowCalculator();
    private AORResultsVisitor unknownSink = new AORResultsVisitor();
    /**
     * Stays null after the no-argument constructor until routeHole picks a sink.
     */
    private HoleFlowHandler currentSink;
    /**
     * True means the sink is chosen per hole from its parent space; the handler constructor sets
     * it false.
     */
    private boolean isRoot = true;

    public HoleRouter(HoleFlowHandler homOnlyCurrentSink){
        this.currentSink = homOnlyCurrentSink;
        isRoot = false;
    }
    public HoleRouter(){isRoot = true;}


    public void routeHole(Hole hole){
        // without a fixed sink, the sink is chosen from the kind of the hole's parent space
        if(isRoot){
            if(hole.getParent() != null) {
                hole.getParent().acceptVisitor(this);
            }
            else{
                currentSink = unknownSink;
            }
        }
        // This must follow the parent visit, because every hole visit method calls whatever
        // currentSink holds at this point.
        hole.acceptVisitor(this);
    }

    @Override
    public void visitMechanicalExhaustHole(MechanicalExhaustHole hole) {
        currentSink.updateMechanicalExhaustFlow(hole);
    }

    @Override
    public void visitExhaustGrate(ExhaustGrate grate) {
        // Controllable grates get their flow updated, and others get it reset; after that, every
        // grate has its duct area, ok flag and duct flow updated in that order.
        if(grate.isControlable()){
            currentSink.updateExhaustGrateFlow(grate);
        }
        else{
           currentSink.resetExhaustGrateFlow(grate);
        }
        currentSink.updateExhaustGrateDuctArea(grate);
        currentSink.updateExhaustGrateOk(grate);
        currentSink.updateExhaustGrateDuctFlow(grate);
    }

    @Override
    public void visitExhaustGap(ExhaustGap gap) {
        // The 10P flag selects the alternative flow formula; otherwise the case-based update is
        // used.
        if(gap.isRateCalculatedWith10P()){
            currentSink.updateExhaustGapFlowAlt(gap);
        }
        else{
            currentSink.updateExhaustGapFlowCase(gap);
        }
    }

    @Override
    public void visitExhaustTransmissionOpening(ExhaustTransmissionOpening open) {
        // Only fixed openings get a flow update; any other opening has its flow reset.
        if(open.isFixed()){
            currentSink.updateExhaustOpeningFlow(open);
        }
        else{
            currentSink.resetExhaustOpeningFlow(open);
        }

    }

    @Override
    public void visitMechanicalSupplyHole(MechanicalSupplyHole hole) {
        // A mechanical supply updates fresh flow, then non-fresh flow, and is then marked as a
        // mechanical supply.
        currentSink.updateFreshSupplyFlow(hole);
        currentSink.updateNonFreshSupplyFlow(hole);
        currentSink.markMechanicalSupply((MechanicalHole)hole);
    }

    @Override
    public void visitSupplyGrate(SupplyGrate grate) {
        // There are three cases: a controllable line grate gets a flow update, any other
        // controllable grate gets a design-flow update, and a non-controllable grate is reset.
        if(grate.isControlable()){
            if(grate.isLineGrate()) {
                currentSink.updateSupplyGrateFlow(grate);
            }
            else{
                currentSink.updateSupplyGrateDesignFlow(grate);
            }
        }
        else{
            currentSink.resetSupplyGrateFlow(grate);
        }
    }

    @Override
    public void visitSupplyGap(SupplyGap gap) {
        if(gap.isRateCalculatedWith10P()){
            currentSink.updateSupplyGapFlowAlt(gap);
        }
        else{
            // Without the 10P flag, the supply gap's flow is derived from the opening.
            currentSink.updateSupplyGapFromOpening(gap);
        }
    }

    @Override
    public void visitSupplyTranmsissionOpening(SupplyTranmsissionOpening open) {
        if(open.isFixed()){
            currentSink.updateSupplyOpeningFlow(open);
        }
        else{
            currentSink.resetSupplyOpeningFlow(open);
        }
    }

    @Override
    public void visitResidentialSpace(ResidentialSpace rs) {
        // The space visits only switch currentSink; they are reached from routeHole in root mode.
        currentSink = residentialSink;
    }

    @Override
    public void visitNonResidentialSpace(NonResidentialSpace rs) {
        currentSink = nonResidentialSink;
    }
}
