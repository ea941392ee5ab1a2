package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.ExhaustTransmissionOpening;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.HoleVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGap;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyTranmsissionOpening;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.calculation.adtcommunication.aorventilation.AORVentilation;
import com.talmerex.epb.calculation.adtcommunication.ventilation.HygienicVentilation;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;
import com.talmerex.epb.calculation.adtcommunication.ventilation.residentialventilation.ResidentialVentilation;

/**
 * Class calculating the design rate of a Hole.
 */
public class HoleDesignRateCalculator implements HoleVisitor, SpaceVisitor{
	
	/**
	 * These three are created once per calculator. They are used only when the no-argument
	 * constructor set useDefault.
	 */
	private HygienicVentilation residentialHygienicVentilation = new ResidentialVentilation();
	private HygienicVentilation nonResidentialHygienicVentilation = new NonResidentialVentilation();
	private AORVentilation aorVentilation = new AORVentilation();
	
	/**
	 * This is the ventilation applied to the current hole. With useDefault it is chosen again
	 * before every hole, so one instance changes state per hole and should not be shared between
	 * threads.
	 */
	private HygienicVentilation hygienicVentilation;
	private boolean useDefault = true;
	
	/**
	 * Creates a new HoleDesignRateCalculator with the default HygienicVentilations.
	 */
	public HoleDesignRateCalculator(){
		// With this constructor each hole selects its own ventilation. A residential or
		// non-residential parent space selects the matching one, and a hole without a parent uses
		// the AOR ventilation.
		useDefault = true;
	}
	
	/**
	 * Creates a new HoleDesignRateCalculator with the given HygienicVentilation.
	 * The given hygienicVentilation is used for the calculation concerning the given Holes.
	 * @param hygienicVentilation the ventilation to be used for the calculation
	 */
	public HoleDesignRateCalculator(HygienicVentilation hygienicVentilation){
		this.hygienicVentilation = hygienicVentilation;
		// The given ventilation is used for every hole, and the parent space is never consulted.
		useDefault = false;
	}
	
	/**
	 * Calculates the design rate for the given Hole.
	 * @param hole the Hole data to be calculated
	 */
	public void calculate(Hole hole){
		if(useDefault){
			if (hole.getParent() != null) {
				// The parent calls back visitResidentialSpace or visitNonResidentialSpace. These
				// only set hygienicVentilation before the hole itself is visited below.
				hole.getParent().acceptVisitor(this);
			}
			else{
				// A hole without a parent space always uses the AOR ventilation.
				hygienicVentilation = aorVentilation;
			}
		}
		// This must stay after the selection above, because every hole visit method calls into
		// whatever hygienicVentilation now holds.
		hole.acceptVisitor(this);
	}

	/**
	 * Calculates the design rate for the given MechanicalExhaustHole.
	 * @param hole the MechanicalExhaustHole data to be calculated
	 */
	@Override
	public void visitMechanicalExhaustHole(MechanicalExhaustHole hole) {
		hygienicVentilation.calculate_q_exhaust_design_mechanical(hole);
	}

	/**
	 * Calculates the design rate for the given ExhaustGrate.
	 * @param grate the ExhaustGrate data to be calculated
	 */
	@Override
	public void visitExhaustGrate(ExhaustGrate grate) {
		// A controlable grate takes the fixed natural exhaust variant. Any other grate takes the
		// non-fixed one.
		if(grate.isControlable()){
			hygienicVentilation.calculate_q_exhaust_design_fixed_natural_exhaust(grate);
		}
		else{
			hygienicVentilation.calculate_q_exhaust_design_non_fixed_natural_exhaust(grate);
		}
		// These three steps run for every exhaust grate, after its design rate, in this order.
		hygienicVentilation.calculate_A_exhaust_ducti_min(grate);
		hygienicVentilation.calculate_A_exhaust_ok(grate);
		hygienicVentilation.calculate_q_exhaust_ducti(grate);
	}

