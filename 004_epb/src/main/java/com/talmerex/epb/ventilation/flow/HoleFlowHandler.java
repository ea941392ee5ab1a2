/*
 * Declares the per-hole flow steps. Each kind of supply or exhaust opening has an update method
 * that computes or takes a design flow for the hole. Grates and transmission openings also have a
 * reset that zeroes that flow. In VentilationFlowCalculator each update also adds into running
 * sums on the hole's parent space, so handling one hole twice counts its flow twice.
 */
package com.talmerex.epb.ventilation.flow;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;

public interface HoleFlowHandler {
	public void updateMechanicalExhaustFlow(MechanicalExhaustHole hole);

	public void updateExhaustGrateFlow(ExhaustGrate hole);

	public void resetExhaustGrateFlow(ExhaustGrate hole);

	/**
	 * In VentilationFlowCalculator this stores the minimum duct area that updateExhaustGrateOk
	 * reads, so it must run first.
	 */
	public void updateExhaustGrateDuctArea(ExhaustGrate hole);

	public void updateExhaustGrateOk(ExhaustGrate hole);

	public void updateExhaustGrateDuctFlow(ExhaustGrate hole);

	public void updateExhaustGapFlowAlt(ExhaustGap hole);

	public void updateExhaustGapFlowCase(ExhaustGap hole);

	public void updateExhaustOpeningFlow(ExhaustTransmissionOpening hole);

	public void resetExhaustOpeningFlow(ExhaustTransmissionOpening hole);

	public void updateFreshSupplyFlow(MechanicalSupplyHole hole);

	public void updateNonFreshSupplyFlow(MechanicalSupplyHole hole);

	/**
	 * The only step that records a flag rather than a flow.
	 */
	public void markMechanicalSupply(MechanicalHole hole);

	public void updateSupplyGrateFlow(SupplyGrate hole);

	public void updateSupplyGrateDesignFlow(SupplyGrate hole);

	public void resetSupplyGrateFlow(SupplyGrate hole);

	public void updateSupplyGapFlowAlt(SupplyGap hole);

	public void updateSupplyGapFromOpening(SupplyGap hole);

	public void updateSupplyOpeningFlow(SupplyTranmsissionOpening hole);

	public void resetSupplyOpeningFlow(SupplyTranmsissionOpening hole);
}
