package com.talmerex.epb.adt.input.auxsystem.heating;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.energy.EnergyCarrier;

/**
 * Pilot flame of a heating system. Its energy depends on whether it is
 * central or decentral; the parent volume is kept for reference.
 */
public class PilotFlame {

	private final double pilotPowerOn = 80;
	private final double pilotPowerOff = 0;
	private EnergyCarrier fuel = EnergyCarrier.NATURAL_GAS;
	private boolean central = true;
	private double pilotEnergy;
	private Volume parentVolume;
	
	public EnergyCarrier getFuel() {
		return fuel;
	}
	
	public void setFuel(EnergyCarrier fuel) {
		this.fuel = fuel;
	}
	
	/**
	 * Recomputed on every call: 80 when central, which is the default, and 0 when decentral.
	 * pilotEnergy only holds the last returned value.
	 */
	public double get_Q_pilot_j() {
		if (central) {
			pilotEnergy = pilotPowerOn;
		} else {
			pilotEnergy = pilotPowerOff;
		}
		return pilotEnergy;
	}
	
	public void setIsCentral(boolean central) {
		this.central = central;
	}
	
	public void setParentVolume(Volume volume) {
		this.parentVolume = volume;		
	}
	
	public Volume getParentVolume() {
		return parentVolume;		
	}
}
