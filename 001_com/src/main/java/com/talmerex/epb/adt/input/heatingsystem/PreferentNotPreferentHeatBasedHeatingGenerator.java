/*
 * Central room generator whose fuel lives in a wrapped PreferentNotPreferentHeatGenerator. The
 * constructor creates that wrapped object, so getFuel and setFuel delegate to it from the start.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public class PreferentNotPreferentHeatBasedHeatingGenerator extends
		CentralRoomHeatingGenerator  {

	private PreferentNotPreferentHeatGenerator prefNotPrefHeatGenerator;

	public PreferentNotPreferentHeatBasedHeatingGenerator() {
		setHeatsupply(new PreferentNotPreferentHeatGenerator());
	}

	@Override
	public FuelSetting getFuel() {
		return getPrefNotPrefHeatGenerator().getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuel) {
		getPrefNotPrefHeatGenerator().setFuel(fuel);
	}

	public PreferentNotPreferentHeatGenerator getPrefNotPrefHeatGenerator() {
		return prefNotPrefHeatGenerator;
	}

	/**
	 * Replacing the wrapped generator also changes the fuel that getFuel reports. Passing null
	 * makes getFuel and setFuel throw NullPointerException.
	 */
	public void setHeatsupply(
			PreferentNotPreferentHeatGenerator prefNotPrefHeatGenerator) {
		this.prefNotPrefHeatGenerator = prefNotPrefHeatGenerator;
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitPreferentNotPreferentHeatBasedHeatingGenerator(this);
	}

}
