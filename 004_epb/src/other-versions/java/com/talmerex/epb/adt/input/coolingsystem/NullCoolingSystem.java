/*
 * Non-central cooling kind with a no-cooling transport medium and electricity as fuel, reaching
 * visitors through visitDefaultCoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.energy.EnergyCarrier;

public class NullCoolingSystem extends CoolingSystem {
	
	public NullCoolingSystem() {
		setCoolingTransportMedium(new NoCoolCoolingTransportMedium());
		setFuel(EnergyCarrier.ELECTRICITY);
	}

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitDefaultCoolingSystem(this);
	}

}
