/*
 * Routes each kind of cooling transport medium to one of two subclass hooks, processCentral or
 * processNonCentral. Each hook receives the energy sector that owns the medium's cooling system.
 * The sector is reached through getParentCoolingSystem().getParentEnergySector() and cast to
 * EnergySectorEPU, so every medium visited must belong to an EPU sector or the cast throws
 * ClassCastException. Subclasses supply only the two hooks. The choice between them is made here
 * from three things: the medium type, the sector's combined heating-and-cooling control flag, and
 * whether the sector's heating system is a CentralHeatingSystem.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;

public abstract class AbstractCoolingMediumVisitor implements
		CoolingTransportMediumVisitor {

	/**
	 * Receives the owning sector, never the medium, so a subclass cannot tell which medium type
	 * led to the call.
	 */
	protected abstract void processNonCentral(EnergySectorEPU energySector);
	protected abstract void processCentral(EnergySectorEPU energySector);
	
	public void visitLocalCoolingMedium(
			LocalCoolingTransportMedium coolingTransportMedium) {
		
		// Local media follow the heating system alone: a CentralHeatingSystem selects the central
		// hook, and any other heating system takes the non-central one, including null, since
		// instanceof is false for null.
		if (((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof 
				CentralHeatingSystem)
			processCentral((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		else
			processNonCentral((EnergySectorEPU)
				coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		
	}

	public void visitNoCoolCoolingMedium(
			NoCoolCoolingTransportMedium coolingTransportMedium) {
		
		// No-cooling media always take the non-central path, whatever the heating system.
		processNonCentral((EnergySectorEPU)
				coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
	}

	public void visitWaterCoolingMedium(
			WaterCoolingTransportMedium coolingTransportMedium) {
		// For water media the combined control flag wins: when it is set, the non-central hook
		// runs even if the heating system is central. Only when the flag is clear does the heating
		// system type decide, as for local media.
		if (((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector()).isControlHeatingAndCoolgin() == true)
		{
			// use local settings to determine central vs non central.
			processNonCentral((EnergySectorEPU)
					coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		}
		else if (((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof 
				CentralHeatingSystem)
			processCentral((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		else
			processNonCentral((EnergySectorEPU)
				coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		
	}

	public void visitAirCoolingMedium(
			AirCoolingTransportMedium coolingTransportMedium) {
		
		// Air media always go non-central, without looking at the control flag or the heating
		// system.
		processNonCentral((EnergySectorEPU)
				coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());		
	}

	public void visitWaterAndAirCoolingMedium(
			WaterAndAirCoolingTransportMedium coolingTransportMedium) {
		// Same three-way choice as water media: flag set gives non-central, otherwise a
		// CentralHeatingSystem gives central, otherwise non-central.
		if (((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector()).isControlHeatingAndCoolgin() == true)
		{
			// use local settings to determine central vs non central.
			processNonCentral((EnergySectorEPU)
					coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		}
		else if (((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof 
					CentralHeatingSystem)
			processCentral((EnergySectorEPU)coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
		else
			processNonCentral((EnergySectorEPU)
				coolingTransportMedium.getParentCoolingSystem().getParentEnergySector());
	}
}
