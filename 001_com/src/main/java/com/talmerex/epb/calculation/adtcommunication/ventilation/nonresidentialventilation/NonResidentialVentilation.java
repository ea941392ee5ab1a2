/*
 * Computes non-residential ventilation flows for holes, spaces, energy sectors and volumes by
 * reading inputs and earlier results and writing new values into each object's results. The
 * overrides of Ventilation, plus two static gap methods, handle single supply and exhaust holes:
 * each stores the hole's own design flow and adds it to running sums on the parent space's
 * SpaceResults. The remaining static methods turn those sums into per-space design flows, minima
 * and ok flags, and pass space totals up to the energy sector when one is set, or otherwise to the
 * volume. Every step reads values that earlier steps stored, so calls must follow the data: person
 * counts before minima, holes before spaces, spaces before sectors, and sectors before the volume.
 */
package com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation;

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
import com.talmerex.epb.calculation.adtcommunication.ventilation.Ventilation;
import com.talmerex.epb.calculation.formularium.nonresidentialventilation.NonResidentialVentilationFormula;
import com.talmerex.epb.options.SpaceCategory;

import java.util.Iterator;

/**
 * Declares no fields, so all intermediate values live in the results objects passed in, and every
 * method's effect is a write to those objects.
 */
public class NonResidentialVentilation extends Ventilation {
	
	/**
	 * This method calculates the minimum supply for a specific volume
	 * @param volume A volume that might be extracted from an energy sector
	 */
	// V_supply_min = sum of q_rmr_min_ref over all spaces of the volume
	public static void calculate_V_supply_min(Volume volume){
		VolumeResults volumeResults = volume.getResults();
		double result = 0.0;
		Iterator<Space> spaces = volume.getSpaces();
		// An empty volume leaves the result at 0. For example, two spaces whose
		// set_q_rmr_min_ref() return 30 and 44 give a V_supply_min of 74.
		while(spaces.hasNext()){
			result += spaces.next().getSpaceResults().set_q_rmr_min_ref();
		}
		
		volumeResults.set_V_supply_min(result);
	}
	
	/**
	 * Copies the sector's accumulated minimum-supply sum into its final field. Nothing in this
	 * class adds to that sum, so whatever fills it must run before this method.
	 */
	public static void calculate_q_supply_seci_min(EnergySector energySector){
		EnergySectorResults energySectorResults = energySector.getResultsES();
		double result = energySectorResults.get_q_supply_seci_min_sum();
		energySectorResults.set_q_supply_seci_min(result);
	}
	
	// n_pers_calc = norm: A.3.8.1 menselijke ruimte
	public static void calculate_n_pers_calc(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double A_rmr = space.get_A_f_rmr();
		// the type may be missing; skip the calculation to avoid a NPE
		if(space.getType() != null){
			double A_pers = space.getType().getSurfaceArea();
			double result = NonResidentialVentilationFormula.calculate_n_pers_calc(A_rmr, A_pers);
			spaceResults.set_n_pers_calc(result);
		}
	}
	
