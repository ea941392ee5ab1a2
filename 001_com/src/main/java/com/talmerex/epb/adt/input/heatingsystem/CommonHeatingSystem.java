/*
 * Heating system shared between units that stores its own fuel and an individual-measurement flag,
 * and gives visitors no callback.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public class CommonHeatingSystem extends HeatingSystem {
	private boolean individualMeasurement;
	private FuelSetting fuel;

	public CommonHeatingSystem(int settingID) {
		super(settingID);
	}

	public boolean isIndividualMeasurement() {
		return individualMeasurement;
	}

	public void setIndividualMeasurement(boolean individualMeasurement) {
		this.individualMeasurement = individualMeasurement;
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
	}

	@Override
	public void setFuel(FuelSetting fuel) {
		this.fuel = fuel;
	}

	@Override
	public FuelSetting getFuel() {
		return fuel;
	}
}
