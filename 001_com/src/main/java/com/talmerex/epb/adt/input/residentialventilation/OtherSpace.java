/*
 * NoDemandCategory room that routes a ResidentialSpaceVisitor to visitOtherSpace.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class OtherSpace extends NoDemandCategory {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitOtherSpace(this);
	}

}
