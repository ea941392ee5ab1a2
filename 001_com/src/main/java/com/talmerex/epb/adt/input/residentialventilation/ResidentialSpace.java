/*
 * Abstract base for residential rooms that holds a supply and an exhaust method (each a DOMethod
 * by default), supply and exhaust demand flags (both true by default) and a
 * ResidentialSpaceResults. Rooms take part in three visitor schemes: acceptVisitor sends any
 * SpaceVisitor to visitResidentialSpace, accept(ResidentialCategoryVisitor) is settled by the
 * category base class, and accept(ResidentialSpaceVisitor) by the concrete room.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.results.ResidentialSpaceResults;

public abstract class ResidentialSpace extends Space {

	private ResidentialVentilationMethod supplyMethod = new DOMethod();

	private ResidentialVentilationMethod exhaustMethod = new DOMethod();
	
	private boolean hasExhaustDemand = true;
	private boolean hasSupplyDemand = true;
	

	public boolean isHasSupplyDemand() {
		return hasSupplyDemand;
	}

	public void setHasSupplyDemand(boolean hasSupplyDemand) {
		this.hasSupplyDemand = hasSupplyDemand;
	}

	public boolean isHasExhaustDemand() {
		return hasExhaustDemand;
	}

	public void setHasExhaustDemand(boolean hasExhaustDemand) {
		this.hasExhaustDemand = hasExhaustDemand;
	}

	public ResidentialSpace() {
		this.results = new ResidentialSpaceResults();

	}

	public void setSupplyMethod(ResidentialVentilationMethod supplyMethod) {
		this.supplyMethod = supplyMethod;

	}

	public ResidentialVentilationMethod getSupplyMethod() {
		return this.supplyMethod;
	}

	public void setExhaustMethod(ResidentialVentilationMethod exhaustMethod) {
		this.exhaustMethod = exhaustMethod;

	}

	public ResidentialVentilationMethod getExhaustMethod() {

		return this.exhaustMethod;
	}

	/**
	 * Casts the space results to the ResidentialSpaceResults type that the constructor stored.
	 */
	public ResidentialSpaceResults getResidentialResults() {
		return (ResidentialSpaceResults) getSpaceResults();
	}

	public abstract void accept(ResidentialSpaceVisitor visitor);

	public abstract void accept(ResidentialCategoryVisitor visitor);
	
	@Override
	public void acceptVisitor(SpaceVisitor visitor){
		visitor.visitResidentialSpace(this);
	}


	/**
	 * Always true for residential rooms unless a subclass overrides it.
	 */
	@Override
	public boolean hasAirQualityBetterThenETA3() {
		return true;
	}
}
