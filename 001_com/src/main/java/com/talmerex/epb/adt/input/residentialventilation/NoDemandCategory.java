/*
 * Category base that routes category visitors to visitNoDemandCategory and fixes both of its
 * methods to MechMethod.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class NoDemandCategory extends ResidentialSpace {

	@Override
	public void accept(ResidentialCategoryVisitor visitor) {
		visitor.visitNoDemandCategory(this);

	}

	/**
	 * Returns a new MechMethod on each call; values passed to the setters are stored but not
	 * returned here.
	 */
	@Override
	public ResidentialVentilationMethod getSupplyMethod() {
		return new MechMethod();
	}

	@Override
	public ResidentialVentilationMethod getExhaustMethod() {
		return new MechMethod();
	}
}
