/*
 * Central room heating generator whose only added behaviour is dispatching to
 * visitAirHeatingGenerator.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class AirHeatingGenerator extends CentralRoomHeatingGenerator {

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitAirHeatingGenerator(this);
	}
}
