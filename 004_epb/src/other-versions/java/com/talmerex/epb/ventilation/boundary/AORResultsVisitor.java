/*
 * Works out design ventilation flows for an AOR boundary and stores them on its AORResults.
 * Per-opening handler methods write each opening's own results and push its flow onto the parent
 * AOR's results. The static methods then roll those values up into the AOR's design supply and
 * exhaust. Every method casts the boundary results to AORResults, so a boundary holding any other
 * results type throws ClassCastException.
 */
package com.talmerex.epb.ventilation.boundary;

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
import com.talmerex.epb.ventilation.calc.balance.FlowBalance;
import com.talmerex.epb.ventilation.calc.grate.GrateFlow;
import com.talmerex.epb.ventilation.flow.HoleFlowHandler;

public class AORResultsVisitor implements HoleFlowHandler {

    public AORResultsVisitor() {
    }

	@Override
	public void updateMechanicalExhaustFlow(MechanicalExhaustHole exh) {
        // Writes the hole's exhaust design flow to the hole's results and to the AOR's
        // q_supply_mech_fresh_AOR, which setAORExhaustDesign feeds into FlowBalance.balance.
        AORResults boundaryResults = (AORResults) exh.getParentAOR().getBoundaryResults();
        double q = exh.get_q_exhaust_design();
        exh.getResults()
                .set_q_exhaust_design(q);
        boundaryResults.set_q_supply_mech_fresh_AOR(q);
	}

	@Override
	public void updateExhaustGrateFlow(ExhaustGrate exh) {
	}

	@Override
	public void resetExhaustGrateFlow(ExhaustGrate exh) {
	}

	@Override
	public void updateExhaustGrateDuctArea(ExhaustGrate exh) {
	}

	@Override
	public void updateExhaustGrateOk(ExhaustGrate exh) {
	}

	@Override
	public void updateExhaustGrateDuctFlow(ExhaustGrate exh) {
	}

	@Override
	public void updateExhaustGapFlowAlt(ExhaustGap gap) {
	}

	@Override
	public void updateExhaustGapFlowCase(ExhaustGap exhGap) {
	}

	@Override
	public void updateExhaustOpeningFlow(ExhaustTransmissionOpening exh) {

	}

	@Override
	public void resetExhaustOpeningFlow(ExhaustTransmissionOpening exh) {

	}

	@Override
	public void updateFreshSupplyFlow(MechanicalSupplyHole sup) {

	}

	@Override
	public void updateNonFreshSupplyFlow(MechanicalSupplyHole sup) {

	}

	@Override
	public void markMechanicalSupply(MechanicalHole sup) {

	}

//SUPPLY GRATE
	public void updateSupplyGrateFlow(SupplyGrate supGrate) {
        AORResults boundaryResults = (AORResults) supGrate.getParentAOR().getBoundaryResults();
        // Passes the grate's design value, the get_l value and L0 to GrateFlow.designFlow in that
        // order. The result goes to the grate's results and to add_q_supply_design_RTOj on the
        // parent AOR.
        double dpa = supGrate.get_q_design_pa();
        double l0 = supGrate.get_L0_pa();
        double dp = supGrate.get_l();
        double q = GrateFlow.designFlow(dpa,dp,l0);
        supGrate.getResults()
                .set_q_supply_design(q);
        boundaryResults.add_q_supply_design_RTOj(q);
    }

	public void updateSupplyGrateDesignFlow(SupplyGrate supGrate) {
	    AORResults boundaryResults = (AORResults) supGrate.getParentAOR().getBoundaryResults();
	    // Uses the grate's design value directly, with no GrateFlow step, but reports it through
	    // the same two calls as updateSupplyGrateFlow.
	    double q = supGrate.get_q_design_pa();
        supGrate.getResults()
                .set_q_supply_design(q);
        boundaryResults.add_q_supply_design_RTOj(q);
    }

	public void resetSupplyGrateFlow(SupplyGrate supGrate) {
        AORResults boundaryResults = (AORResults) supGrate.getParentAOR().getBoundaryResults();
        // Zero goes through the same grate setter and AOR add call as the update methods, so a
        // grate with no flow is recorded the same way.
        double q = 0;
        supGrate.getResults()
                .set_q_supply_design(q);
        boundaryResults.add_q_supply_design_RTOj(q);
	}

//SUPPLY GAP
	@Override
	public void updateSupplyGapFlowAlt(SupplyGap gap) {

	}

	@Override
	public void updateSupplyGapFromOpening(SupplyGap gap) {

	}

//SUPPLY OPENING
	@Override
	public void updateSupplyOpeningFlow(SupplyTranmsissionOpening sup) {

	}

	@Override
	public void resetSupplyOpeningFlow(SupplyTranmsissionOpening sup) {

	}


    //Aggregate total supply requirement RTOj -> AOR results
	public static void aggregateSupplyDesign(AORBoundary apartment) {
		// Reads only the accumulated RTOj sum; nothing here clears it.
		AORResults boundaryResults = (AORResults) apartment.getBoundaryResults();
        //Set total supply requirement for apartment
        boundaryResults.set_q_supply_design_RTOj(boundaryResults.get_q_supply_design_RTOj_sum());
    }

    public static void aggregateExhaustDesign(AORBoundary apartment) {
        // Reads the same RTOj sum as aggregateSupplyDesign, so after both run the apartment's RAOj
        // exhaust equals its RTOj supply.
        AORResults boundaryResults = (AORResults) apartment.getBoundaryResults();
        //Set exhaust requirement for apartment from the total supply requirement
        boundaryResults.set_q_exhaust_design_RAOj(boundaryResults.get_q_supply_design_RTOj_sum());
    }

    public static void setAORSupplyDesign(AORBoundary boundary) {
        AORResults boundaryResults = (AORResults) boundary.getBoundaryResults();
        // Copies the stored RTOj value, not the running sum, so aggregateSupplyDesign must run
        // first or this reads whatever RTOj held before.
        boundaryResults.set_q_supply_AOR_design(boundaryResults.get_q_supply_design_RTOj());
    }

    public static void setAORExhaustDesign(AORBoundary boundary) {
        AORResults boundaryResults = (AORResults) boundary.getBoundaryResults();
        // Depends on aggregateExhaustDesign for RAOj and on updateMechanicalExhaustFlow for the
        // mechanical fresh supply. Either missing input is read as it stands.
        boundaryResults.set_q_exhaust_AOR_design(FlowBalance.balance(boundaryResults.get_q_exhaust_design_RAOj(), boundaryResults.get_q_supply_mech_fresh_AOR()));
    }

    public static void resetAORSupplyDesign(AORBoundary boundary) {
        AORResults boundaryResults = (AORResults) boundary.getBoundaryResults();
        // Clears only the AOR-level supply total; the RTOj values it was copied from stay as they
        // are.
        boundaryResults.set_q_supply_AOR_design(0);
    }

    public static void resetAORExhaustDesign(AORBoundary boundary) {
        AORResults boundaryResults = (AORResults) boundary.getBoundaryResults();
        // Clears only the AOR-level exhaust total; RAOj and the mechanical fresh supply stay
        // unchanged.
        boundaryResults.set_q_exhaust_AOR_design(0);
    }

}
