/*
 * Base for generators that store their own fuel setting, returned and replaced unchanged by the
 * accessors.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class InternalFuelBasedTapWaterGenerator extends TapWaterGenerator {
	
	private FuelSetting fuel;
	
	@Override
	public FuelSetting getFuel() {
		return fuel;
	}
	
	@Override
	public void setFuel(FuelSetting fuel) {
		this.fuel = fuel;
	}
}
