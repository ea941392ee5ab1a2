/*
 * Central heating system built from a distribution system, an emission system, a generator and an
 * optional Buffervat. Fuel is not stored here but read from and written to the generator, and
 * visiting walks from the system down to its generator. Generators reach the emission system
 * through the parent link that setHeatingGenerator sets.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.common.energy.HeatingLocation;

public class CentralHeatingSystem extends HeatingSystem {

	/**
	 * Created eagerly, so getDistributionSystem is non-null unless it is replaced with null; the
	 * emission system and generator start as null.
	 */
	private CentralDistributionSystem distributionSystem = new CentralDistributionSystem();
	
	private CentralEmissionSystem emissionSystem;
	
	private CentralRoomHeatingGenerator heatingGenerator;
	
	private Buffervat buffervat;
	
	private HeatingLocation heatingLocationSetting = HeatingLocation.CENTRAL;
	
	private boolean controlPerLivingUnit;

	/**
	 * Every central system passes index 0 to the HeatingSystem constructor.
	 */
	public CentralHeatingSystem() {
		super(0);
	}

	public boolean hasBuffervat() {
		return buffervat != null;
	}

	public Buffervat getBuffervat() {
		return buffervat;
	}

	public void setBuffervat(Buffervat buffervat) {
		this.buffervat = buffervat;
	}

	public boolean hasControlPerLivingUnit() {
		return controlPerLivingUnit;
	}

	public void setControlPerLivingUnit(boolean controlPerLivingUnit) {
		this.controlPerLivingUnit = controlPerLivingUnit;
	}

	public HeatingLocation getHeatingLocationSetting() {
		return heatingLocationSetting;
	}

	public void SetHeatingLocationSetting(HeatingLocation heatingLocation) {
		this.heatingLocationSetting = heatingLocation;
	}

	public CentralDistributionSystem getDistributionSystem() {
		return distributionSystem;
	}

	public void setDistributionSystem(CentralDistributionSystem pipeSystem) {
		this.distributionSystem = pipeSystem;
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
	 * Also sets the generator's parent link, which CondensingKettle and HeatPump use to find the
	 * emission system; the argument is dereferenced, so it must not be null.
	 */
	public void setHeatingGenerator(CentralRoomHeatingGenerator heatingGenerator) {
		this.heatingGenerator = heatingGenerator;
		this.heatingGenerator.setParentHeatingSystem(this);
	}
	
	
	public boolean usesCentralHeating() {
		return true;
	}

	/**
	 * Requires a generator, and the result comes from it: an
	 * ElectricResistanceCentralHeatingGenerator, for example, returns electricity whatever fuel
	 * was set.
	 */
	@Override
	public EnergyCarrier getFuel() {
		return heatingGenerator.getFuel();
	}

	/**
	 * While no generator is attached the carrier is dropped, so attach the generator first and set
	 * the fuel afterwards.
	 */
	@Override
	public void setFuel(EnergyCarrier fuel) {
		if(heatingGenerator != null)
			heatingGenerator.setFuel(fuel);
	}

	/**
	 * One call yields two callbacks in order: visitCentralHeatingSystem, then the generator's own
	 * method such as visitHeatPump; with no generator only the first one happens.
	 */
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitCentralHeatingSystem(this);
		if(heatingGenerator != null)
			heatingGenerator.acceptVisitor(visitor);
	}

}
