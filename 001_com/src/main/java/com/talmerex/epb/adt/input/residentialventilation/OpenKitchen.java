/*
 * Wet1Category room that routes a ResidentialSpaceVisitor to visitOpenKitchen.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class OpenKitchen extends Wet1Category {

	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitOpenKitchen(this);
	}

}
