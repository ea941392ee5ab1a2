package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandMechMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandROMethod;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.calculation.adtcommunication.fines.VentilationFines;

/**
 * Class calculating the combi ventilation rate of a Space.
 */
public class NonResidentialCombiCalculator implements NonResidentialVentMethodVisitor{
	/**
	 * Holds the space of the current calculate call, because the visit methods receive only the
	 * exhaust method. It is overwritten on every call, so one instance should not serve concurrent
	 * calls.
	 */
	private Space space;
	
	/**
	 * Calculates combi ventilation rate for the given Space.
	 * @param space the Space data to be calculated
	 */
	public void calculate(NonResidentialSpace space){
		this.space = space;
		// Only the exhaust method decides the branch. The visit methods ignore their argument
		// except through its type.
		space.getExhaustMethod().accept(this);
	}
	
	/**
	 * Calculates combi ventilation rate for the space associated with this Calculator.
	 * @param method the exhaust method of the space
	 */
	@Override
	public void visitMechMethod(MechMethod method) {
		// Mech, DO and DO-and-Mech methods all use the mechanical combi rate. RO and DO-and-RO
		// methods use the grate rate.
		calculateCombiMechanical(space);
	}

	/**
	 * Calculates combi ventilation rate for the space associated with this Calculator.
	 * @param method the exhaust method of the space
	 */
	@Override
	public void visitROMethod(ROMethod method) {
		calculateCombiGrates(space);
	}

	/**
	 * Calculates combi ventilation rate for the space associated with this Calculator.
	 * @param method the exhaust method of the space
	 */
	@Override
	public void visitDOMethod(DOMethod method) {
		calculateCombiMechanical(space);
	}

	/**
	 * Calculates combi ventilation rate for the space associated with this Calculator.
	 * @param method the exhaust method of the space
	 */	
	@Override
	public void visitDOandMechMethod(DOandMechMethod method) {
		calculateCombiMechanical(space);
	}

	/**
	 * Calculates combi ventilation rate for the space associated with this Calculator.
	 * @param method the exhaust method of the space
	 */	
	@Override
	public void visitDOandROMethod(DOandROMethod method) {
		calculateCombiGrates(space);
	}
	
	/**
	 * Calculates combi ventilation rate for the given Space.
	 * @param space the Space data to be calculated
	 */
	private void calculateCombiMechanical(Space space){
		VentilationFines.calculate_q_exhaust_rmr_combi_mechanical(space);
	}
	
	/**
	 * Calculates combi ventilation rate for the given Space.
	 * @param space the Space data to be calculated
	 */
	private void calculateCombiGrates(Space space){
		// Air quality better than ETA3 selects the good-air formula. Every other case takes the
		// bad-air one.
		if(space.hasAirQualityBetterThenETA3()){
			VentilationFines.calculate_q_exhaust_rmr_combi_grates_goodair(space);
		}
		else{
			VentilationFines.calculate_q_exhaust_rmr_combi_grates_badair(space);
		}
	}

}
