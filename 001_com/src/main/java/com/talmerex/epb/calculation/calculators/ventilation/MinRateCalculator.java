package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;

/**
 * Class calculating the minimum capacity rate of a Space by moving the Space into the minimum rate 
 * calculation visitors.
 */
public class MinRateCalculator implements SpaceVisitor{
	
	/**
	 * These are created once per calculator and reused for every space.
	 */
	ResidentialMinRateCalculator residentialCalculator = new ResidentialMinRateCalculator();
	NonResidentialMinRateCalculator nonResidentialCalculator = new NonResidentialMinRateCalculator();
	
	/**
	 * Calculates minimum capacity rate of the given Space.
	 * @param space the Space data to be calculated
	 */
	public void calculate(Space space){
		// The space dispatches back to visitResidentialSpace or visitNonResidentialSpace according
		// to its type.
		space.acceptVisitor(this);
	}

	/**
	 * Calculates minimum capacity rate of the given ResidentialSpace.
	 * @param space the ResidentialSpace data to be calculated
	 */
	@Override
	public void visitResidentialSpace(ResidentialSpace space) {
		residentialCalculator.calculate(space);
	}

	/**
	 * Calculates minimum capacity rate of the given NonResidentialSpace.
	 * @param space the NonResidentialSpace data to be calculated
	 */
	@Override
	public void visitNonResidentialSpace(NonResidentialSpace space) {
		nonResidentialCalculator.calculate(space);	
	}
}
