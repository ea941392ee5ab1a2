/*
 * Holds the inputs describing one cooling system: its owning energy sector, fuel, transport
 * medium, generation efficiency and system cooling efficiency. Subclasses fix the kind and route
 * visitors to the matching CoolingSystemVisitor method. The transport medium is linked both ways,
 * because assigning one also points it back at this system.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.energy.EnergyCarrier;

public abstract class CoolingSystem {

	private EnergySector parentEnergySector;

	private EnergyCarrier fuel;
	
	private CoolingTransportMedium coolingTransportMedium;
	
	private double generationEfficiency;
	
	private double etaSysCool;
	
	/**
	 * Gives every system a no-cooling medium, so getCoolingTransportMedium is non-null before any
	 * caller assigns one.
	 */
	public CoolingSystem() {
		setCoolingTransportMedium(new NoCoolCoolingTransportMedium());
	}

	public EnergySector getParentEnergySector() {
		return parentEnergySector;
	}

	public void setParentEnergySector(EnergySector parentEnergySector) {
		this.parentEnergySector = parentEnergySector;
	}

	public EnergyCarrier getFuel() {
		return fuel;
	}

	public void setFuel(EnergyCarrier fuel) {
		this.fuel = fuel;
	}

	public CoolingTransportMedium getCoolingTransportMedium() {
		return coolingTransportMedium;
	}
	
	/**
	 * Sets the back-reference on the new medium, so the argument must not be null; the previously
	 * held medium keeps its old back-reference.
	 */
	public void setCoolingTransportMedium(CoolingTransportMedium coolingTransportMedium) {
		this.coolingTransportMedium = coolingTransportMedium;
		this.coolingTransportMedium.setParentCoolingSystem(this);
	}


	public double getGenerationEfficiency() {
		return generationEfficiency;
	}

	public void setGenerationEfficiency(double generationEfficiency) {
		this.generationEfficiency = generationEfficiency;
	}

	public abstract void acceptVisitor(CoolingSystemVisitor visitor);

	/**
	 * System cooling efficiency as stored by set_eta_sys_cool; it is 0.0 until then.
	 */
	public double get_eta_sys_cool() {
		return etaSysCool;
	}

	public void set_eta_sys_cool(double etaSysCool) {
		this.etaSysCool = etaSysCool;
	}

}
