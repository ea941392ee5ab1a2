/*
 * Base for EPU system-efficiency calculators that choose between a normal and an equivalent
 * calculation according to the sector's cooling transport medium. Each visit climbs from the
 * medium to its cooling system's parent energy sector, casts it to EnergySectorEPU, and hands it
 * to calculate_normal or calculate_eq, which subclasses implement.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;

public abstract  class SysEffCalculatorEPU implements CoolingTransportMediumVisitor{
	
	
	/**
	 * Regular path, chosen for no-cool and air media and whenever no rule below selects the
	 * equivalent one.
	 */
	protected abstract void calculate_normal(EnergySectorEPU energySectorEPU);
	/**
	 * Equivalent path, chosen only when the sector's heating system is a CentralHeatingSystem and
	 * the medium is local, or is water or water-and-air without the combined control flag.
	 */
	protected abstract void calculate_eq(EnergySectorEPU energySectorEPU);	
	
	
	@Override
	public void visitLocalCoolingMedium(LocalCoolingTransportMedium localCoolingMedium) {
		// A local medium needs only a central heating system to take the equivalent path.
		if (((EnergySectorEPU)localCoolingMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof CentralHeatingSystem) {
			calculate_eq((EnergySectorEPU)localCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		} else {
			calculate_normal((EnergySectorEPU)localCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		}
	}

	@Override
	public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium nonCoolCoolingMedium) {
		calculate_normal((EnergySectorEPU)nonCoolCoolingMedium.getParentCoolingSystem().getParentEnergySector());
	}

	@Override
	public void visitWaterCoolingMedium(WaterCoolingTransportMedium waterCoolingMedium) {
		// The combined heating-and-cooling control flag is checked first and wins, so with it set
		// a central heating system still gets the normal path. For example, flag false with a
		// CentralHeatingSystem gives calculate_eq, and flag false with any other heating system
		// gives calculate_normal.
		if (((EnergySectorEPU)waterCoolingMedium.getParentCoolingSystem().getParentEnergySector()).isControlHeatingAndCoolgin()) {
			calculate_normal((EnergySectorEPU)waterCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		} else if (((EnergySectorEPU)waterCoolingMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof CentralHeatingSystem) {
			calculate_eq((EnergySectorEPU)waterCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		} else {
			calculate_normal((EnergySectorEPU)waterCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		}
	}

	@Override
	public void visitAirCoolingMedium(AirCoolingTransportMedium airCoolingMedium) {
		calculate_normal((EnergySectorEPU)airCoolingMedium.getParentCoolingSystem().getParentEnergySector());
	}

	@Override
	public void visitWaterAndAirCoolingMedium(
			WaterAndAirCoolingTransportMedium waterAndAirCoolingMedium) {
		// Same three-way rule as the water medium.
		if (((EnergySectorEPU)waterAndAirCoolingMedium.getParentCoolingSystem().getParentEnergySector()).isControlHeatingAndCoolgin()) {
			calculate_normal((EnergySectorEPU)waterAndAirCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		} else if (((EnergySectorEPU)waterAndAirCoolingMedium.getParentCoolingSystem().getParentEnergySector()).getHeatingSystem() instanceof CentralHeatingSystem) {
			calculate_eq((EnergySectorEPU)waterAndAirCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		} else {
			calculate_normal((EnergySectorEPU)waterAndAirCoolingMedium.getParentCoolingSystem().getParentEnergySector());
		}
	}

}
