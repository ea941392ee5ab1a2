/*
 * Computes thermal and humidification capacity for an EnergySectorEPU, either for the sector as a
 * whole or by accumulating over its floors.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.calc.energysector.EpuEnergyCalculator;
import com.talmerex.epb.humidification.HumidificationNetCalculator;
import com.talmerex.epb.calculation.space.LightingCalculator;

import java.util.Iterator;

public class FloorProcessor {

	/***
	 * Default sectors are computed as a whole, otherwise floor by floor.
	 */
	public void processSector(EnergySectorEPU bean) {
		if (bean.isETCCalcDefault()) {
			// The default branch works at sector level and never calls finalizeCapacity.
			LightingCalculator.computeSectorArea(bean);
			HumidificationNetCalculator.calculateEnergySectorCapacity(bean);
		} else {
			Iterator<FloorConstruction> floors = bean
					.getFloorConstructionIterator();
			while (floors.hasNext()) {
				FloorConstruction floor = floors.next();
				EpuEnergyCalculator.computeEffectiveThermalCapacity(floor);
				HumidificationNetCalculator.calculateCapacity(floor);
			}
			// Runs once, after every floor has gone through calculateCapacity.
			HumidificationNetCalculator.finalizeCapacity(bean);
		}
	}
}