	/**
	 * Calculates the design rate for the given ExhaustGap.
	 * @param gap the ExhaustGap data to be calculated
	 */
	@Override
	public void visitExhaustGap(ExhaustGap gap) {
		// The flag selects the 10P variant. When it is false, the 2P variant is used.
		if(gap.isRateCalculatedWith10P()){
			hygienicVentilation.calculate_q_exhaust_design_with_10P(gap);
		}
		else{
			hygienicVentilation.calculate_q_exhaust_design_with_2P(gap);
		}
	}

	/**
	 * Calculates the design rate for the given ExhaustTransmissionOpening.
	 * @param opening the ExhaustTransmissionOpening data to be calculated
	 */
	@Override
	public void visitExhaustTransmissionOpening(ExhaustTransmissionOpening opening) {
		// The choice depends only on isFixed.
		if(opening.isFixed()){
			hygienicVentilation.calculate_q_exhaust_design_fixed_grating(opening);
		}
		else{
			hygienicVentilation.calculate_q_exhaust_design_non_fixed_grating(opening);
		}
	}

	/**
	 * Calculates the design rate for the given MechanicalSupplyHole.
	 * @param hole the MechanicalSupplyHole data to be calculated
	 */
	@Override
	public void visitMechanicalSupplyHole(MechanicalSupplyHole hole) {
		// All three steps run for every mechanical supply hole, in this order.
		hygienicVentilation.calculate_q_rmr_design_fresh(hole);
		hygienicVentilation.calculate_q_rmr_desing_non_fresh(hole);
		hygienicVentilation.calculate_has_mechs(hole);
	}

	/**
	 * Calculates the design rate for the given SupplyGrate.
	 * @param grate the SupplyGrate data to be calculated
	 */
	@Override
	public void visitSupplyGrate(SupplyGrate grate) {
		if(grate.isControlable()){
			// isLineGrate is consulted only for controlable grates. A non-controlable grate always
			// takes the non-fixed variant.
			if(grate.isLineGrate()){
				hygienicVentilation.calculate_q_supply_design_fixed_linegrating_supply(grate);
			}
			else{
				hygienicVentilation.calculate_q_supply_design_fixed_natural_supply(grate);
			}
		}
		else{
			hygienicVentilation.calculate_q_supply_design_non_fixed_natural_supply(grate);
		}
	}

	/**
	 * Calculates the design rate for the given SupplyGap.
	 * @param gap the SupplyGap data to be calculated
	 */
	@Override
	public void visitSupplyGap(SupplyGap gap) {
		// As for exhaust gaps, the 2P variant is used whenever the 10P flag is false.
		if(gap.isRateCalculatedWith10P()){
			hygienicVentilation.calculate_q_supply_design_with_10P(gap);
		}
		else{
			hygienicVentilation.calculate_q_supply_design_with_2P(gap);
		}
		
	}

	/**
	 * Calculates the design rate for the given SupplyTranmsissionOpening.
	 * @param opening the SupplyTranmsissionOpening data to be calculated
	 */
	@Override
	public void visitSupplyTranmsissionOpening(SupplyTranmsissionOpening opening) {
		if(opening.isFixed()){
			hygienicVentilation.calculate_q_supply_design_fixed_grating(opening);
		}
		else{
			hygienicVentilation.calculate_q_supply_design_non_fixed_grating(opening);
		}
		
	}

	/**
	 * Selects the residential ventilation for holes of the given ResidentialSpace.
	 * @param object the ResidentialSpace owning the hole
	 */
	@Override
	public void visitResidentialSpace(ResidentialSpace object) {
		// This only selects the ventilation and does no calculation itself.
		this.hygienicVentilation = residentialHygienicVentilation;
		
	}

	/**
	 * Selects the non-residential ventilation for holes of the given NonResidentialSpace.
	 * @param object the NonResidentialSpace owning the hole
	 */
	@Override
	public void visitNonResidentialSpace(NonResidentialSpace object) {
		this.hygienicVentilation = nonResidentialHygienicVentilation;
		
	}
	
}
