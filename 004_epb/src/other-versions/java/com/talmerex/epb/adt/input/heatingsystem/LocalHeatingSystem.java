/*
 * Common base for local heating systems. Emission efficiency, generation efficiency factor and
 * energy carrier are set only through the four-argument constructor and read through getters. Each
 * instance also gets its own LocalHeatingTransportMedium, which getHeatingTransportMedium returns.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.LocalHeatingTransportMedium;
import com.talmerex.epb.energy.EnergyCarrier;

public abstract class LocalHeatingSystem extends HeatingSystem {

	//default values
	private HeatingTransportMedium heatingTransportMedium2 =
		new LocalHeatingTransportMedium();

	private double emissionEfficiency; // eta_e,h
	private double generationEfficiencyFactor; // c_h
	private EnergyCarrier fuel;

	public LocalHeatingSystem(int id) {
		super(id);
	}
	public LocalHeatingSystem(int id, double emissionEfficiency,
			double generationEfficiencyFactor, EnergyCarrier fuel) {
		// Delegating through this(id) lets the id-only constructor call super before the three
		// fields are filled.
		this(id);
		this.emissionEfficiency = emissionEfficiency;
		this.generationEfficiencyFactor = generationEfficiencyFactor;
		this.fuel = fuel;
	}

	public double getEmissionEfficiency() {
		return emissionEfficiency;
	}

	public double getGenerationEfficiencyFactor() {
		return generationEfficiencyFactor;
	}


	public EnergyCarrier getFuel() {
		return fuel;
	}

	public HeatingTransportMedium getHeatingTransportMedium() {
		return heatingTransportMedium2;
	}

}
