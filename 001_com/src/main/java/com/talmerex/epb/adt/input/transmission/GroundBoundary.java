/*
 * Outside boundary for ground contact: R2 is 0 for every direction, facade calls do nothing,
 * visitors get visitGroundBoundary, and it adds labels for buried walls and grounded floors to
 * those inherited from OutsideBoundary.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.HeatFlowDirection;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class GroundBoundary extends OutsideBoundary {

	public double get_R2(HeatFlowDirection heatFlowDirection) {
		return 0;
	}
	
	public void addFacade(Facade facade) {
	}

	public void removeFacade(Facade facade) {
	}

	public void accept(BoundaryVisitor visitor){
		visitor.visitGroundBoundary(this);
	}

	public UMaxLabels getUMaxForBuriedWall() {
		return UMaxLabels.WALLGROUND_1_2_3;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForGroundedFloor()
	 */
	public UMaxLabels getUMaxForGroundedFloor() {
		return UMaxLabels.FLOORGROUND_1_2_6;
	}

}
