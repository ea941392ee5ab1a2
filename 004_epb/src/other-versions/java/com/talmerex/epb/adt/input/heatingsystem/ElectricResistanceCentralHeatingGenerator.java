/*
 * Central generator whose fuel is fixed to electricity, dispatching to its own visitor method.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class ElectricResistanceCentralHeatingGenerator extends CentralRoomHeatingGenerator {
	
	
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitElectricResistanceCentralHeatingGenerator(this);
	}

	/**
	 * Ignores the stored fuel, so setFuel has no effect on what this returns.
	 */
	@Override
	public EnergyCarrier getFuel() {
		return EnergyCarrier.ELECTRICITY;
	}

}
