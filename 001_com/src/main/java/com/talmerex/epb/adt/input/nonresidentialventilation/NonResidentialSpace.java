/*
 * Abstract base for non-residential spaces, holding a supply method, an exhaust method, a
 * SpaceCategory and a NonResidentialSpaceResults. It takes part in two visitor schemes:
 * acceptVisitor sends any SpaceVisitor to visitNonResidentialSpace, while each subclass implements
 * accept to route a NonResidentialSpaceVisitor to its own visit method.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.results.NonResidentialSpaceResults;
import com.talmerex.epb.options.SpaceCategory;

public abstract class NonResidentialSpace extends Space {

	/**
	 * Both methods default to separate DOMethod instances, so they are non-null until a setter is
	 * given null.
	 */
	private NonResidentialVentilationMethod supplyMethod = new DOMethod();
	private NonResidentialVentilationMethod exhaustMethod = new DOMethod();

	private SpaceCategory spaceCategory;

	public SpaceCategory getSpaceCategory() {
		return spaceCategory;
	}

	public void setSpaceCategory(SpaceCategory spaceCategory) {
		this.spaceCategory = spaceCategory;
	}

	public NonResidentialSpace() {
		this.results = new NonResidentialSpaceResults();
	}

	public NonResidentialVentilationMethod getSupplyMethod() {
		return supplyMethod;
	}

	public void setSupplyMethod(NonResidentialVentilationMethod supplyMethod) {
		this.supplyMethod = supplyMethod;
	}

	public NonResidentialVentilationMethod getExhaustMethod() {
		return exhaustMethod;
	}

	public void setExhaustMethod(NonResidentialVentilationMethod exhaustMethod) {
		this.exhaustMethod = exhaustMethod;
	}

	/**
	 * Casts the space results back to the NonResidentialSpaceResults type that the constructor
	 * stored.
	 */
	public NonResidentialSpaceResults getNonResidentialResults() {
		return (NonResidentialSpaceResults) super.getSpaceResults();
	}

	public abstract void accept(NonResidentialSpaceVisitor visitor);
	
	@Override
	public void acceptVisitor(SpaceVisitor visitor){
		visitor.visitNonResidentialSpace(this);
	}
}
