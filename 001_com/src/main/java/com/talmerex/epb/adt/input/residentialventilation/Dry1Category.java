/*
 * Category base that routes a ResidentialCategoryVisitor to visitCategoryDry1 for its room
 * classes.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Dry1Category extends ResidentialSpace {

	@Override
	public void accept(ResidentialCategoryVisitor visitor) {
		visitor.visitCategoryDry1(this);
	}

}
