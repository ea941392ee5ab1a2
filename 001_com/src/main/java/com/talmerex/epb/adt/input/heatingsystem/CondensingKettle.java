package com.talmerex.epb.adt.input.heatingsystem;

/**
 * From norm: 'Condensing Kettle', which belongs to the heating system.
 * A condensing boiler is a water kettle where there is a
 * condenser behind the burner. This means that water vapor in the exhaust gas
 * can also be removed as condensate. This is heated to the return temperature,
 * which is lower than the dewpoint of the exhaust gas.
 */
public class CondensingKettle extends CentralWaterKettle {

	/** Returntemperature */
	private double designReturnTemperature;
	/*
	 * from norm: 'Water condition at partial loading of the system
	 * (60/50 or 80/60) ' related to the heating system.
	 */
	private double partLoadTemperature;

	public double getDesignReturnTemperature() {
		return designReturnTemperature;
	}

	public void setDesignReturnTemperature(double designReturnTemperature) {
		this.designReturnTemperature = designReturnTemperature;
	}

	/**
	 * True leaves the current value as it is. False copies the return temperature from the
	 * parent's emission system, so the parent and its emission system must be set before this
	 * call.
	 */
	public void designReturnTemperatureKnown(boolean returnTempKnown) {
		if (returnTempKnown == false) {
			designReturnTemperature = this.getParentHeatingSystem().getEmissionSystem()
					.getDesignReturnTemperature();
		}
	}

	public double getPartLoadTemperature() {
		return partLoadTemperature;
	}

	public void setPartLoadTemperature(double partLoadTemperature) {
		this.partLoadTemperature = partLoadTemperature;
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitCondensingKettle(this);
	}

}
