/*
 * Condensing kettle holding a design return temperature and a part-load temperature, and
 * dispatching to visitCondensingKettle.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class CondensingKettle extends CentralWaterKettle {

	private double designReturnTemperature;
	private double partLoadTemperature;

	public double getDesignReturnTemperature() {
		return designReturnTemperature;
	}

	public void setDesignReturnTemperature(double designReturnTemperature) {
		this.designReturnTemperature = designReturnTemperature;
	}
	
	/**
	 * With false, copies the emission system's design return temperature once, so later changes to
	 * the emission system are not seen; with true the current value is kept. This needs the kettle
	 * attached to a system that has an emission system.
	 */
	public void designReturnTemperatureKnown(boolean known) {
		if(!known) {
			this.designReturnTemperature = getParentHeatingSystem().getEmissionSystem().getDesignReturnTemperature();
		}
	}

	public double getPartLoadTemperature() {
		return partLoadTemperature;
	}

	public void setPartLoadTemperature(double partloadTemperature) {
		this.partLoadTemperature = partloadTemperature;
	}

	
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitCondensingKettle(this);
	}

}
