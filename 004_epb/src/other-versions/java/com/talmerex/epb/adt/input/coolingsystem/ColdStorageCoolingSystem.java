/*
 * Central cooling kind that dispatches to visitColdStorageCoolingSystem and starts with
 * electricity as its fuel, which setFuel can still replace.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class ColdStorageCoolingSystem extends CentralCoolingSystem {

	public ColdStorageCoolingSystem() {
		setFuel(EnergyCarrier.ELECTRICITY);
	}

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitColdStorageCoolingSystem(this);
	}

}
