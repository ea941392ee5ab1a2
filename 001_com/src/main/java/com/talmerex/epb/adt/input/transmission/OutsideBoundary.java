/*
 * Boundary to the open air: R2 is 0.04 whatever the direction while R1 stays direction-based,
 * facade and space calls do nothing, and getResults returns null. It overrides the labels for
 * windows, curtain walls, glass blocks, outside walls, roofs, outside floors and both door kinds;
 * inside walls, buried walls, grounded floors and heated floors still reach Boundary's logged
 * null.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.HeatFlowDirection;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.data.primitives.UMaxLabels;

/**
 * This class represents a <code>Boundary</code> of a <code>ThermalBuildingConstruction</code> instance
 * which borders the outside (open air).
 */
public class OutsideBoundary extends Boundary {

	/**
	 * Example: a HORIZONTAL flow gives R1 0.13 from Boundary but R2 0.04 here.
	 */
	public double get_R2(HeatFlowDirection heatFlowDirection) {
		return 0.04;
	}

	public void addFacade(Facade facade) {

	}

	public void removeFacade(Facade facade) {

	}
	
	/**
	 * GroundBoundary and OuterBasementBoundary override this, so they do not reach
	 * visitOutsideBoundary.
	 */
	public void accept(BoundaryVisitor visitor) {
		visitor.visitOutsideBoundary(this);
	}

	public UMaxLabels getUMaxForWindow() {
		return UMaxLabels.WINDOW_1_1;
	}
	
	public UMaxLabels getUMaxForCurtainWall() {
		return UMaxLabels.CURTAINWALL_1_4;
	}
	public UMaxLabels getUMaxForGlassBlock() {
		return UMaxLabels.GLASSBLOCK_1_5;
	}

	public UMaxLabels getUMaxForOutsideWall() {
		return UMaxLabels.WALL_1_2_2;
	}

	public UMaxLabels getUMaxForRoof() {
		return UMaxLabels.ROOF_1_2_1;
	}

	public UMaxLabels getUMaxForOutsideFloor() {
		return UMaxLabels.FLOOROUTSIDE_1_2_5;
	}

	
	public UMaxLabels getUMaxForOpaqueDoor() {
		return UMaxLabels.DOOR_1_3;
	}
	
	public UMaxLabels getUMaxForTransparantDoor() {
		return UMaxLabels.DOOR_1_3;
	}

	public void addSpace(Space space) {
		//Outside boundaries should never contain spaces.
	}

	public void removeSpace(Space space) {
		//Outside boundaries should never contain spaces.
	}

	public BuildingConstructionResults getResults() {
		return null;
	}
}
