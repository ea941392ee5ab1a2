/*
 * Sets a person count for each space. Human spaces get a count from
 * VentilationFlowCalculator.computePersonCount, non-human spaces get 0.0, and residential and
 * special spaces are left unchanged. visitEnergySector walks a sector's spaces and hands each one
 * to its acceptVisitor with this object as the visitor. Non-residential spaces are passed on
 * through accept to the human, non-human or special method.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.ventilation.flow.VentilationFlowCalculator;

import java.util.Iterator;

public class SpaceResultsVisitor implements NonResidentialSpaceVisitor, SpaceVisitor
{
	public void visitSpace(Space space){
		space.acceptVisitor(this);
	}
	@Override
	public void visitResidentialSpace(ResidentialSpace residentialSpace) {
		
	}

	@Override
	public void visitHumamSpace(HumanSpace humanSpace) {
		
		VentilationFlowCalculator.computePersonCount(humanSpace);
		
	}

	@Override
	public void visitNonHumanSpace(NonHumanSpace nonHumanSpace) {
		nonHumanSpace.getSpaceResults().set_n_pers_calc(0.0);
	}

	@Override
	public void visitSpecialSpace(SpecialSpace specialSpace) {
		
	}

	@Override
	public void visitNonResidentialSpace(NonResidentialSpace space) {
		space.accept(this);
	}

	public void visitEnergySector(EnergySectorEPU epu) {
		// Each element is cast to NonResidentialSpace, so any other kind in the sector's space
		// list throws ClassCastException.
		Iterator i= epu.getSpaces();
		while (i.hasNext()) visitSpace((NonResidentialSpace)i.next());
	}

}
