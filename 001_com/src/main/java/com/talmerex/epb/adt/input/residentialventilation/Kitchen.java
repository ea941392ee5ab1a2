/*
 * Wet2Category room that routes a ResidentialSpaceVisitor to visitKitchen.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Kitchen extends Wet2Category {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitKitchen(this);
	}

}
