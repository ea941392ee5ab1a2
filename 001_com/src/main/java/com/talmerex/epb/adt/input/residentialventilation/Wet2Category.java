/*
 * Residential space that category visitors receive through visitCategoryWet2.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Wet2Category extends ResidentialSpace {
	
	public Wet2Category() {
		super();
	}
	
	@Override
	public void accept(ResidentialCategoryVisitor visitor) {
		visitor.visitCategoryWet2(this);	
	}
}
