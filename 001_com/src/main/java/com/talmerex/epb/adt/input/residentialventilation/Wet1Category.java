/*
 * Residential space that category visitors receive through visitCategoryWet1.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Wet1Category extends ResidentialSpace {
	
	public Wet1Category() {
		super();
	}
	
	@Override
	public void accept(ResidentialCategoryVisitor visitor) {
		visitor.visitCategoryWet1(this);
	}
}
