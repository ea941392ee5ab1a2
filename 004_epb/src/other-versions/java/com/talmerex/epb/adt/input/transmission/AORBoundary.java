/*
 * An AOR boundary that carries its own ventilation inputs: V_u, airtightness levels for heating
 * and cooling, an exhaust method, a supplying volume, and the grates and exhaust holes attached to
 * it. The add and remove methods keep both sides of each link in step by setting or clearing the
 * child's parent AOR. Its b_u is read from the AORResults it creates, not fixed as in the other
 * boundaries. It also answers UMax categories for more construction types than the base class
 * does.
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
import com.talmerex.epb.energy.AirTightnessLevel;
import com.talmerex.epb.energy.UMaxCategory;

import java.util.Iterator;
import java.util.Vector;

public class AORBoundary extends Boundary { 

	private boolean	detailedCalculation;

    private double volumeU;
    
    private double airflowRate;
    
	private AirTightnessLevel airTightnessHeat;
	private AirTightnessLevel airTightnessCool;

	private boolean supplyThroughAOR;
	private AORVentilationMethod exhaustMethod;
	private Volume supplyingVolume;
	
	private Vector supplies;
	private Vector exhausts;
	
	private AORResults results;
	/**
	 * Bound once at construction from Application.getInstance(); getParentApplication returns this
	 * stored reference.
	 */
	private Application parentApplication = Application.getInstance();

	/**
	 * results is created here, so get_b_u and getBoundaryResults can use it without a null check.
	 */
	public AORBoundary() {
		results = new AORResults();
		supplies = new Vector();
		exhausts = new Vector();
	}

	/**
	 * b_u here is the heating value last stored in the AORResults, so it changes with the results,
	 * unlike the constant factors of the other boundary classes.
	 */
	public double get_b_u(){
		return this.getBoundaryResults().get_b_heating();
	}
	
	public boolean usesDetailedCalculation() {
		return detailedCalculation;
	}

	public void setDetailedCalculation(boolean calculateDetailed) {
		this.detailedCalculation = calculateDetailed;
	}

	public double get_V_u() {
		return volumeU;
	}

	public void set_V_u(double airflowValue) {
		this.volumeU = airflowValue; 
	}
	
	public void setAirTightness_cool(AirTightnessLevel level){
		airTightnessCool = level;
	}
	
	public AirTightnessLevel getAirTightness_cool(){
		return airTightnessCool;
	}
	
	public void setAirTightness_heat(AirTightnessLevel level){
		airTightnessHeat = level;
	}
	
	public AirTightnessLevel getAirTightness_heat(){
		return airTightnessHeat;
	}
	
	/**
	 * facades is inherited, not declared here. A facade already present is ignored, and a new one
	 * is pointed back at this AOR so the link runs both ways.
	 */
	public void addFacade(Facade facade) {
		if (!facades.contains(facade)) {
			facades.add(facade);
			facade.setParentAOR(this);
		}
	}
	
	/**
	 * The back-reference is cleared even when the facade was not in the list.
	 */
	public void removeFacade(Facade facade) {
		facade.setParentAOR(null);
		facades.remove(facade);
	}

	public boolean isSupplyThroughAOR() {
		return this.supplyThroughAOR;
	}

	public void setIsSupplyThroughAOR(boolean isAvailable) {
		this.supplyThroughAOR = isAvailable;
	}

	public AORVentilationMethod getExhaustMethod() {
		return this.exhaustMethod;
	}

	public void setExhaustMethod(AORVentilationMethod method) {
		this.exhaustMethod = method;
	}

	public Volume getSupplyingVolume() {
		return this.supplyingVolume;
	}

	public void setSupplyingVolume(Volume vol) {
		this.supplyingVolume = vol;
	}
	
	/**
	 * Duplicates are skipped using Vector.contains, which compares with equals.
	 */
	public void addVentilationSupply(SupplyGrate grate) {
		if (!supplies.contains(grate)) {
			supplies.add(grate);
			grate.setParentAOR(this);
		}
	}

	/**
	 * A null grate is ignored. A grate not in the list still has its parent cleared.
	 */
	public void removeVentilationSupply(SupplyGrate grate) {
		if (grate != null) {
			grate.setParentAOR(null);
			supplies.remove(grate);
		}
	}

	public Iterator getSupplies() {
		return supplies.iterator();
	}

	/**
	 * Exhausts hold both SupplyGrate and MechanicalExhaustHole objects in one untyped Vector, so
	 * code walking getExhausts must check each element's type.
	 */
	public void addVentilationExhaust(SupplyGrate grate) {
		if (!exhausts.contains(grate)) {
			exhausts.add(grate);
			grate.setParentAOR(this);
		}
	}

	public void removeVentilationExhaust(SupplyGrate grate) {
		if (grate != null) {
			grate.setParentAOR(null);
			exhausts.remove(grate);
		}
	}

	public void addVentilationExhaust(MechanicalExhaustHole hole) {
		if (!exhausts.contains(hole)) {
			exhausts.add(hole);
			hole.setParentAOR(this);
		}
	}

	public void removeVentilationExhaust(MechanicalExhaustHole hole) {
		if (hole != null) {
			hole.setParentAOR(null);
			exhausts.remove(hole);
		}
	}

	/**
	 * The iterator is over the live Vector. Adding or removing exhausts while iterating makes it
	 * throw ConcurrentModificationException.
	 */
	public Iterator getExhausts() {
		return exhausts.iterator();
	}
	
    /**
     * Returns the AORResults typed as BoundaryResults, replacing the base class's null.
     */
    public BoundaryResults getBoundaryResults(){
    	return results;
    }

	public com.talmerex.epb.adt.results.BuildingConstructionResults getResults() {
		return null;
	}
    
	public void accept(BoundaryVisitor visitor) {
		visitor.visitAORBoundary(this);
	}
    
    /* ****************
     * UMax getters
     */
    
    public UMaxCategory getUMaxForWindow(){
    	// These UMax getters override Boundary's defaults, which print an error and return null.
    	// Outside wall, buried wall, grounded floor and outside floor are not overridden here, so
    	// they still take that path.
    	return UMaxCategory.WINDOW_1_1;
    }
    
    public UMaxCategory getUMaxForCurtainWall(){
    	return UMaxCategory.CURTAINWALL_1_4;
    }
    
    public UMaxCategory getUMaxForGlassBlock(){
    	return UMaxCategory.GLASSBLOCK_1_5;
    }
    
    public UMaxCategory getUMaxForOpaqueDoor(){
    	return UMaxCategory.DOOR_1_3;
    }
    
    public UMaxCategory getUMaxForTransparantDoor(){
    	return UMaxCategory.DOOR_1_3;
    }
    
    public UMaxCategory getUMaxForInsideWall(){
    	return UMaxCategory.WALL_1_2_2;
    }
        
    public UMaxCategory getUMaxForRoof(){
    	return UMaxCategory.ROOF_1_2_1;
    }
    
    public UMaxCategory getUMaxForHeatedFloor(){
    	return UMaxCategory.FLOORGROUND_1_2_6;
    }

	public Application getParentApplication() {
		return this.parentApplication;
	}

	public void addSpace(Space space) {
	}

	public void removeSpace(Space space) {
	}

}
