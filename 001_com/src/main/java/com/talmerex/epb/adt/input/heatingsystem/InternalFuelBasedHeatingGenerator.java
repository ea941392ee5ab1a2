/*
 * Abstract central room generator that keeps its own fuel setting and two Kb inputs, a generator
 * efficiency and a maximum CO emission flag, each as plain get/set storage for subclasses.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class InternalFuelBasedHeatingGenerator extends
		CentralRoomHeatingGenerator {
	/**
	 * Stays null until setFuel is called, because the no-argument constructor sets nothing, so
	 * getFuel can return null.
	 */
	private FuelSetting fuel;
	private double generatorEfficiencyKb;
	private boolean maxCoEmissionKb;

	public InternalFuelBasedHeatingGenerator() {
	}

	@Override
	public FuelSetting getFuel() {
		return fuel;
	}

	/**
	 * @param fuel
	 *            the fuel to set
	 */
	@Override
	public void setFuel(FuelSetting fuel) {
		this.fuel = fuel;
	}

	public double getGeneratorEfficiencyKb() {
		return generatorEfficiencyKb;
	}

	public void setGeneratorEfficiencyKb(double generatorEfficiencyKb) {
		this.generatorEfficiencyKb = generatorEfficiencyKb;
	}

	public boolean isMaxCoEmissionKb() {
		return maxCoEmissionKb;
	}

	public void setMaxCoEmissionKb(boolean maxCoEmissionKb) {
		this.maxCoEmissionKb = maxCoEmissionKb;
	}


}
