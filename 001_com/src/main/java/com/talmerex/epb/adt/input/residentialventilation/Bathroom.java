/*
 * Wet2Category room that routes a ResidentialSpaceVisitor to visitBathroom.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Bathroom extends Wet2Category {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitBathroom(this);	
	}

}
