/*
 * Common base for the boundary types. It holds the surface-resistance table by index, the facades
 * that reference this boundary, visitor dispatch, the factor b_u and a UMax category per
 * construction type. Subclasses override get_R1, get_R2, get_b_u and selected UMax getters. A UMax
 * getter left alone prints an error to stderr, naming the construction type and the concrete
 * class, and returns null, so callers must expect null.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.results.BoundaryResults;
import com.talmerex.epb.energy.UMaxCategory;
import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;

public abstract class Boundary extends BuildingConstruction {
	/**
	 * Facades that reference this boundary, kept in a WeakBag. Adds are guarded against
	 * duplicates.
	 */
	private WeakBag parentFacades;

	public Boundary(){
		super();
		parentFacades = new WeakBag();
	}
	
	/**
	 * Indices 0 and 1 share 0.1, 2 gives 0.13, 3 gives 0.17, and any other index gives 0.0.
	 * AVRBoundary replaces this table.
	 */
	public double get_R1(int i){
		switch (i){
		case 0:
		case 1:
			return 0.1;
		case 2:
			return 0.13;
		case 3:
			return 0.17;
		}
		return 0.0;
	}

	/**
	 * By default this uses the get_R1 table. Because the call is virtual, an overridden get_R1
	 * changes this result too, unless get_R2 is itself overridden, as in OutsideBoundary,
	 * GroundBoundary and OuterBasementBoundary.
	 */
	public double get_R2(int i){
		return get_R1(i);
	}
	
	public void addParentFacade(Facade facade) {
		if (!parentFacades.contains(facade))
			parentFacades.add(facade);
	}
	
	public void removeParentFacade(Facade facade) {
		parentFacades.remove(facade);
	}
	
	/**
	 * Null unless a subclass keeps results; AORBoundary overrides this.
	 */
	public BoundaryResults getBoundaryResults(){
		return null;
	}
	
	public Iterator getParentFacadesIterator() {
		return parentFacades.iterator();
	}
	
	/**
	 * Asks the adjacent construction for its facades that border this boundary; the bag kept here
	 * is not consulted.
	 */
	public Iterator getParentFacadess(BuildingConstruction adjConstruction) {
		return adjConstruction.getFacadesAdjacentTo(this);
	}
	
	public abstract void accept(BoundaryVisitor visitor);
	
	
	public UMaxCategory getUMaxForWindow(){
		System.err.println("Invalid boundary-seperation combination: Window and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForCurtainWall(){
		System.err.println("Invalid boundary-seperation combination: CurtainWall and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForGlassBlock(){
		System.err.println("Invalid boundary-seperation combination: GlassBlock and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForOpaqueDoor(){
		System.err.println("Invalid boundary-seperation combination: Opaque Door and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForTransparantDoor(){
		System.err.println("Invalid boundary-seperation combination: Transparant Door and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForOutsideWall(){
		System.err.println("Invalid boundary-seperation combination: Outside Wall and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForInsideWall(){
		System.err.println("Invalid boundary-seperation combination: Inside Wall and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForBuriedWall(){
		System.err.println("Invalid boundary-seperation combination: Burried Wall and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForRoof(){
		System.err.println("Invalid boundary-seperation combination: Roof and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForGroundedFloor(){
		System.err.println("Invalid boundary-seperation combination: Grounded Floor and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForHeatedFloor(){
		System.err.println("Invalid boundary-seperation combination: Heated Floor and " + this.getClass().getName());
		return null;
	}
	
	public UMaxCategory getUMaxForOutsideFloor(){
		System.err.println("Invalid boundary-seperation combination: Outside Floor and " + this.getClass().getName());
		return null;
	}
	
	/**
	 * The default factor is 1.0. The basement subclasses return 0.5 or 0.8, and AORBoundary reads
	 * the value from its results.
	 */
	public double get_b_u(){
		return 1.0;
	}

}
