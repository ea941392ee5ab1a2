/*
 * Supplies the defaults that every temperature boundary of a building construction inherits:
 * surface resistances chosen by heat flow direction, a b_u factor of 1, a duplicate-free bag of
 * parent facades, and a set of U-max label queries. Each label query logs an error and returns
 * null unless a subclass overrides it for a construction type it supports, so callers must handle
 * null for unsupported combinations.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.HeatFlowDirection;
import com.talmerex.epb.adt.results.BoundaryResults;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This abstract class represents the temperature boundary condition of a <code>BuildingConstruction</code>.
 */
public abstract class Boundary extends BuildingConstruction {
	
	public static Logger logger = Logger.getLogger(Boundary.class.getName());
	
	private WeakBag parentFacades;
	
	public Boundary() {
		this.parentFacades = new WeakBag();
	}
	
	/**
	 * Example: UPWARD gives 0.10, HORIZONTAL 0.13 and DOWNWARD 0.17; any other value, including
	 * null, gives 0.
	 */
	public double get_R1(HeatFlowDirection heatFlowDirection) {
		if (heatFlowDirection == HeatFlowDirection.UPWARD) {
			return 0.10;
		} else if (heatFlowDirection == HeatFlowDirection.HORIZONTAL) {
			return 0.13;
		} else if (heatFlowDirection == HeatFlowDirection.DOWNWARD) {
			return 0.17;
		} else {
			return 0;
		}
		}
	
	/**
	 * Defaults to R1 for the same direction, so HORIZONTAL gives 0.13; OutsideBoundary,
	 * GroundBoundary and OuterBasementBoundary override this.
	 */
	public double get_R2(HeatFlowDirection heatFlowDirection) {
		return this.get_R1(heatFlowDirection);
	}

	/**
	 * Subclasses such as the outer basement boundaries and AORBoundary replace this constant.
	 */
	public double get_b_u() {
		return 1;
	}
	
	/**
	 * The contains check keeps each facade in the bag at most once.
	 */
	public void addParentFacade(Facade parentFacade) {
		if(!this.parentFacades.contains(parentFacade))
		{
			this.parentFacades.add(parentFacade);
		}
	}
	
	public void removeParentFacade(Facade parentFacade) {
		this.parentFacades.remove(parentFacade);
	}
	
	/**
	 * Null unless overridden; AORBoundary returns its AORResults here.
	 */
	public BoundaryResults getBoundaryResults() {
		return null;
	}

	public Iterator<Facade> getParentFacadesIterator() {
		return this.parentFacades.iterator();
	}
	
	/**
	 * Unlike getParentFacadesIterator, this ignores the bag and asks the given construction for
	 * its facades adjacent to this boundary.
	 */
	public Iterator<Facade> getParentFacadess(BuildingConstruction bc){
		return bc.getFacadesAdjacentTo(this);
	}

	/**
	 * This methods accepts as <code>BoundaryVisitor</code> implementing object.
	 * @param visitor The visiting object.
	 */
	public abstract void accept(BoundaryVisitor visitor);
	
	/**
	 * Each getUMaxFor method below is the fallback for an unsupported construction type: it logs
	 * the concrete class name and returns null.
	 */
	public UMaxLabels getUMaxForWindow() {
		logger.error("Invalid boundary-seperation combination: Window and "+this.getClass().getName());
		return null;
	}
	
	public UMaxLabels getUMaxForCurtainWall() {
		logger.error("Invalid boundary-seperation combination: CurtainWall and "+this.getClass().getName());
		return null;
	}
	
	public UMaxLabels getUMaxForGlassBlock() {
		logger.error("Invalid boundary-seperation combination: GlassBlock and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForOpaqueDoor() {
		logger.error("Invalid boundary-seperation combination: Opaque Door and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForTransparantDoor() {
		logger.error("Invalid boundary-seperation combination: Transparant Door and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForOutsideWall() {
		logger.error("Invalid boundary-seperation combination: Outside Wall and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForInsideWall() {
		logger.error("Invalid boundary-seperation combination: Inside Wall and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForBuriedWall() {
		logger.error("Invalid boundary-seperation combination: Burried Wall and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForRoof() {
		logger.error("Invalid boundary-seperation combination: Roof and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForGroundedFloor() {
		logger.error("Invalid boundary-seperation combination: Grounded Floor and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForHeatedFloor() {
		logger.error("Invalid boundary-seperation combination: Heated Floor and "+this.getClass().getName());
		return null;
	}

	public UMaxLabels getUMaxForOutsideFloor() {
		logger.error("Invalid boundary-seperation combination: Outside Floor and "+this.getClass().getName());
		return null;
	}

}
