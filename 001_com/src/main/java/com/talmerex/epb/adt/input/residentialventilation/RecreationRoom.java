/*
 * Dry2Category room that routes a ResidentialSpaceVisitor to visitRecreationRoom.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class RecreationRoom extends Dry2Category {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitRecreationRoom(this);
	}

}
