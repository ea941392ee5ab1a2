/*
 * Heating system that stores its fuel directly, unlike CentralHeatingSystem, and carries a flag
 * for individual measurement.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class CommonHeatingSystem extends HeatingSystem {
	
	private boolean individualMeasurement; 
	
	private EnergyCarrier fuel;

	/**
	 * The index is passed unchanged to HeatingSystem and from there to IndexedConstant.
	 */
	public CommonHeatingSystem(int i) {
		super(i);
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
	
	
	public void setFuel(EnergyCarrier fuel) {
		this.fuel = fuel;
	}

	public EnergyCarrier getFuel() {
		return fuel;
	}
}
