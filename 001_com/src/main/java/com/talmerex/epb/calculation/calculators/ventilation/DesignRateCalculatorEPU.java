package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;

/**
 * Class calculating the design rate of a Space by passing it to the residential or non-residential
 * design rate calculator.
 */
public class DesignRateCalculatorEPU implements SpaceVisitor{
	
	/**
	 * One calculator per space kind, created once and reused for every space.
	 */
	private ResidentialDesignRateCalculator residentialCalculator = new ResidentialDesignRateCalculator();
	private NonResidentialDesignRateCalculatorEPU nonResidentialCalculator = new NonResidentialDesignRateCalculatorEPU();
	
	/**
	 * Calculates the design rate for the given Space.
	 * @param space the Space data to be calculated
	 */
	public void calculate(Space space){
		// The space dispatches back to visitResidentialSpace or visitNonResidentialSpace according
		// to its own type, so the right calculator is chosen without any instanceof checks.
		space.acceptVisitor(this);
	}
	
	/**
	 * Calculates the design rate for the given ResidentialSpace.
	 * @param object the ResidentialSpace data to be calculated
	 */
	@Override
	public void visitResidentialSpace(ResidentialSpace object) {
		residentialCalculator.calculate(object);
	}
	
	/**
	 * Calculates the design rate for the given NonResidentialSpace.
	 * @param object the NonResidentialSpace data to be calculated
	 */
	@Override
	public void visitNonResidentialSpace(NonResidentialSpace object) {
		nonResidentialCalculator.calculate(object);
	}

}
