/*
 * Central cooling kind whose only behaviour is dispatching to visitAbsorptionCoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public class AbsorptionCoolingSystem extends CentralCoolingSystem {

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitAbsorptionCoolingSystem(this);
	}

}
