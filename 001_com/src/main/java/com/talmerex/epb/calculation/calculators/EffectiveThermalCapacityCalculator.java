/*
 * Computes the effective floor thermal capacity of one EPU energy sector by one of two routes. The
 * default route derives A_f and then a default C_seci. The detailed route computes D_j and C_seci
 * for each floor construction and then combines them into the sector's C_seci.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.calculation.adtcommunication.humidification.NEDEPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.UtilizationFactorEPU;

import java.util.Iterator;

public class EffectiveThermalCapacityCalculator {
	
	/**
	 * Calculate the effective floor thermal capacity.
	 * 
	 * @param energySector the energy sector
	 */
	public void calculate(EnergySectorEPU energySector){
		// The sector's own flag picks the route; only one of the two branches runs.
		if (energySector.isETCCalcDefault()) {
			
			IlluminationEPU.calculate_A_f(energySector);	
			NEDEPU.calculate_C_seci_default(energySector);
			
		} else {
			Iterator<FloorConstruction> floorConstructions = 
					energySector.getFloorConstructionIterator();
			FloorConstruction floorConstruction;
			while(floorConstructions.hasNext()){
				floorConstruction = floorConstructions.next();
				UtilizationFactorEPU.calculate_D_j(floorConstruction);
				NEDEPU.calculate_C_seci_floorj(floorConstruction);
			}
			// Runs after every floor construction has its own values; with no floor constructions
			// the loop does nothing and this runs straight away.
			NEDEPU.calculate_C_seci_detail(energySector);
		}
	}
}
