/*
 * Models a boundary whose b_u factor is read from its own AORResults rather than fixed, and which
 * keeps two-way links to facades, supply grates and exhaust openings: each add stores the object
 * once and points its parent AOR back here, and each single remove resets that pointer. It also
 * stores calculation settings (detailed flag, V_u, heating and cooling air tightness, supply
 * route, exhaust method, supplying volume), answers the U-max label queries that Boundary defines,
 * and ignores spaces entirely.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.adt.results.BoundaryResults;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.data.primitives.AirTightnessSetting;
import com.talmerex.epb.data.primitives.UMaxLabels;

import java.util.Iterator;
import java.util.Vector;

public class AORBoundary extends Boundary {

	private boolean detailedCalculation;

	private double V_u;

	private AirTightnessSetting airTightness_heat;

	private AirTightnessSetting airTightness_cool;

	private boolean supplyThroughAOR;

	private AORVentilationMethod exhaustMethod;

	private Volume supplyingVolume;
	
	private Vector supplies;

	/**
	 * Holds both SupplyGrate and MechanicalExhaustHole elements, so code walking getExhausts must
	 * check each element's type before casting.
	 */
	private Vector exhausts;

	private AORResults results;

	private Application application;

	/**
	 * Creates the results object up front so getBoundaryResults and get_b_u never see a null, and
	 * caches the Application singleton that getParentApplication returns.
	 */
	public AORBoundary() {
		this.application = Application.getInstance();
		this.results = new AORResults();
		this.supplies = new Vector();
		this.exhausts = new Vector();
	}

	/**
	 * Replaces Boundary's constant 1 with the heating b value held in the results, so it reflects
	 * whatever the calculation last stored there.
	 */
	public double get_b_u() {
		return this.getBoundaryResults().get_b_heating();
	}

	public boolean usesDetailedCalculation() {
		return detailedCalculation;
	}

	public void setDetailedCalculation(boolean detailedCalculation) {
		this.detailedCalculation = detailedCalculation;
	}

	public double get_V_u() {
		return V_u;
	}

	public void set_V_u(double V_u) {
		this.V_u = V_u;
	}

	public void setAirTightness_cool(AirTightnessSetting airTightness) {
		this.airTightness_cool = airTightness;
	}

	public AirTightnessSetting getAirTightness_cool() {
		return this.airTightness_cool;
	}

	public void setAirTightness_heat(AirTightnessSetting airTightness) {
		this.airTightness_heat = airTightness;
	}

	public AirTightnessSetting getAirTightness_heat() {
		return this.airTightness_heat;
	}

	/**
	 * The contains check keeps a facade from being listed twice; the parent link is set only on
	 * the first add.
	 */
	public void addFacade(Facade facade) {
		if (!this.facades.contains(facade)) {
			this.facades.add(facade);
			facade.setParentAOR(this);
		}
	}

	/**
	 * Clears the facade's parent link before removing it, even if the facade was never in the
	 * list; a null facade throws here.
	 */
	public void removeFacade(Facade facade) {
		facade.setParentAOR(null);
		this.facades.remove(facade);
	}

	public boolean isSupplyThroughAOR() {
		return supplyThroughAOR;
	}

	public void setIsSupplyThroughAOR(boolean supplyThroughAOR) {
		this.supplyThroughAOR = supplyThroughAOR;
	}

	public AORVentilationMethod getExhaustMethod() {
		return exhaustMethod;
	}

	public void setExhaustMethod(AORVentilationMethod exhaustMethod) {
		this.exhaustMethod = exhaustMethod;
	}

	public Volume getSupplyingVolume() {
		return supplyingVolume;
	}

	public void setSupplyingVolume(Volume supplyingVolume) {
		this.supplyingVolume = supplyingVolume;
	}

	/**
	 * The grate must not be null: a null passes the contains check and then fails on setParentAOR.
	 */
	public void addVentilationSupply(SupplyGrate grate) {
		if (!this.supplies.contains(grate)) {
			this.supplies.add(grate);
			grate.setParentAOR(this);
		}
	}

	public void removeVentilationSupply(SupplyGrate grate) {
		if (grate != null) {
			grate.setParentAOR(null);
			this.supplies.remove(grate);
		}
	}
	
	public Iterator getSupplies() {
		return this.supplies.iterator();
	}

	/**
	 * SupplyGrates and exhaust holes share the exhausts vector; each is added once and has its
	 * parent AOR set the same way.
	 */
	public void addVentilationExhaust(SupplyGrate grate) {
		if (!this.exhausts.contains(grate)) {
			this.exhausts.add(grate);
			grate.setParentAOR(this);
		}
	}

	public void removeVentilationExhaust(SupplyGrate grate) {
		if (grate != null) {
			grate.setParentAOR(null);
			this.exhausts.remove(grate);
		}
	}

	public void addVentilationExhaust(MechanicalExhaustHole hole) {
		if (!this.exhausts.contains(hole)) {
			this.exhausts.add(hole);
			hole.setParentAOR(this);
		}
	}
	
	public void removeVentilationExhaust(MechanicalExhaustHole hole) {
		if (hole != null) {
			hole.setParentAOR(null);
			this.exhausts.remove(hole);
		}
	}

	public Iterator getExhausts() {
		return this.exhausts.iterator();
	}

	public BoundaryResults getBoundaryResults() {
		return this.results;
	}

	/**
	 * Returns null; this boundary's figures are reachable only through getBoundaryResults.
	 */
	public BuildingConstructionResults getResults() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#accept(com.talmerex.epb.adt.input.transmission.BoundaryVisitor)
	 */
	public void accept(BoundaryVisitor visitor) {
		visitor.visitAORBoundary(this);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForWindow()
	 */
	public UMaxLabels getUMaxForWindow() {
		// The window, curtain wall, glass block, door and roof labels match OutsideBoundary; the
		// outside wall, buried wall, grounded floor and outside floor queries are not overridden
		// and fall back to Boundary's logged null.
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
		// Inside walls take the same WALL_1_2_2 label that OutsideBoundary uses for outside walls.
		return UMaxLabels.WALL_1_2_2;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForRoof()
	 */
	public UMaxLabels getUMaxForRoof() {
		return UMaxLabels.ROOF_1_2_1;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getUMaxForHeatedFloor()
	 */
	public UMaxLabels getUMaxForHeatedFloor() {
		// Heated floors take FLOOROUTSIDE_1_2_5, the label OutsideBoundary gives outside floors.
		return UMaxLabels.FLOOROUTSIDE_1_2_5;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#getParentApplication()
	 */
	public Application getParentApplication() {
		return this.application;
	}
	
	/**
	 * Spaces are ignored: both space methods accept and discard their argument.
	 */
	public void addSpace(Space space) {
		//An AORBoundary should not contain spaces.
	}

	public void removeSpace(Space space) {
		//An AORBoundary should never contain spaces.
	}

	/**
	 * Only empties the vector; unlike removeVentilationSupply, it leaves each removed grate's
	 * parent AOR pointing here, and removeVentilationExhausts does the same for exhausts.
	 */
	public void removeVentilationSupplies() {
		this.supplies.clear();
	}

	public void removeVentilationExhausts() {
		this.exhausts.clear();
	}

}
