/*
 * Writes the per-person area result of residential spaces by double dispatch: dispatch hands the
 * space to its own acceptVisitor, which calls back the matching visit method. Human spaces take
 * the surface area of their type, non-human spaces get zero, residential and special spaces are
 * left unchanged, and non-residential spaces are passed on through their own accept.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;

/**
 * Sets the area per person of a space, in the form of a space visitor
 */
public class OccupancyVisitor implements NonResidentialSpaceVisitor, SpaceVisitor {

	public void dispatch(Space space) {
		space.acceptVisitor(this);
	}
	
	public void visitNonResidentialSpace(NonResidentialSpace space) {
		space.accept(this);
	}

	public void visitResidentialSpace(ResidentialSpace space) {}

	public void visitHumanSpace(HumanSpace space) {
		// The area comes from the space's type, so every human space of one type gets the same
		// value.
		space.getSpaceResults().set_A_pers(space.getType().getSurfaceArea());
	}

	public void visitNonHumanSpace(NonHumanSpace space) {
		space.getSpaceResults().set_A_pers(0);
	}

	public void visitSpecialSpace(SpecialSpace space) {}
}
