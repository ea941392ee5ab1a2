/*
 * Central cooling kind dispatching to visitCompressionCoolingSystem; its fuel stays null until
 * set.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public class CompressionCoolingSystem extends CentralCoolingSystem {

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitCompressionCoolingSystem(this);
	}

}
