/*
 * Central generator fed by an external heat supply, to which it delegates fuel reads and writes.
 * It also judges whether that supply's share of green energy production reaches 0.45.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public class ExternalHeatBasedHeatingGenerator extends CentralRoomHeatingGenerator {

	private ExternalHeatSupply heatsupply;

	/**
	 * Starts with a default supply so fuel access works without a setter call.
	 */
	public ExternalHeatBasedHeatingGenerator() {
		setHeatsupply(new ExternalHeatSupply());
	}

	@Override
	public FuelSetting getFuel() {
		return getHeatsupply().getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuelSetting) {
		getHeatsupply().setFuel(fuelSetting);
	}

	public ExternalHeatSupply getHeatsupply() {
		return heatsupply;
	}

	public void setHeatsupply(ExternalHeatSupply heatsupply) {
		this.heatsupply = heatsupply;
	}

	public boolean hasEnoughGreenEnergyProd() {
		// With no supply the answer is false; otherwise the bound is inclusive, so a share of 0.45
		// gives true and 0.44 gives false.
		if (heatsupply == null) {
			return false;
		} else if (heatsupply.get_green_energy_prod() >= 0.45) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitExternalHeatBasedHeatingGenerator(this);
	}
}
