/*
 * Describes one collective warm water generator: name, power, storage, heating mode, type and
 * insulation as plain values, plus its project link and a fuel kept as an internal fuel based
 * generator. A copy constructor builds a new generator from an existing one.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.NewBuildingProject;

public class CollectiveSystemSanitairWarmWaterGenerator extends InternalFuelBasedTapWaterGenerator {
	
	private String name;
	private double power;
	private String heatStorage;
	private double capacityStorage;
	private String directHeated;
	private String type;
	private String thinestIsolationThickness;
	private NewBuildingProject parentProject;
	
	
	
	public CollectiveSystemSanitairWarmWaterGenerator(){	
	}
	
	/**
	 * Copies every field and the fuel from sww; the project and fuel objects are shared rather
	 * than duplicated, and the parent tap node is not copied, so it starts null. A null sww throws
	 * NullPointerException.
	 */
	public CollectiveSystemSanitairWarmWaterGenerator(CollectiveSystemSanitairWarmWaterGenerator sww){
		this.name = sww.getName();
		this.power = sww.getPower();
		this.heatStorage = sww.getHeatStorage();
		this.capacityStorage = sww.getCapacityStorage();
		this.directHeated = sww.getDirectHeated();
		this.type = sww.getType();
		this.thinestIsolationThickness = sww.getThinestIsolationThickness();
		this.parentProject = sww.getParentProject();
		this.setFuel(sww.getFuel());
	}
	
	@Override
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor) {
		visitor.visitCollectiveSystemSanitairWarmWaterGenerator(this);
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String tank) {
		this.name = tank;
	}
	

	public double getPower() {
		return power;
	}

	public void setPower(double power) {
		this.power = power;
	}

	public String getHeatStorage() {
		return heatStorage;
	}
	
	public void setHeatStorage(String storage) {
		this.heatStorage = storage;
	}
	
	public double getCapacityStorage() {
		return capacityStorage;
	}
	
	public void setCapacityStorage(double capacity) {
		this.capacityStorage = capacity;
	}
	
	public String getDirectHeated() {
		return directHeated;
	}
	
	public void setDirectHeated(String heated) {
		this.directHeated = heated;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getThinestIsolationThickness() {
		return thinestIsolationThickness;
	}
	
	public void setThinestIsolationThickness(String thickness) {
		this.thinestIsolationThickness = thickness;
	}

	public void setParentProject(NewBuildingProject project) {
		this.parentProject=project;
		
	}
	
	public NewBuildingProject getParentProject() {
		return parentProject;
		
	}

}
