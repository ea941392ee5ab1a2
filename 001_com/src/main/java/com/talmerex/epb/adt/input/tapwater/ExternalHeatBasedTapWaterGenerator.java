/*
 * Tap water generator whose fuel belongs to an attached external heat supply rather than to
 * itself.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.data.primitives.FuelSetting;

public class ExternalHeatBasedTapWaterGenerator extends TapWaterGenerator {

	private ExternalHeatSupply heatsupply;
	
	/**
	 * A supply is made at once so getFuel and setFuel work on a new generator.
	 */
	public ExternalHeatBasedTapWaterGenerator(){
		this.setHeatsupply(new ExternalHeatSupply());
	}
	
	@Override
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor) {
		visitor.visitExternalHeatBasedTapWaterGenerator(this);
	}

	/**
	 * Both fuel methods go to the current supply, so replacing it via setHeatsupply also replaces
	 * the fuel; with a null supply both throw NullPointerException.
	 */
	@Override
	public FuelSetting getFuel() {
		return this.getHeatsupply().getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuel) {
		this.getHeatsupply().setFuel(fuel);
	}

	
	public ExternalHeatSupply getHeatsupply() {
		return heatsupply;
	}

	public void setHeatsupply(ExternalHeatSupply heatsupply) {
		this.heatsupply = heatsupply;
	}
}
