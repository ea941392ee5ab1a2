/*
 * Category base that routes a ResidentialCategoryVisitor to visitCategoryDry2 for its room
 * classes.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Dry2Category extends ResidentialSpace {

	@Override
	public void accept(ResidentialCategoryVisitor visitor) {
		visitor.visitCategoryDry2(this);
	}

}
