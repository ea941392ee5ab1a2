/*
 * Sets the person area A_pers of a space with a two-step visitor dispatch. calculate passes this
 * visitor to the space, and a non-residential space passes it on once more through its own accept.
 * Human spaces take A_pers from their type's surface area, and non-human spaces get zero.
 * Residential and special spaces are left unchanged.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;

/**
 * Implements both visitor interfaces so that a single instance can serve the first dispatch and
 * the second one.
 */
public class SpaceDesignSurfaceCalculator implements NonResidentialSpaceVisitor, SpaceVisitor{

	public SpaceDesignSurfaceCalculator(){
		
	}
	
	public void calculate(Space space){
		
		// Leaves the choice of visit method to the space's runtime type.
		space.acceptVisitor(this);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor#visitResidentialSpace(com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace)
	 */
	public void visitResidentialSpace(ResidentialSpace space) {
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor#visitNonResidentialSpace(com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace)
	 */
	public void visitNonResidentialSpace(NonResidentialSpace space) {
	
		// Second dispatch: the non-residential space calls back into this same visitor.
		space.accept(this);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor#visitHumanSpace(com.talmerex.epb.adt.input.residentialventilation.HumanSpace)
	 */
	public void visitHumanSpace(HumanSpace space) {

		// A type surface area of 12.0 gives A_pers = 12.0.
		space.getSpaceResults().set_A_pers(space.getType().getSurfaceArea());
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor#visitNonHumanSpace(com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace)
	 */
	public void visitNonHumanSpace(NonHumanSpace space) {

		// Always writes zero, replacing any value held before.
		space.getSpaceResults().set_A_pers(0D);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor#visitSpecialSpace(com.talmerex.epb.adt.input.residentialventilation.SpecialSpace)
	 */
	public void visitSpecialSpace(SpecialSpace space) {
	}
}
