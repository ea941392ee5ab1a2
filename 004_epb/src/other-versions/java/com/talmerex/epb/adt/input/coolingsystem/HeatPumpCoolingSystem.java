/*
 * Central cooling kind that dispatches to visitHeatPumpCoolingSystem and sets its fuel to
 * electricity in the constructor.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class HeatPumpCoolingSystem extends CentralCoolingSystem {

	public HeatPumpCoolingSystem() {
		setFuel(EnergyCarrier.ELECTRICITY);
	}

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitHeatPumpCoolingSystem(this);
	}
	
}
