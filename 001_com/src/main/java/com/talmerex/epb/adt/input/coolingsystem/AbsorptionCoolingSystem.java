/*
 * Absorption cooling that keeps its own fuel field and otherwise only dispatches visitors.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public class AbsorptionCoolingSystem extends InternalFuelBasedCoolingSystem 
{
	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitAbsorptionCoolingSystem(this);
	}
}
