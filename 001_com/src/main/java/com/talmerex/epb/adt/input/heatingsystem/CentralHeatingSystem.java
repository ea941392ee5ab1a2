/*
 * Central heating system that ties together a distribution part, an emission part, one generator
 * and an optional buffer vessel. Fuel is not stored here: both getFuel and setFuel pass through to
 * the generator, so the generator must be set before fuel is read or written. Setting the
 * generator also gives it a back-link to this system, which is how generators later reach the
 * emission settings. Visiting reports the system first and then its generator.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public class CentralHeatingSystem extends HeatingSystem {

	/**
	 * Created eagerly, so callers get a distribution object without setting one; emission system,
	 * generator and buffer vessel stay null until set.
	 */
	private CentralDistributionSystem distributionSystem = new CentralDistributionSystem();

	private CentralEmissionSystem emissionSystem;

	private CentralRoomHeatingGenerator heatingGenerator;

	private Buffervat buffervat;

	/**
	 * common heating system (shared between multiple residential units)
	 */

	private boolean common;

	private double generationEfficiencyKb; // eta_gen;kb [-]

	private boolean maxCoEmissionKb = false;

	public CentralHeatingSystem() {
		// Every instance passes setting ID 0 to the base setting.
		super(0);
	}

	public boolean isCommon() {
		return common;
	}

	public void setCommon(boolean common) {
		this.common = common;
	}

	/**
	 * A buffer vessel counts as present exactly when one has been set; passing null removes it.
	 */
	public boolean hasBuffervat() {
		return buffervat != null;
	}

	public Buffervat getBuffervat() {
		return buffervat;
	}

	public void setBuffervat(Buffervat buffervat) {
		this.buffervat = buffervat;
	}

	public CentralDistributionSystem getDistributionSystem() {
		return distributionSystem;
	}

	public void setDistributionSystem(CentralDistributionSystem distributionSystem) {
		this.distributionSystem = distributionSystem;
	}

	public CentralEmissionSystem getEmissionSystem() {
		return emissionSystem;
	}

	public void setEmissionSystem(CentralEmissionSystem emissionSystem) {
		this.emissionSystem = emissionSystem;
	}

	public CentralRoomHeatingGenerator getHeatingGenerator() {
		return heatingGenerator;
	}

	/**
	 * The argument must be non-null, because the back-link is written on it right after the field
	 * is assigned.
	 */
	public void setHeatingGenerator(CentralRoomHeatingGenerator heatingGenerator) {
		this.heatingGenerator = heatingGenerator;
		heatingGenerator.setParentHeatingSystem(this);
	}

	public boolean usesCentralHeating() {
		return true;
	}

	@Override
	public FuelSetting getFuel() {
		return heatingGenerator.getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuel) {
		// Without a generator the fuel is dropped, not kept for later, so set the generator before
		// calling this.
		if (heatingGenerator != null) {
			heatingGenerator.setFuel(fuel);
		}
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitCentralHeatingSystem(this);
		// The system is visited before its generator; with no generator, only the system callback
		// runs.
		if (heatingGenerator != null) {
			heatingGenerator.acceptVisitor(visitor);
		}

	}

	public double getGenerationEfficiencyKb() {
		return generationEfficiencyKb;
	}

	public void setGenerationEfficiencyKb(double generationEfficiencyKb) {
		this.generationEfficiencyKb = generationEfficiencyKb;
	}

	public boolean isMaxCoEmissionKb() {
		return maxCoEmissionKb;
	}

	public void setMaxCoEmissionKb(boolean maxCoEmissionKb) {
		this.maxCoEmissionKb = maxCoEmissionKb;
	}
}
