package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;
import com.talmerex.epb.options.SpaceCategory;

import java.util.Iterator;

/**
 * Class calculating the design rate of a Space.
 */
public class NonResidentialDesignRateCalculator implements NonResidentialSpaceVisitor{
	
	private NonResidentialMinRateCalculator minimumRateCalculator = new NonResidentialMinRateCalculator();
	private DesignRateFromOutsideCalculator designRateFromOutsideCalculator = new DesignRateFromOutsideCalculator();
	/**
	 * Because a ventilation is passed in, every hole here uses non-residential ventilation,
	 * whatever its parent space.
	 */
	private HoleDesignRateCalculator holeDesignRateCalculator = new HoleDesignRateCalculator(new NonResidentialVentilation());
		
	/**
	 * Calculates the design rate for the given Space.
	 * @param space the Space data to be calculated
	 */
	public void calculate(NonResidentialSpace space){
		// Special spaces skip the reset and the hole pass. Only their from-outside rate, preceded
		// by the minimum rate, is computed.
		if(space instanceof SpecialSpace){
			// Only these two categories have the supply design rate forced to zero. Other special
			// spaces keep their existing value.
			if(SpaceCategory.TRAPHAL.equals(space.getSpaceCategory()) || SpaceCategory.LAADENLOSRUIMTE.equals(space.getSpaceCategory())) {
				space.getSpaceResults().set_q_supply_rmr_design(0);
			}
			designRateFromOutsideCalculator.calculate(space);
			
		}
		else{
			// Every result this branch produces is zeroed first, so nothing from an earlier
			// calculation of the same space remains.
			space.getSpaceResults().setHasMechSupplies(false);
			space.getSpaceResults().set_q_exhaust_rmr_design(0);
			space.getSpaceResults().set_q_supply_rmr_design(0);
			space.getSpaceResults().set_q_supply_rmr_design_from_outside(0);
			space.getSpaceResults().set_q_supply_rmr_design_fresh(0);
			space.getSpaceResults().set_q_supply_rmr_design_non_fresh(0);
			space.getSpaceResults().set_A_exhaust_min(0);
			space.getSpaceResults().set_q_exhaust_ducts(0);
			space.getSpaceResults().set_q_exhaust_rmr_design_to_outside(0);
			
			// Exhaust holes are processed before supply holes. All holes are done before the space
			// totals below.
			Iterator<Hole> outlets = space.getExhausts();
			while(outlets.hasNext()){
				holeDesignRateCalculator.calculate(outlets.next());
			}
			Iterator<Hole> inlets = space.getSupplies();
			while(inlets.hasNext()){
				holeDesignRateCalculator.calculate(inlets.next());
			}
			// The space totals follow in fixed order: from-outside rate, exhaust to outside,
			// exhaust ducts, then DOs.
			designRateFromOutsideCalculator.calculate(space);
			NonResidentialVentilation.calculate_q_exhaust_rmr_design_to_outside(space);
			NonResidentialVentilation.calculate_q_exhaust_ducts(space);
			NonResidentialVentilation.calculate_q_exhaust_design_DOs(space);
			// The human or non-human steps run last, after all totals. visitSpecialSpace is empty,
			// and special spaces never reach this line.
			space.accept(this);
		}
		
		
	}
	
	/**
	 * Calculates the design rate for the given HumanSpace.
	 * @param space the HumanSpace to be calculated
	 */
	@Override
	public void visitHumanSpace(HumanSpace space) {
		NonResidentialVentilation.calculate_q_supply_rmr_design_mechanical_human(space);
		if(space.hasAirQualityBetterThenETA3()){
			NonResidentialVentilation.calculate_q_exhaust_rmr_design_goodair(space);
		}
		else{
			NonResidentialVentilation.calculate_q_exhaust_rmr_design_badair(space);
		}
			
	}
	
	/**
	 * Calculates the design rate for the given NonHumanSpace.
	 * @param space the NonHumanSpace data to be calculated
	 */
	@Override
	public void visitNonHumanSpace(NonHumanSpace space) {
		NonResidentialVentilation.calculate_q_supply_rmr_design_mechanical_non_human(space);
			
		// A non-human space chooses its formula by bathroom, with a bathroom taking bad air. Human
		// spaces choose by air quality instead.
		if(space.hasBathroom()){
			NonResidentialVentilation.calculate_q_exhaust_rmr_design_badair(space);
		}
		else{
			NonResidentialVentilation.calculate_q_exhaust_rmr_design_goodair(space);
		}
		
	}
	
	/**
	 * SpecialSpaces are not calculated in this manner.
	 * @param object the SpecialSpace data to be calculated
	 */
	@Override
	public void visitSpecialSpace(SpecialSpace object) {
	}

	/**
	 * Class calculating the design rate from outside capacity of a space, used to absorb the double calls to 
	 * such a procedure within this class.
	 */
	class DesignRateFromOutsideCalculator implements NonResidentialSpaceVisitor{
		
		/**
		 * Calculates the design rate from outside capacity for the given NonResidentialSpace.
		 * @param space The NonResidentialSpace data to be calculated
		 */
		public void calculate(NonResidentialSpace space){
			// The minimum rate is always computed before the from-outside rate, for every kind of
			// space. This inner class uses the enclosing calculator's minimumRateCalculator.
			minimumRateCalculator.calculate(space);
			space.accept(this);
		}
		
		/**
		 * Calculates the design rate from outside capacity for the given HumanSpace.
		 * @param space The HumanSpace data to be calculated
		 */
		@Override
		public void visitHumanSpace(HumanSpace space) {
			NonResidentialVentilation.calculate_q_supply_rmr_design_from_outside(space);
		}

		/**
		 * Calculates the design rate from outside capacity for the given NonHumanSpace.
		 * @param space The NonHumanSpace data to be calculated
		 */
		@Override
		public void visitNonHumanSpace(NonHumanSpace space) {
			NonResidentialVentilation.calculate_q_supply_rmr_design_from_outside(space);
		}

		/**
		 * Calculates the design rate from outside capacity for the given SpecialSpace.
		 * @param space The SpecialSpace data to be calculated
		 */
		@Override
		public void visitSpecialSpace(SpecialSpace space) {
			// All three space kinds use the same from-outside call.
			NonResidentialVentilation.calculate_q_supply_rmr_design_from_outside(space);
		}
	}
}
