/*
 * Routes a space by its kind. dispatch hands this object to the space's acceptVisitor, which calls
 * the matching visit method. Residential spaces go to a SpaceDispatcher, and non-residential
 * spaces go to MinExhaustCalculator.resetMinExhaust.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;

public class SpaceDispatcher2 implements SpaceVisitor
{
	
	/**
	 * Both helpers are created once per instance and reused for every space dispatched.
	 */
	SpaceDispatcher residentialCalculator = new SpaceDispatcher();
	MinExhaustCalculator nonResidentialCalculator = new MinExhaustCalculator();
	
	public void dispatch(Space space){
		space.acceptVisitor(this);
	}
	
	@Override
	public void visitResidentialSpace(ResidentialSpace residentialSpace) {
		residentialCalculator.dispatch(residentialSpace);
	}

	@Override
	public void visitNonResidentialSpace(NonResidentialSpace nonResidentialSpace) {
		nonResidentialCalculator.resetMinExhaust(nonResidentialSpace);
	}

}
