/*
 * Dry1Category room that routes a ResidentialSpaceVisitor to visitLivingRoom.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class LivingRoom extends Dry1Category {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitLivingRoom(this);
	}

}
