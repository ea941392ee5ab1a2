/*
 * Inside boundary whose UMax category is SEPARATION_2 for opaque doors, inside walls, roofs and
 * heated floors. Other construction types, transparent doors included, fall back to Boundary,
 * which reports them as invalid. Its resistance table differs from the base table only at index 3.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.energy.UMaxCategory;

public class AVRBoundary extends InsideBoundary {

    public void addSpace(Space space) { }

    public void removeSpace(Space space) { }

	/**
	 * This is the base table except at index 3, which gives 0.1 instead of 0.17. Boundary.get_R2
	 * delegates to get_R1 through a virtual call, so get_R2(3) on this class also yields 0.1. An
	 * index outside 0..3 gives 0.0.
	 */
	public double get_R1(int i){
		switch(i){
			case 0:
			case 1:
				return 0.1;
			case 2:
				return 0.13;
			case 3:
				return 0.1;
		}
		return 0.0;
	}
	
	/**
	 * Routes to the AVR callback, so a visitor can tell this apart from other inside boundaries.
	 */
	public void accept(BoundaryVisitor visitor) {
		visitor.visitAVRBoundary(this);
	}

	/* ****************
	 * UMax getters
	 */
	
	public UMaxCategory getUMaxForOpaqueDoor(){
		return UMaxCategory.SEPARATION_2;
	}
	
	public UMaxCategory getUMaxForInsideWall(){
		return UMaxCategory.SEPARATION_2;
	}
	
	public UMaxCategory getUMaxForRoof(){
		return UMaxCategory.SEPARATION_2;
	}
	
	public UMaxCategory getUMaxForHeatedFloor(){
		return UMaxCategory.SEPARATION_2;
	}

	public BuildingConstructionResults getResults() {
		return null;
	}

}
