package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.data.primitives.UMaxLabels;

/**
 * Opaque doors, inside walls, roofs and heated floors all get SEPARATION_2. Other element kinds
 * fall back to the base class, which logs an error and returns null.
 */
public class AVRBoundary extends InsideBoundary {

	/**
	 * This overload takes an int code instead of a HeatFlowDirection. Codes 0, 1 and 3 give 0.1,
	 * code 2 gives 0.13, and any other code gives 0.
	 */
	public double get_R1(int isHorizontal) {
		switch (isHorizontal) {
			case 0:
				//Facades
				return 0.1;
			case 1:
				//facades
				return 0.1;
			case 2:
				//Roofs
				return 0.13;
			case 3:
				//Grounds
				return 0.1;
			default:
				return 0;
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#accept(com.talmerex.epb.adt.input.transmission.BoundaryVisitor)
	 */
	public void accept(BoundaryVisitor visitor) {
		visitor.visitAVRBoundary(this);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForOpaqueDoor()
	 */
	public UMaxLabels getUMaxForOpaqueDoor() {
		return UMaxLabels.SEPARATION_2;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForInsideWall()
	 */
	public UMaxLabels getUMaxForInsideWall() {
		return UMaxLabels.SEPARATION_2;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForRoof()
	 */
	public UMaxLabels getUMaxForRoof() {
		return UMaxLabels.SEPARATION_2;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForHeatedFloor()
	 */
	public UMaxLabels getUMaxForHeatedFloor() {
		return UMaxLabels.SEPARATION_2;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.BuildingConstruction#addSpace(com.talmerex.epb.adt.input.residentialventilation.Space)
	 */
	public void addSpace(Space space) {
		//An AVRBoundary should never contain spaces.
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.BuildingConstruction#removeSpace(com.talmerex.epb.adt.input.residentialventilation.Space)
	 */
	public void removeSpace(Space space) {
		//An AVRBoundary should never remove spaces.
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.BuildingConstruction#getResults()
	 */
	public BuildingConstructionResults getResults() {
		// No construction results are kept; callers get null.
		return null;
	}

}