	// norm: A.3.8.2 Formule 2 - formule 3
	// q_rmr_no_designk = norm: A.3.8.2 Formule 2
	// 			- q_supply_rmr_min = q_rmr_no_design
	// 			- q_exhaust_rmr_min = q_rmr_no_design
	public static void calculate_q_rmr_min_nodesign_smoking(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// n_pers_calc is read back from the results, so calculate_n_pers_calc must run for this
		// space first.
		double n_pers_calc = spaceResults.get_n_pers_calc();
		// The only difference between this method and the nosmoking variant is the per-person
		// value: 43 here against 22 there.
		double Q_pers_design = 43;
		
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design);
		double resultByWindowLength = getResultByWindowLength(space);
		// getMinimumSupplyRate merges the formula result with the window-length result from the
		// inherited helper. The same merged value becomes both the supply minimum and the exhaust
		// minimum.
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
		
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	/**
	 * Follows the same steps as the smoking variant but uses 22 per person. It also depends on
	 * calculate_n_pers_calc having run for this space.
	 */
	public static void calculate_q_rmr_min_nodesign_nosmoking(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double n_pers_calc = spaceResults.get_n_pers_calc();
		double Q_pers_design = 22;
		
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design); 
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
		
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	
	// norm: A.3.8.3
	// q_rmr_min_design = norm:A.3.8.3 formule 5
	// 			- q_supply_rmr_min = q_rmr_min_design 
	// 			- q_exhaust_rmr_min = q_rmr_min_design
	public static void calculate_q_rmr_min_design_smoking(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double n_pers_calc = spaceResults.get_n_pers_calc();
		// The design variants also pass the entered n_pers_design to the formula. The nodesign
		// variants rely on n_pers_calc alone.
		double n_pers_design = space.get_n_pers_design();
		double Q_pers_design = 43;
		
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
	
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	// q_rmr_min_design = norm:A.3.8.3 formule 5
	// 			- q_supply_rmr_min = q_rmr_min_design 
	// 			- q_exhaust_rmr_min = q_rmr_min_design
	public static void calculate_q_rmr_min_design_nosmoking(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double n_pers_calc = spaceResults.get_n_pers_calc();
		double Q_pers_design = 22;
		// The order of these reads does not matter; the values are the same inputs the smoking
		// design variant uses.
		double n_pers_design = space.get_n_pers_design();
		
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
		
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	
	// norm:  A.3.8.4.1
	// q_rmr_min_bathroom = calculated manually
	// 			- q_supply_rmr_min = q_rmr_min_bathroom
	//			- q_exhaust_rmr_min = q_rmr_min_bathroom
	public static void calculate_q_rmr_min_bathroom_known(NonHumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// The space's getNumber() count is passed to the formula as n_wc.
		double n_wc = space.getNumber();
		
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_bathroom_known(n_wc);
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
		
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	
	// norm:  A.3.8.4.2
	// q_rmr_min_bathroom = calculated manually
	public static void calculate_q_rmr_min_bathroom(NonHumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double A_rmr = space.get_A_f_rmr();
		// Uses only the floor area, not the number of toilets. Like every minimum method above, it
		// is then merged with the window-length result.
		double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_bathroom(A_rmr);
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_exhaust_rmr_min(result);
	}
	
	// norm:  A.3.8.4.3
	// q_rmr_min_nobathroom = calculated manually, 0 for stairwells and loading spaces
	// 			- q_supply_rmr_min = q_rmr_min_nobathroom
	//			- q_exhaust_rmr_min = q_rmr_min_nobathroom
	public static void calculate_q_rmr_min_nobathroom(NonHumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		SpaceCategory category = space.getSpaceCategory();
		
		// A null category counts as an ordinary space and takes the formula branch; only TRAPHAL
		// and LAADENLOSRUIMTE skip it. For example, category TRAPHAL sets both minima to 0 without
		// consulting the window length at all.
		if (category == null || !(category == SpaceCategory.TRAPHAL || category == SpaceCategory.LAADENLOSRUIMTE)) {
			double A_rmr = space.get_A_f_rmr();
			double resultByDefaultcalculation = NonResidentialVentilationFormula.calculate_q_rmr_min_nobathroom(A_rmr);
			double resultByWindowLength = getResultByWindowLength(space);
			double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
			spaceResults.set_q_supply_rmr_min(result);
			spaceResults.set_q_exhaust_rmr_min(result);
		} else {
			spaceResults.set_q_supply_rmr_min(0d);
			spaceResults.set_q_exhaust_rmr_min(0d);
		}
	}
	
	// the minimum is based on the fresh design supply and the window length
	//			- q_supply_rmr_min = result
	//			- q_rmr_min_ref = result
	public static void calculate_q_rmr_min_specialspace(SpecialSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Reads the fresh design supply, so calculate_q_rmr_design_fresh or the SpecialSpace
		// version of calculate_q_supply_rmr_design_from_outside must already have stored it for
		// this space.
		double resultByDefaultcalculation = spaceResults.get_q_supply_rmr_design_fresh();
		double resultByWindowLength = getResultByWindowLength(space);
		double result = getMinimumSupplyRate(resultByDefaultcalculation, resultByWindowLength);
	
		// Unlike the other minimum methods, this one writes q_rmr_min_ref and leaves
		// q_exhaust_rmr_min untouched.
		spaceResults.set_q_supply_rmr_min(result);
		spaceResults.set_q_rmr_min_ref(result);
	}
	
	
	@Override
	public void calculate_has_mechs(MechanicalHole hole){
		SpaceResults spaceResults = hole.getParent().getSpaceResults();
		// Only flags the parent space; the hole's own results are not written.
		spaceResults.setHasMechSupplies(true);
	}
	
	// q_supply_design_linegrating_supply = linegrating formula of q_design_pa, l and L0_pa
	@Override
	public void calculate_q_supply_design_fixed_linegrating_supply(SupplyGrate supply) {
		HoleResults holeResults = supply.getResults();
		SpaceResults spaceResults = supply.getParent().getSpaceResults();
		
		double result = 0d;
		
		double q_supply_meter = supply.get_q_design_pa();
		double L0_pa = supply.get_L0_pa();
		double l = supply.get_l();
		
		// The flow per metre, the grating length l and L0_pa go to the formula; result starts at 0
		// but is always overwritten here.
		result = NonResidentialVentilationFormula.calculate_q_supply_design_linegrating(q_supply_meter, l, L0_pa);
		
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
		// A line grating counts towards both the total design supply and the supply taken from
		// outside. calculate_q_supply_rmr_design_from_outside later reads that second sum back.
		spaceResults.add_q_supply_rmr_design_from_outside_sum(result);
	}
	
	// q_supply_rmr_design_fresh = q_supply_design_fresh
	@Override
	public void calculate_q_rmr_design_fresh(MechanicalSupplyHole supply) {
		SpaceResults spaceResults = supply.getParent().getSpaceResults();
		
		// The fresh value is stored on the space with a setter, while the from-outside total
		// receives it through add_. The add therefore passes every mechanical supply's fresh value
		// into the sum.
		double result = supply.get_q_supply_design_fresh();
		
		spaceResults.set_q_supply_rmr_design_fresh(result);
		spaceResults.add_q_supply_rmr_design_from_outside_sum(result);
	}

	// q_supply_rmr_design_non_fresh = q_supply_design_non_fresh
	@Override
	public void calculate_q_rmr_desing_non_fresh(MechanicalSupplyHole supply) {
		SpaceResults spaceResults = supply.getParent().getSpaceResults();
		
		double result = supply.get_q_supply_design_non_fresh();
		
		// Only the space's non-fresh field is written. It feeds
		// calculate_q_supply_rmr_design_mechanical_non_human and is not added to any sum.
		spaceResults.set_q_supply_rmr_design_non_fresh(result);
	}
	
	@Override
	// norm: Q_supply_desing_fixed_natural(Q48) = Q_design_pa(Q5)
	public void calculate_q_supply_design_fixed_natural_supply(SupplyGrate supply) {
		HoleResults holeResults = supply.getResults();
		SpaceResults spaceResults = supply.getParent().getSpaceResults();
		
		// A fixed natural grate takes its design flow straight from the input q_design_pa, with no
		// formula applied.
		double result = supply.get_q_design_pa();
		
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
		spaceResults.add_q_supply_rmr_design_from_outside_sum(result);
	}

	@Override
	// not fixed: the design supply is 0
	public void calculate_q_supply_design_non_fixed_natural_supply(SupplyGrate supply) {
		HoleResults holeResults = supply.getResults();
		SpaceResults spaceResults = supply.getParent().getSpaceResults();
		
		double result = 0d;
		
		// A zero is still written so the hole has a design value that later steps can read. Adding
		// 0 leaves both space sums unchanged.
		holeResults.set_q_supply_design(result);
		
		spaceResults.add_q_supply_rmr_design_sum(result);
		spaceResults.add_q_supply_rmr_design_from_outside_sum(result);
	}
	
	// q_supply_desing_gap_smaller_than_5(Q52) is always 0
	public static void calculate_q_supply_design_gap_smaller_than_5mm(SupplyGap supplyGap) {
		HoleResults holeResults = supplyGap.getResults();
		SpaceResults spaceResults = supplyGap.getParent().getSpaceResults();
		
		double result = 0d;
		
		// Gaps add only to the total design sum, not to the from-outside sum that grates feed. So
		// they count for q_supply_rmr_design_sum but not for the from-outside design.
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
	}
	
	// q_supply_design_gap_2P = supply through the gap opening, without mechanical ventilation
	@Override
	public void calculate_q_supply_design_with_2P(SupplyGap gap) {
		HoleResults holeResults = gap.getResults();
		SpaceResults spaceResults = gap.getParent().getSpaceResults();
		
		double A_gap = gap.get_A_opening();
		
		// The 2P variant applies the no-mechanics formula to the opening area, and the 10P variant
		// applies the with-mechanics formula to the same area. This class does not choose between
		// them; each is called directly.
		double result = NonResidentialVentilationFormula.calculate_q_supply_design_no_mechs(A_gap);
		
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
	}

	// q_supply_design_gap_10P = supply through the gap opening, with mechanical ventilation
	@Override
	public void calculate_q_supply_design_with_10P(SupplyGap gap) {
		HoleResults holeResults = gap.getResults();
		SpaceResults spaceResults = gap.getParent().getSpaceResults();
		
		double A_gap = gap.get_A_opening();
		
		double result = NonResidentialVentilationFormula.calculate_q_supply_design_with_mech(A_gap);
		
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
	}
	
	// q_supply_desing_fixed_grating(Q61) = q_design_pa(Q5)
	@Override
	public void calculate_q_supply_design_fixed_grating(SupplyTranmsissionOpening grating) {
		HoleResults holeResults = grating.getResults();
		SpaceResults spaceResults = grating.getParent().getSpaceResults();
		
		// Transmission openings, like gaps, feed only the total design sum and never the
		// from-outside sum.
		double result = grating.get_q_design_pa();
		
		holeResults.set_q_supply_design(result);
		
		// update the sum's of the space
		spaceResults.add_q_supply_rmr_design_sum(result);
	}

	@Override
	// not fixed: the design supply is 0
	public void calculate_q_supply_design_non_fixed_grating(SupplyTranmsissionOpening grating) {
		HoleResults holeResults = grating.getResults();
		SpaceResults spaceResults = grating.getParent().getSpaceResults();
		
		double result = 0d;
		
		holeResults.set_q_supply_design(result);
		
		spaceResults.add_q_supply_rmr_design_sum(result);
	}
	
	// q_exhaust_design_gap_smaller_than_5(Q78) is always 0
	public static void calculate_q_exhaust_design_gap_smaller_than_5mm(ExhaustGap exhaustGap) {
		HoleResults holeResults = exhaustGap.getResults();
		SpaceResults spaceResults = exhaustGap.getParent().getSpaceResults();
		
		double result = 0d;
		
		// Exhaust gaps and transmission openings add to the DO total as well as the space exhaust
		// sum. Neither adds to the to-outside sum.
		holeResults.set_q_exhaust_design(result);
		
		// update the sums of the space
		spaceResults.add_q_exhaust_design_DO(result);
		spaceResults.add_q_exhaust_rmr_design_sum(result);
	}
	
	@Override
	// q_exhaust_design_gap_2P = exhaust through the gap opening, without mechanical ventilation
	public void calculate_q_exhaust_design_with_2P(ExhaustGap gap) {
		HoleResults holeResults = gap.getResults();
		SpaceResults spaceResults = gap.getParent().getSpaceResults();
		double A_gap = gap.get_A_opening();
		// Mirrors the supply gap methods, using the no-mechanics exhaust formula on the opening
		// area.
		double result = NonResidentialVentilationFormula.calculate_q_exhaust_design_no_mechs(A_gap);
		holeResults.set_q_exhaust_design(result);
		spaceResults.add_q_exhaust_design_DO(result);
		spaceResults.add_q_exhaust_rmr_design_sum(result);
	}

	@Override
	// q_exhaust_design_gap_10P = exhaust through the gap opening, with mechanical ventilation
	public void calculate_q_exhaust_design_with_10P(ExhaustGap gap) {
		HoleResults holeResults = gap.getResults();
		SpaceResults spaceResults = gap.getParent().getSpaceResults();
		double A_gap = gap.get_A_opening();
		double result = NonResidentialVentilationFormula.calculate_q_exhaust_design_with_mech(A_gap);
		holeResults.set_q_exhaust_design(result);
		spaceResults.add_q_exhaust_design_DO(result);
		spaceResults.add_q_exhaust_rmr_design_sum(result);
	}
	
	@Override
	// q_exhaust_design = q_design_pa (Q5)
	public void calculate_q_exhaust_design_fixed_grating(ExhaustTransmissionOpening grating) {
		HoleResults holeResults = grating.getResults();
		SpaceResults spaceResults = grating.getParent().getSpaceResults();
		// A fixed exhaust opening takes its design flow directly from q_design_pa.
		double result = grating.get_q_design_pa();
		holeResults.set_q_exhaust_design(result);
		spaceResults.add_q_exhaust_design_DO(result);
		spaceResults.add_q_exhaust_rmr_design_sum(result);
	}

	@Override
	// not fixed: the design exhaust is 0
	public void calculate_q_exhaust_design_non_fixed_grating(ExhaustTransmissionOpening grating) {
		HoleResults holeResults = grating.getResults();
		SpaceResults spaceResults = grating.getParent().getSpaceResults();
		double result = 0d;
		holeResults.set_q_exhaust_design(result);
		spaceResults.add_q_exhaust_design_DO(result);
	}
	
	@Override
	// mechanical exhaust
	public void calculate_q_exhaust_design_mechanical(MechanicalExhaustHole exhaust){
		HoleResults holeResults = exhaust.getResults();
		SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
		// Mechanical exhaust counts towards both the total exhaust sum and the to-outside sum. It
		// is not added to the DO total.
		double result = exhaust.get_q_exhaust_design();
		
		holeResults.set_q_exhaust_design(result);
		
		spaceResults.add_q_exhaust_rmr_design_sum(result);
		spaceResults.add_q_exhaust_rmr_design_to_outside_sum(result);
	}
	
	@Override
	// q_exhaust_design = q_design_pa (Q5), the space sums get q_exhaust_grate_combi
	public void calculate_q_exhaust_design_fixed_natural_exhaust(ExhaustGrate exhaust) {
		HoleResults holeResults = exhaust.getResults();
		SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
		double resultPa = exhaust.get_q_design_pa();
		// The hole keeps q_design_pa, while the space sums receive the combined grate value.
		// calculate_q_exhaust_ducti writes a value named q_exhaust_grate_combi, so it belongs
		// before this method for the same grate.
		double result = exhaust.getExhaustGrateResults().get_q_exhaust_grate_combi();
		
		holeResults.set_q_exhaust_design(resultPa);
		
		spaceResults.add_q_exhaust_rmr_design_sum(result);
		spaceResults.add_q_exhaust_rmr_design_to_outside_sum(result);
	}

	@Override
	// not fixed: the design exhaust is 0
	public void calculate_q_exhaust_design_non_fixed_natural_exhaust(ExhaustGrate exhaust) {
		HoleResults holeResults = exhaust.getResults();
		SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
		// The zero goes to the hole, the total exhaust sum and the to-outside sum, which are the
		// same places the fixed variant writes to.
		double result = 0d;
		
		holeResults.set_q_exhaust_design(result);
		
		spaceResults.add_q_exhaust_rmr_design_sum(result);
		spaceResults.add_q_exhaust_rmr_design_to_outside_sum(result);
	}

	@Override
	// a_exhaust_ducti_min = calculated from q_exhaust_design
	public void calculate_A_exhaust_ducti_min(ExhaustGrate exhaust) {
		HoleResults exhaustResults = exhaust.getResults();
		double q_exhaust_design = exhaustResults.get_q_exhaust_design();
		// Reads the hole's stored q_exhaust_design, so one of the natural-exhaust design methods
		// must run first for this grate.
		double result = NonResidentialVentilationFormula.calculate_A_exhaust_min(q_exhaust_design);
		exhaustResults.set_A_exhaust_ducti_min(result);
	}

	@Override
	// a_exhaust_ok = a_exhaust_ducti_design compared against a_exhaust_ducti_min
	public void calculate_A_exhaust_ok(ExhaustGrate exhaust) {
		HoleResults exhaustResults = exhaust.getResults();
		double A_exhaust_design = exhaust.get_A_exhaust_ducti_design();
		// Reads the minimum written by calculate_A_exhaust_ducti_min, so that method must run
		// first. The design area comes from the input grate.
		double A_exhaust_min = exhaustResults.get_A_exhaust_ducti_min();
		boolean result = NonResidentialVentilationFormula.calculate_A_exhaust_ok(A_exhaust_design, A_exhaust_min);
		exhaustResults.set_A_exhaust_ok(result);
	}
	
	// q_supply_rmr_design_from_outside = q_supply_rmr_design_from_outside_sum,
	// the energy sector or volume gets the value combined with q_supply_rmr_min
	public static void calculate_q_supply_rmr_design_from_outside(HumanSpace space){
		SpaceResults results = space.getSpaceResults();
		double q_supply_rmr_design_from_outside = results.get_q_supply_rmr_design_from_outside_sum();
		double q_supply_rmr_min = results.get_q_supply_rmr_min();
		// Passes the space's accumulated from-outside sum and its minimum to the formula. The hole
		// methods and this space's minimum method must both have run first.
		double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design_from_outside(q_supply_rmr_design_from_outside, q_supply_rmr_min);
		// The space and the parent totals below both take the value combined with q_supply_rmr_min.
		results.set_q_supply_rmr_design_from_outside(result);
		
		// The from-outside and to-outside space methods share this routing rule. A space with an
		// energy sector adds to the sector; otherwise it adds to its volume; with neither, the
		// value stays only on the space. Sector totals reach the volume later through
		// calculate_V_supply_seci_design, so each space counts there once.
		if(space.getParentEnergySector() != null){
			EnergySectorResults energySectorResults = space.getParentEnergySector().getResultsES();
			energySectorResults.add_q_supply_seci_design_from_outside_sum(result);
		} else {
			// apparently the energy sector is not set, and therefor the volume will contain the sums
			Volume parentVolume = space.getParentVolume();
			if(parentVolume != null){
				VolumeResults volumeResults = parentVolume.getResults();
				volumeResults.add_q_supply_epu_design_sum(result);
			}
		}
	}
	
	
	// q_supply_rmr_design_from_outside = q_supply_rmr_design_from_outside_sum
	public static void calculate_q_supply_rmr_design_from_outside(NonHumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Non-human spaces take the accumulated sum as it is, without combining it with the
		// minimum.
		double result = spaceResults.get_q_supply_rmr_design_from_outside_sum();
		
		spaceResults.set_q_supply_rmr_design_from_outside(result);
		
		if(space.getParentEnergySector() != null){
			EnergySectorResults energySectorResults = space.getParentEnergySector().getResultsES();
			energySectorResults.add_q_supply_seci_design_from_outside_sum(result);
		} else {
			// apparently the energy sector is not set, and therefor the volume will contain the sums
			Volume parentVolume = space.getParentVolume();
			if(parentVolume != null){
				parentVolume.getResults().add_q_supply_epu_design_sum(result);
			}
		}
		
	}
	
	// q_supply_rmr_design_from_outside = q_supply_design_rmr
	public static void calculate_q_supply_rmr_design_from_outside(SpecialSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// A special space uses its stored design supply rather than the hole sums. The same value
		// is also written as its fresh supply.
		double result = spaceResults.get_q_supply_design_rmr();
		
		spaceResults.set_q_supply_rmr_design_from_outside(result);
		// the design supply also counts as the fresh design supply
		spaceResults.set_q_supply_rmr_design_fresh(result);
		
		if(space.getParentEnergySector() != null){
			EnergySectorResults energySectorResults = space.getParentEnergySector().getResultsES();
			energySectorResults.add_q_supply_seci_design_from_outside_sum(result);
		} else {
			// apparently the energy sector is not set, and therefor the volume will contain the sums
			Volume parentVolume = space.getParentVolume();
			if(parentVolume != null){
				VolumeResults volumeResults = parentVolume.getResults();
				volumeResults.add_q_supply_epu_design_sum(result);
			}
		}
	}
	
	// q_supply_design_rmr = q_supply_rmr_design_sum (r58)
	public static void calculate_q_supply_rmr_design_no_mechs(Space space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Uses the total of every supply hole, including the gaps and transmission openings that
		// are left out of the from-outside sum.
		double result = spaceResults.get_q_supply_rmr_design_sum();
		
		spaceResults.set_q_supply_rmr_design(result);
	}
	
	// q_supply_design_rmr = q_supply_rmr_design_from_outside (u58)
	public static void calculate_q_supply_rmr_design_mechanical_human(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		// This reads the stored from-outside value, so calculate_q_supply_rmr_design_from_outside
		// for this space must run first.
		double result = spaceResults.get_q_supply_rmr_design_from_outside();
		
		spaceResults.set_q_supply_rmr_design(result);
	}
	
	// q_supply_design_rmr = calculated from q_supply_rmr_design_fresh, q_supply_rmr_design_non_fresh and q_supply_rmr_design_sum
	public static void calculate_q_supply_rmr_design_mechanical_non_human(NonHumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double q_supply_rmr_design_non_fresh = spaceResults.get_q_supply_rmr_design_non_fresh();
		double q_supply_rmr_design_fresh = spaceResults.get_q_supply_rmr_design_fresh();
		double q_supply_rmr_design_sum = spaceResults.get_q_supply_rmr_design_sum();
		// Combines the fresh and non-fresh mechanical supplies with the total hole sum. The fresh
		// and non-fresh setters for this space's mechanical supply must run first.
		double result = NonResidentialVentilationFormula.calculate_q_supply_rmr_design(q_supply_rmr_design_fresh, q_supply_rmr_design_non_fresh, q_supply_rmr_design_sum);
		
		spaceResults.set_q_supply_rmr_design(result);
	}

	// q_supply_rmr_ok = q_supply_design_rmr compared against q_supply_rmr_min
	public static void calculate_q_supply_rmr_ok(Space space) {
		SpaceResults spaceResults = space.getSpaceResults();
		// The design value is read through get_q_supply_design_rmr; the comparison itself and the
		// boolean it yields come from the formula.
		double q_supply_rmr_design = spaceResults.get_q_supply_design_rmr();
		double q_supply_rmr_min = spaceResults.get_q_supply_rmr_min();
		boolean result = NonResidentialVentilationFormula.calculate_q_supply_rmr_ok(q_supply_rmr_design, q_supply_rmr_min);
		spaceResults.set_q_supply_rmr_ok(result);
	}
	// q_exhaust_rmr_design_to_outside = q_exhaust_rmr_design_to_outside_sum, the sum of everything that exhausts outside
	public static void calculate_q_exhaust_rmr_design_to_outside(Space space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Contains only the mechanical exhausts, the natural exhaust grates and the duct
		// contributions that call add_q_exhaust_rmr_design_to_outside_sum.
		double result = spaceResults.get_q_exhaust_rmr_design_to_outside_sum();
		
		spaceResults.set_q_exhaust_rmr_design_to_outside(result);
		
		if(space.getParentEnergySector() != null){
			EnergySectorResults energySectorResults = space.getParentEnergySector().getResultsES();
			energySectorResults.add_q_exhaust_seci_design_to_outside_sum(result);
		} else {
			// apparently the energy sector is not set, and therefor the volume will contain the sums
			Volume parentVolume = space.getParentVolume();
			if(parentVolume != null){
				VolumeResults volumeResults = parentVolume.getResults();
				volumeResults.add_q_exhaust_epu_design_sum(result);
			}
		}
	}
	
	// q_exhaust_design_rmr = q_exhaust_rmr_design_sum
	public static void calculate_q_exhaust_rmr_design_goodair(Space space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Good-air spaces count every exhaust contribution, including gaps and transmission
		// openings.
		double result = spaceResults.get_q_exhaust_rmr_design_sum();
		
		spaceResults.set_q_exhaust_rmr_design(result);
	}
	
	// q_exhaust_design_rmr = q_exhaust_rmr_design_to_outside
	public static void calculate_q_exhaust_rmr_design_badair(Space space){
		SpaceResults spaceResults = space.getSpaceResults();
		// Bad-air spaces count only exhaust to outside, so
		// calculate_q_exhaust_rmr_design_to_outside must run first for this space.
		double result = spaceResults.get_q_exhaust_rmr_design_to_outside();
		
		spaceResults.set_q_exhaust_rmr_design(result);
	}
	
	// q_exhaust_rmr_ok = q_exhaust_rmr_design compared against q_exhaust_rmr_min
	public static void calculate_q_exhaust_rmr_ok(Space space){
		SpaceResults spaceResults = space.getSpaceResults();
		double q_exhaust_rmr_design = spaceResults.get_q_exhaust_rmr_design();
		double q_exhaust_rmr_min = spaceResults.get_q_exhaust_rmr_min();
		// Needs both the design exhaust and the minimum exhaust stored. So a goodair or badair
		// method and a minimum method must precede it.
		boolean result = NonResidentialVentilationFormula.calculate_q_exhaust_rmr_ok(q_exhaust_rmr_design, q_exhaust_rmr_min);
		spaceResults.set_q_exhaust_rmr_ok(result);
	}
	
	// V_supply_seci_design (V11) = q_supply_seci_design_from_outside_sum (V4) <- for an energy sector!
	public static void calculate_V_supply_seci_design(EnergySector energySector){
		EnergySectorResults energySectorResults = energySector.getResultsES();
		// The sector must have a parent volume, because getParentVolume() is dereferenced without
		// a null check.
		VolumeResults volumeResults = energySector.getParentVolume().getResults();
		double result = energySectorResults.get_q_supply_seci_design_from_outside_sum();
		
		// For example, spaces adding 100 and 50 to this sector give 150 for both sector fields and
		// add 150 to the volume's supply sum.
		energySectorResults.set_q_supply_seci_design_from_outside(result);
		energySectorResults.set_V_supply_seci_design(result);
		volumeResults.add_q_supply_epu_design_sum(result); // add the result to the volume
	}
	
	// V_exhaust_seci_design = q_exhaust_seci_design_to_outside
	public static void calculate_V_exhaust_seci_design(EnergySector energySector){
		EnergySectorResults energySectorResults = energySector.getResultsES();
		VolumeResults volumeResults = energySector.getParentVolume().getResults();
		double result = energySectorResults.get_q_exhaust_seci_design_to_outside_sum();
		
		// Works like the supply method above, using the to-outside exhaust total the spaces added
		// to this sector.
		energySectorResults.set_q_exhaust_seci_design_to_outside(result);
		energySectorResults.set_V_exhaust_seci_design(result);
		volumeResults.add_q_exhaust_epu_design_sum(result);
	}

	// V_supply_epu_design (V12) = q_supply_epu_design_sum (V4)
	public static void calculate_q_supply_epu_design(Volume volume){
		VolumeResults volumeResults = volume.getResults();
		// Must run after every space and sector has added its share; otherwise the volume total
		// misses them.
		double result = volumeResults.get_q_supply_epu_design_sum();
		
		volumeResults.set_q_supply_epu_design(result);
	}
	
	// q_rmr_min_design_ref = same calculation as q_supply_rmr_min_design, with 22m3/h per person
	public static void calculate_q_rmr_min_design_ref(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double n_pers_calc = spaceResults.get_n_pers_calc();
		// The reference always uses 22 per person, regardless of smoking. It is stored in
		// q_rmr_min_ref, and no window-length result is applied, unlike the minimum methods.
		double Q_pers_design = 22;
		double n_pers_design = space.get_n_pers_design();
		double result = NonResidentialVentilationFormula.calculate_q_rmr_min_design(n_pers_calc, n_pers_design, Q_pers_design);
		spaceResults.set_q_rmr_min_ref(result);
	}
	
	// q_rmr_min_nodesign_ref = same calculation as q_supply_rmr_min_nodesign, with 22m3/h per person
	public static void calculate_q_rmr_min_nodesign_ref(HumanSpace space){
		SpaceResults spaceResults = space.getSpaceResults();
		double n_pers_calc = spaceResults.get_n_pers_calc();
		double Q_pers_design = 22;
		// This is the nodesign counterpart of the method above: it likewise skips the
		// window-length merge and leaves the supply and exhaust minima untouched.
		double result = NonResidentialVentilationFormula.calculate_q_rmr_min_nodesign(n_pers_calc, Q_pers_design);
		spaceResults.set_q_rmr_min_ref(result);
	}

	// q_exhaust_ducti = calculated from A_exhaust_ducti_design,
	// q_exhaust_grate_combi = q_exhaust_ducti combined with q_exhaust_design
	@Override
	public void calculate_q_exhaust_ducti(ExhaustGrate exhaust) {
		double A_exhaust_ducti_design = exhaust.get_A_exhaust_ducti_design();
		// Reads the hole's stored q_exhaust_design, so a natural-exhaust design method must
		// already have run for this grate.
		double q_exhaust_design = exhaust.getResults().get_q_exhaust_design();
		
		double q_exhaust_ducti = NonResidentialVentilationFormula.calculate_q_exhaust_ducti(A_exhaust_ducti_design);
		// q_exhaust_ducti goes to the grate-specific results, while the combined value is written
		// to the hole's general results.
		exhaust.getExhaustGrateResults().set_q_exhaust_ducti(q_exhaust_ducti);
		double q_exhaust_grate_combi = NonResidentialVentilationFormula.calculate_q_exhaust_ducti_add(q_exhaust_ducti, q_exhaust_design);
		exhaust.getResults().set_q_exhaust_grate_combi(q_exhaust_grate_combi);
		
		SpaceResults spaceResults = exhaust.getParent().getSpaceResults();
		spaceResults.add_q_exhausts_ducts(q_exhaust_grate_combi);
		
		// Only a controllable grate adds the combined value to the total exhaust sum. Every grate
		// adds it to the ducts total and to the to-outside sum.
		if (exhaust.isControlable()) {
			spaceResults.add_q_exhaust_rmr_design_sum(q_exhaust_grate_combi);
		}
		spaceResults.add_q_exhaust_rmr_design_to_outside_sum(q_exhaust_grate_combi);
	}
	
	//q_exhaust_ducts (Q11)
	public static void calculate_q_exhaust_ducts(NonResidentialSpace space) {
		// Copies the duct sum held by the non-residential results into its final field.
		double result = space.getNonResidentialResults().get_q_exhaust_ducts_sum();
		space.getNonResidentialResults().set_q_exhaust_ducts(result);
	}
	
	// q_exhaust_design_DOs (Q13)
	public static void calculate_q_exhaust_design_DOs(NonResidentialSpace space) {
		// Copies the DO sum held by the non-residential results into its final field, in the same
		// way as the duct total above.
		double result = space.getNonResidentialResults().get_q_exhaust_design_DO_sum();
		space.getNonResidentialResults().set_q_exhaust_design_DOs(result);
	}
	
}
