/*
 * Fuel-based central generator whose only own behaviour is routing a visitor to
 * visitAirHeatingGenerator.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class AirHeatingGenerator extends InternalFuelBasedHeatingGenerator {
	
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitAirHeatingGenerator(this);
	}
	
}
