package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;

import java.util.Iterator;

/**
 * Class calculating the minimum occupation of a Space.
 */
public class MinOccupationCalculator implements NonResidentialSpaceVisitor, SpaceVisitor{

	/**
	 * Calculates the minimum occupation for the given Space.
	 * @param space the Space data to be calculated
	 */
	public void calculate(Space space){
		// The space dispatches back to visitResidentialSpace or visitNonResidentialSpace by its
		// type.
		space.acceptVisitor(this);
	}
	
	/**
	 * Residential spaces are not calculated.
	 * @param object the ResidentialSpace data to be calculated
	 */
	@Override
	public void visitResidentialSpace(ResidentialSpace object) {
		
	}
	
	/**
	 * Calculates the minimum occupation for the given NonResidentialSpace.
	 * @param object the NonResidentialSpace data to be calculated
	 */
	@Override
	public void visitNonResidentialSpace(NonResidentialSpace object) {
		// A second dispatch, through NonResidentialSpaceVisitor, reaches visitHumanSpace,
		// visitNonHumanSpace or visitSpecialSpace.
		object.accept(this);
	}

	/**
	 * Calculates the minimum occupation for the given HumanSpace.
	 * @param space the HumanSpace data to be calculated
	 */
	@Override
	public void visitHumanSpace(HumanSpace space) {
		// Only human spaces get a computed occupation. Residential and special spaces keep
		// whatever n_pers_calc they already had.
		NonResidentialVentilation.calculate_n_pers_calc(space);
	}

	/**
	 * Calculates the minimum occupation for the given NonHumanSpace.
	 * @param space the NonHumanSpace data to be calculated
	 */
	@Override
	public void visitNonHumanSpace(NonHumanSpace space) {
		// Non-human spaces are explicitly set to zero persons rather than being left untouched.
		space.getSpaceResults().set_n_pers_calc(0);
	}

	/**
	 * Special spaces are not calculated.
	 * @param space the SpecialSpace to be calculated
	 */
	@Override
	public void visitSpecialSpace(SpecialSpace space) {
		
	}
	
	/**
	 * Calculates the minimum occupation for all Spaces in the given EnergySectorEPU.
	 * @param energySector the EnergySectorEPU data to be calculated
	 */
	public void calculate(EnergySectorEPU energySector){
		// Every space of the sector is cast to NonResidentialSpace. A space of any other type
		// throws ClassCastException here.
		Iterator spaces = energySector.getSpaces();
		while(spaces.hasNext()){
			calculate((NonResidentialSpace) spaces.next());
		}
	}

}
