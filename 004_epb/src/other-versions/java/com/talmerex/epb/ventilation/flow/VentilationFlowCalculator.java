/*
 * Computes ventilation airflows for spaces, their energy sectors and the volume, writing every
 * result into the results objects those inputs return. Per-hole methods write a hole's design flow
 * and add it into running sums on the parent space's results. Per-space methods then copy or
 * combine those sums into final space values, check them against minimum flows, and pass each
 * space's outside supply or exhaust up to its energy sector, or straight to the volume when it has
 * none. Sector methods then fold their sums into the volume. The class holds no fields, so call
 * order alone carries the data: a sum must be complete before it is copied.
 */
package com.talmerex.epb.ventilation.flow;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.HoleResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formulas.airflow.AirflowFormulas;

import java.util.Iterator;

/**
 * Static methods handle spaces, sectors and volumes, while the instance methods implement
 * HoleFlowHandler for the per-hole steps.
 */
public class VentilationFlowCalculator implements HoleFlowHandler {

	/**
	 * Adds one value from each space's results over all spaces of the volume and stores the total
	 * as V_supply_min; a volume with no spaces gets 0.0.
	 */
	public static void computeVolumeMinSupply(Volume parentVolume) {
		VolumeResults volumeRes = parentVolume.getResults();
		double v_supply_min = 0.0;
		Iterator spaceIt = parentVolume.getSpaces();
		while (spaceIt.hasNext()) {
			// The raw iterator is cast to Space, so any element that is not a Space throws
			// ClassCastException.
			Space zone = (Space) spaceIt.next();
			SpaceResults zoneRes = zone.getSpaceResults();
			v_supply_min += zoneRes.set_q_rmr_min_ref();
		}
		volumeRes.set_V_supply_min(v_supply_min);
	}

	/**
	 * Copies the sector's accumulated minimum-supply sum into its final value; anything added to
	 * the sum afterwards is not copied.
	 */
	public static void updateSectorMinSupply(EnergySector parentES) {
		EnergySectorResults sectorRes = parentES.getResultsES();
		Volume parentVolume = parentES.getParentVolume();
		VolumeResults volumeRes = parentVolume.getResults();

		double q_supply_seci_min = sectorRes.get_q_supply_seci_min_sum();
		sectorRes.set_q_supply_seci_min(q_supply_seci_min);
	}

	/**
	 * Derives the calculated person count from floor area and occupancy factor; it must run before
	 * any method that reads n_pers_calc, such as the person-flow and reference-flow methods.
	 */
	public static void computePersonCount(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double n_pers_calc = AirflowFormulas.personCount(zone.get_A_f_rmr(),
				zone.getType().getOccupancyFactor());
		zoneRes.set_n_pers_calc(n_pers_calc);
	}

