/*
 * Base for the basement variants, which differ only in their b_u value; all of them reach visitors
 * through visitOuterBasementBoundary, so a visitor tells them apart by b_u rather than by
 * dispatch. It restores R2 to the direction-based R1 and remaps the inside wall and heated floor
 * labels.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.HeatFlowDirection;
import com.talmerex.epb.data.primitives.UMaxLabels;

public abstract class OuterBasementBoundary extends OutsideBoundary{
	
	/**
	 * (Non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#get_R2(com.talmerex.epb.adt.input.HeatFlowDirection)
	 */
	public double get_R2(HeatFlowDirection heatFlowDirection) {
		// Overrides OutsideBoundary's fixed 0.04, so a HORIZONTAL flow gives 0.13 for both R1 and
		// R2.
		return this.get_R1(heatFlowDirection);
	}

	/**
	 * (Non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#accept(com.talmerex.epb.adt.input.transmission.BoundaryVisitor)
	 */
	public void accept(BoundaryVisitor visitor) {
		visitor.visitOuterBasementBoundary(this);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForWindow()
	 */
	public UMaxLabels getUMaxForWindow() {
		return UMaxLabels.WINDOW_1_1;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForCurtainWall()
	 */
	public UMaxLabels getUMaxForCurtainWall() {
		return UMaxLabels.CURTAINWALL_1_4;
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForGlassBlock()
	 */
	public UMaxLabels getUMaxForGlassBlock() {
		return UMaxLabels.GLASSBLOCK_1_5;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForOpaqueDoor()
	 */
	public UMaxLabels getUMaxForOpaqueDoor() {
		return UMaxLabels.DOOR_1_3;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForTransparantDoor()
	 */
	public UMaxLabels getUMaxForTransparantDoor() {
		return UMaxLabels.DOOR_1_3;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForInsideWall()
	 */
	public UMaxLabels getUMaxForInsideWall() {
		// OutsideBoundary leaves inside walls to Boundary's logged null; here they get the
		// basement wall label.
		return UMaxLabels.WALLBASEMENT_1_2_4;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForHeatedFloor()
	 */
	public UMaxLabels getUMaxForHeatedFloor() {
		// Heated floors use the ground floor label; roof, outside wall and outside floor labels
		// still come from OutsideBoundary.
		return UMaxLabels.FLOORGROUND_1_2_6;
	}

}