	/**
	 * Writes the flow for the calculated person count at rate 43.0 to both the supply and exhaust
	 * minimum; applyPersonFlowLow does the same with 22.0, and whichever runs last wins because
	 * both overwrite the same fields.
	 */
	public static void applyPersonFlowHigh(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double n_pers_calc = zoneRes.get_n_pers_calc();
		double q_rmr_min = AirflowFormulas.flowPerPerson(n_pers_calc, 43.0);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	public static void applyPersonFlowLow(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double n_pers_calc = zoneRes.get_n_pers_calc();
		double q_rmr_min = AirflowFormulas.flowPerPerson(n_pers_calc, 22.0);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	/**
	 * Like applyPersonFlowHigh, but the formula also receives the space's designed person count.
	 */
	public static void applyDesignPersonFlowHigh(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double n_pers_calc = zoneRes.get_n_pers_calc();
		double q_rmr_min = AirflowFormulas.flowPerPersonWithDesign(n_pers_calc, zone.get_n_pers_design(), 43.0);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	public static void applyDesignPersonFlowLow(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double n_pers_calc = zoneRes.get_n_pers_calc();
		double q_rmr_min = AirflowFormulas.flowPerPersonWithDesign(n_pers_calc, zone.get_n_pers_design(), 22.0);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	/**
	 * The minimum comes from the space's number alone and is written to supply and exhaust alike.
	 */
	public static void applyNumberFlow(NonHumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_min = AirflowFormulas.flowForNumber(zone.getNumber());
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	/**
	 * Both area methods take the floor area and differ only in which AirflowFormulas function they
	 * call.
	 */
	public static void applyAreaFlow(NonHumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double a_f_rmr = zone.get_A_f_rmr();
		double q_rmr_min = AirflowFormulas.areaFlow(a_f_rmr);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	public static void applyOtherAreaFlow(NonHumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double a_f_rmr = zone.get_A_f_rmr();
		double q_rmr_min = AirflowFormulas.otherAreaFlow(a_f_rmr);
		zoneRes.set_q_supply_rmr_min(q_rmr_min);
		zoneRes.set_q_exhaust_rmr_min(q_rmr_min);
	}

	/**
	 * Only flags the parent space as having mechanical supplies; no flow is touched.
	 */
	public void markMechanicalSupply(MechanicalHole hole) {
		Space zone = hole.getParent();
		zone.getSpaceResults().setHasMechSupplies(true);
	}

	/**
	 * Computes the grate's design flow from get_q_design_pa, l and L0_pa, stores it on the hole,
	 * and adds it to both the space's design sum and its from-outside sum. Example: a grate giving
	 * 30 plus a supply gap giving 10 leaves a design sum of 40 and a from-outside sum of 30, since
	 * gaps add to the design sum only.
	 */
	public void updateSupplyGrateFlow(SupplyGrate hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double p_supply_design = hole.get_q_design_pa();
		double l0 = hole.get_L0_pa();
		double l = hole.get_l();
		double q_supply_design = AirflowFormulas.supplyGrateFlow(p_supply_design, l, l0);
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
		zoneRes.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
	}

	/**
	 * Sets the space's fresh design flow but adds to the from-outside sum. With two such holes in
	 * one space, the fresh value is the second hole's, while the outside sum holds both.
	 */
	public void updateFreshSupplyFlow(MechanicalSupplyHole hole) {
		Space zone = hole.getParent();
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_supply_design_fresh = hole.get_q_supply_design_fresh();
		zoneRes.set_q_supply_rmr_design_fresh(q_supply_design_fresh);
		zoneRes.add_q_supply_rmr_design_from_outside_sum(q_supply_design_fresh);
	}

	/**
	 * Overwrites the space's non-fresh design flow, which computeNonHumanSupplyDesign reads; it
	 * adds to no sum.
	 */
	public void updateNonFreshSupplyFlow(MechanicalSupplyHole hole) {
		Space zone = hole.getParent();
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_supply_design_non_fresh = hole.get_q_supply_design_non_fresh();
		zoneRes.set_q_supply_rmr_design_non_fresh(q_supply_design_non_fresh);
	}

	/**
	 * Takes get_q_design_pa unchanged as the design flow, then adds it to the same two sums as
	 * updateSupplyGrateFlow.
	 */
	public void updateSupplyGrateDesignFlow(SupplyGrate hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double p_supply_design = hole.get_q_design_pa();
		double q_supply_design = p_supply_design;
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
		zoneRes.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
	}

	/**
	 * Adding 0 leaves both space sums unchanged, so the only effect is clearing the hole result.
	 */
	public void resetSupplyGrateFlow(SupplyGrate hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_supply_design = 0;
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
		zoneRes.add_q_supply_rmr_design_from_outside_sum(q_supply_design);
	}

	/**
	 * Static, unlike the other reset methods, and it touches only the design sum, which is the
	 * only sum supply gaps add to.
	 */
	public static void resetSupplyGapFlow(SupplyGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_supply_design = 0;
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
	}

	/**
	 * The design flow comes from the gap's opening area; gaps add to the design sum but not to the
	 * from-outside sum.
	 */
	public void updateSupplyGapFromOpening(SupplyGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double A_opening = hole.get_A_opening();
		double q_supply_design = AirflowFormulas.supplyGapFlow(A_opening);
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
	}

	/**
	 * Same as updateSupplyGapFromOpening but with the alternative gap formula; running both for
	 * one gap would add it twice.
	 */
	public void updateSupplyGapFlowAlt(SupplyGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double A_opening = hole.get_A_opening();
		double q_supply_design = AirflowFormulas.supplyGapFlowAlt(A_opening);
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
	}

	/**
	 * The opening's design value is used unchanged and, as with a gap, reaches only the design
	 * sum.
	 */
	public void updateSupplyOpeningFlow(SupplyTranmsissionOpening hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double p_supply_design = hole.get_q_design_pa();
		double q_supply_design = p_supply_design;
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
	}

	/**
	 * Clears only the hole result; adding 0 leaves the design sum unchanged.
	 */
	public void resetSupplyOpeningFlow(SupplyTranmsissionOpening hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_supply_design = 0;
		holeRes.set_q_supply_design(q_supply_design);
		zoneRes.add_q_supply_rmr_design_sum(q_supply_design);
	}

	/**
	 * Static exhaust counterpart of resetSupplyGapFlow; only the hole result changes.
	 */
	public static void resetExhaustGapFlow(ExhaustGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_exhaust_design = 0;
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
	}

	/**
	 * Exhaust gaps add to the design sum but not to the to-outside sum. Example: a mechanical
	 * exhaust of 50 and a gap of 20 give a design sum of 70 and a to-outside sum of 50.
	 */
	public void updateExhaustGapFlowCase(ExhaustGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double A_opening = hole.get_A_opening();
		double q_exhaust_design = AirflowFormulas.exhaustGapFlow(A_opening);
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
	}

	/**
	 * The alternative gap formula; as with supply gaps, running both gap methods for one hole adds
	 * it twice.
	 */
	public void updateExhaustGapFlowAlt(ExhaustGap hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double A_opening = hole.get_A_opening();
		double q_exhaust_design = AirflowFormulas.exhaustGapFlowAlt(A_opening);
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
	}

	/**
	 * The design value is used unchanged; openings, like gaps, reach only the design sum.
	 */
	public void updateExhaustOpeningFlow(ExhaustTransmissionOpening hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double p_exhaust_design = hole.get_q_design_pa();
		double q_exhaust_design = p_exhaust_design;
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
	}

	/**
	 * Clears the hole's exhaust result; adding 0 leaves the design sum unchanged.
	 */
	public void resetExhaustOpeningFlow(ExhaustTransmissionOpening hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_supply_design = 0;
		holeRes.set_q_exhaust_design(q_supply_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_supply_design);
	}

	/**
	 * Takes the hole's own design exhaust flow and adds it to both the design sum and the
	 * to-outside sum.
	 */
	public void updateMechanicalExhaustFlow(MechanicalExhaustHole hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_exhaust_design = hole.get_q_exhaust_design();
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
	}

	/**
	 * Grates count like mechanical exhaust: the design value, unchanged, goes to both sums.
	 */
	public void updateExhaustGrateFlow(ExhaustGrate hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double p_exhaust_design = hole.get_q_design_pa();
		double q_exhaust_design = p_exhaust_design;
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
	}

	public void resetExhaustGrateFlow(ExhaustGrate hole) {
		HoleResults holeRes = hole.getResults();
		SpaceResults zoneRes = hole.getParent().getSpaceResults();

		double q_exhaust_design = 0;
		holeRes.set_q_exhaust_design(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_sum(q_exhaust_design);
		zoneRes.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_design);
	}

	/**
	 * Converts the designed duct area into a duct flow and stores it in the grate-specific
	 * results, not in HoleResults. It then adds the flow to the space's duct total.
	 */
	public void updateExhaustGrateDuctFlow(ExhaustGrate hole) {
		double A_exhaust_ducti_design = hole.get_A_exhaust_ducti_design();
		double q_exhaust_ducti = AirflowFormulas.exhaustDuctFlow(A_exhaust_ducti_design);
		hole.getExhaustGrateResults().set_q_exhaust_ducti(q_exhaust_ducti);
		hole.getParent().getSpaceResults().add_q_exhausts_ducts(q_exhaust_ducti);
	}

	/**
	 * Stores the minimum duct area for the grate's design value; updateExhaustGrateOk reads it, so
	 * this must run first.
	 */
	public void updateExhaustGrateDuctArea(ExhaustGrate hole) {
		HoleResults holeRes = hole.getResults();

		double q_exhaust_design = hole.get_q_design_pa();
		double A_exhaust_ducti_min = AirflowFormulas.minExhaustDuctArea(q_exhaust_design);
		holeRes.set_A_exhaust_ducti_min(A_exhaust_ducti_min);
	}

	/**
	 * Compares the designed duct area with the minimum that updateExhaustGrateDuctArea stored.
	 */
	public void updateExhaustGrateOk(ExhaustGrate hole) {
		HoleResults holeRes = hole.getResults();
		Space zone = hole.getParent();
		SpaceResults zoneRes = zone.getSpaceResults();

		double A_exhaust_ducti_design = hole.get_A_exhaust_ducti_design();
		double A_exhaust_ducti_min = holeRes.get_A_exhaust_ducti_min();
		holeRes.set_A_exhaust_ok(AirflowFormulas.exhaustDuctAreaOk(A_exhaust_ducti_design,
				A_exhaust_ducti_min));
	}

	/**
	 * The space keeps the raw from-outside sum, but its parent receives the result of
	 * humanSupplyFromOutside, which also takes the supply minimum. That minimum must therefore be
	 * set first by one of the apply methods.
	 */
	public static void distributeHumanOutsideSupply(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_outside_sum = zoneRes.get_q_supply_rmr_design_from_outside_sum();
		double q_supply_min = zoneRes.get_q_supply_rmr_min();
		double q_supply_design = AirflowFormulas.humanSupplyFromOutside(q_outside_sum, q_supply_min);
		zoneRes.set_q_supply_rmr_design_from_outside(q_outside_sum);
		// A space in an energy sector adds to the sector's sum, which updateSectorSupplyDesign
		// later passes to the volume; otherwise the space adds straight to the volume, so each
		// space reaches the volume once.
		if (zone.getParentEnergySector() != null) {
			zone.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(q_supply_design);
		} else
			zone.getParentVolume().getResults().add_q_supply_epu_design_sum(q_supply_design);
	}

	/**
	 * Non-human spaces pass the from-outside sum up unchanged, with the same sector-or-volume
	 * routing.
	 */
	public static void distributeNonHumanOutsideSupply(NonHumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_supply_design = zoneRes.get_q_supply_rmr_design_from_outside_sum();
		zoneRes.set_q_supply_rmr_design_from_outside(q_supply_design);
		if (zone.getParentEnergySector() != null) {
			zone.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(q_supply_design);
		} else
			zone.getParentVolume().getResults().add_q_supply_epu_design_sum(q_supply_design);
	}

	/**
	 * Takes get_q_supply_design_rmr as both the from-outside and the fresh flow; the routing
	 * matches the other distribute methods.
	 */
	public static void distributeSpecialSpaceSupply(SpecialSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();
		double q_supply_design = zoneRes.get_q_supply_design_rmr();
		zoneRes.set_q_supply_rmr_design_from_outside(q_supply_design);
		zoneRes.set_q_supply_rmr_design_fresh(q_supply_design);
		if (zone.getParentEnergySector() != null) {
			zone.getParentEnergySector().getResultsES().add_q_supply_seci_design_from_outside_sum(q_supply_design);
		} else
			zone.getParentVolume().getResults().add_q_supply_epu_design_sum(q_supply_design);
	}

	/**
	 * Design supply becomes the full design sum, gaps and openings included.
	 */
	public static void updateSupplyDesignFromSum(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_design_sum = zoneRes.get_q_supply_rmr_design_sum();
		zoneRes.set_q_supply_rmr_design(q_rmr_design_sum);
	}

	/**
	 * Design supply becomes the from-outside value, so distributeHumanOutsideSupply must run
	 * first; this and updateSupplyDesignFromSum overwrite the same field, so the last call wins.
	 */
	public static void updateHumanSupplyDesignFromOutside(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_design_from_outside = zoneRes.get_q_supply_rmr_design_from_outside();
		zoneRes.set_q_supply_rmr_design(q_rmr_design_from_outside);
	}

	/**
	 * Combines fresh, non-fresh and the design sum through nonHumanSupplyDesign, so all hole steps
	 * for the space must be done first.
	 */
	public static void computeNonHumanSupplyDesign(NonHumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_design_non_fresh = zoneRes.get_q_supply_rmr_design_non_fresh();
		double q_rmr_design_fresh = zoneRes.get_q_supply_rmr_design_fresh();
		double q_rmr_design_sum = zoneRes.get_q_supply_rmr_design_sum();
		double q_supply_design = AirflowFormulas.nonHumanSupplyDesign(q_rmr_design_fresh, q_rmr_design_non_fresh,
				q_rmr_design_sum);
		zoneRes.set_q_supply_rmr_design(q_supply_design);
	}

	/**
	 * Checks the design supply, read through get_q_supply_design_rmr, against the minimum set by
	 * the apply methods or setSpecialSpaceMinFlow.
	 */
	public static void updateSupplyRmrOk(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_supply_rmr_design = zoneRes.get_q_supply_design_rmr();
		double q_supply_rmr_min = zoneRes.get_q_supply_rmr_min();
		zoneRes.set_q_supply_rmr_ok(AirflowFormulas.supplyRmrOk(q_supply_rmr_design, q_supply_rmr_min));
	}

	/**
	 * Finalises the space's to-outside exhaust from its sum. It then routes that value to the
	 * sector or, when there is none, straight to the volume, as the supply distribute methods do.
	 */
	public static void distributeExhaustOutside(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_exhaust_rmr_design = zoneRes.get_q_exhaust_rmr_design_to_outside_sum();
		zoneRes.set_q_exhaust_rmr_design_to_outside(q_exhaust_rmr_design);
		if (zone.getParentEnergySector() != null) {
			zone.getParentEnergySector().getResultsES().add_q_exhaust_seci_design_to_outside_sum(q_exhaust_rmr_design);
		} else
			zone.getParentVolume().getResults().add_q_exhaust_epu_design_sum(q_exhaust_rmr_design);
	}

	/**
	 * Design exhaust becomes the full sum, including gaps and openings;
	 * updateExhaustDesignFromOutside overwrites the same field with only the to-outside part, so
	 * the last call wins.
	 */
	public static void updateExhaustDesignFromSum(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_design_sum = zoneRes.get_q_exhaust_rmr_design_sum();
		zoneRes.set_q_exhaust_rmr_design(q_rmr_design_sum);
	}

	/**
	 * Needs distributeExhaustOutside first, because that method writes the to-outside value.
	 */
	public static void updateExhaustDesignFromOutside(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_rmr_design_outside = zoneRes.get_q_exhaust_rmr_design_to_outside();
		zoneRes.set_q_exhaust_rmr_design(q_rmr_design_outside);
	}

	/**
	 * Checks the design exhaust against the minimum that the apply methods set alongside the
	 * supply minimum.
	 */
	public static void updateExhaustRmrOk(Space zone) {
		SpaceResults zoneRes = zone.getSpaceResults();

		double q_exhaust_rmr_design = zoneRes.get_q_exhaust_rmr_design();
		double exhaust_rmr_min = zoneRes.get_q_exhaust_rmr_min();
		zoneRes.set_q_exhaust_rmr_ok(AirflowFormulas.exhaustRmrOk(q_exhaust_rmr_design, exhaust_rmr_min));
	}

	/**
	 * Run once per sector after all its spaces are distributed. The sum becomes the sector's
	 * from-outside value and its V design value and is added to the volume sum, so running this
	 * twice counts the sector twice.
	 */
	public static void updateSectorSupplyDesign(EnergySector parentES) {
		EnergySectorResults esRes = parentES.getResultsES();
		VolumeResults volume = parentES.getParentVolume().getResults();

		double q_supply_seci_design_from_outside_sum = esRes.get_q_supply_seci_design_from_outside_sum();
		esRes.set_q_supply_seci_design_from_outside(q_supply_seci_design_from_outside_sum);
		esRes.set_V_supply_seci_design(q_supply_seci_design_from_outside_sum);
		volume.add_q_supply_epu_design_sum(q_supply_seci_design_from_outside_sum);
	}

	/**
	 * Exhaust counterpart of updateSectorSupplyDesign, with the same once-per-sector rule.
	 */
	public static void updateSectorExhaustDesign(EnergySector parentES) {
		EnergySectorResults esRes = parentES.getResultsES();
		VolumeResults volume = parentES.getParentVolume().getResults();

		double q_exhaust_seci_design_to_outside_sum = esRes.get_q_exhaust_seci_design_to_outside_sum();
		esRes.set_q_exhaust_seci_design_to_outside(q_exhaust_seci_design_to_outside_sum);
		esRes.set_V_exhaust_seci_design(q_exhaust_seci_design_to_outside_sum);
		volume.add_q_exhaust_epu_design_sum(q_exhaust_seci_design_to_outside_sum);
	}

	/**
	 * Last supply step: it copies the volume sum, so every sector and every space without a sector
	 * must already have added to it.
	 */
	public static void updateVolumeSupplyDesign(Volume parentVolume) {
		VolumeResults volumeRes = parentVolume.getResults();

		double q_supply_epu_design_sum = volumeRes.get_q_supply_epu_design_sum();
		volumeRes.set_q_supply_epu_design(q_supply_epu_design_sum);
	}

	/**
	 * The reference minimum always uses rate 22.0, even when applyPersonFlowHigh or
	 * applyDesignPersonFlowHigh set the space minimum with 43.0.
	 */
	public static void setHumanMinFlowRefDesign(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();
		double n_pers_calc = zoneRes.get_n_pers_calc();
		double n_pers_design = zone.get_n_pers_design();
		double q_rmr_min_ref = AirflowFormulas.flowPerPersonWithDesign(n_pers_calc, n_pers_design, 22.0);
		zoneRes.set_q_rmr_min_ref(q_rmr_min_ref);
	}

	/**
	 * Same as setHumanMinFlowRefDesign, but without the designed person count.
	 */
	public static void setHumanMinFlowRef(HumanSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();
		double n_pers_calc = zoneRes.get_n_pers_calc();
		double q_rmr_min_ref = AirflowFormulas.flowPerPerson(n_pers_calc, 22.0);
		zoneRes.set_q_rmr_min_ref(q_rmr_min_ref);
	}

	/**
	 * Special spaces take their fresh design flow as both minimum and reference, so
	 * updateFreshSupplyFlow or distributeSpecialSpaceSupply must have set it first.
	 */
	public static void setSpecialSpaceMinFlow(SpecialSpace zone) {
		SpaceResults zoneRes = zone.getSpaceResults();
		double q_supply_design_rmr_fresh = zoneRes.get_q_supply_rmr_design_fresh();
		zoneRes.set_q_supply_rmr_min(q_supply_design_rmr_fresh);
		zoneRes.set_q_rmr_min_ref(q_supply_design_rmr_fresh);
	}

	/**
	 * Copies the non-residential duct sum into its final field; the sum must be complete before
	 * this call.
	 */
	public static void updateNonResidentialExhaustDucts(NonResidentialSpace zone) {
		double q_exhaust_ducts_sum = zone.getNonResidentialResults().get_q_exhaust_ducts_sum();
		zone.getNonResidentialResults().set_q_exhaust_ducts(q_exhaust_ducts_sum);
	}

}
