/*
 * Computes a system's monthly net humidification and the thermal capacities of energy sectors.
 * Each month's net demand comes from the system's reduction factor, that month's MonthlyValues and
 * the design supply flow. The result is stored for the month and added to a running sum, which
 * finalizeNetHumidification copies into the yearly value.
 */
package com.talmerex.epb.humidification;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.energysector.EnergySectorHeatBalance;
import com.talmerex.epb.calc.math.equations.DemandEquations;
import com.talmerex.epb.data.monthly.MonthlyValues;

public class HumidificationNetCalculator extends EnergySectorHeatBalance
{
	

	public static void calculateNetHumidification(int month, HumidificationSystem system){
		HumidificationSystemResults results = system.getResults();
		double Q_hum_net = DemandEquations.netHumidification(system.getReductionFactor(), MonthlyValues.forMonth(month), system.get_V_supply_j_design());
		
		results.set_Q_hum_net_j_m(month, Q_hum_net);
		results.add_Q_hum_net_j_sum(Q_hum_net);
		
	}
	public static void finalizeNetHumidification(HumidificationSystem system){
		HumidificationSystemResults results = system.getResults();
		results.set_Q_hum_net_j(results.get_Q_hum_net_j_sum());
	}
	
    
	public static void calculateCapacity(FloorConstruction floorConstruction) {
		EnergySectorResultsEPU parentResults = floorConstruction.getParentEnergySector().getResultsEPU();
		// C_floor is derived from the floor's effective thermal capacity and used surface, then
		// written to the parent sector through set_C_seci_sum. finalizeCapacity later copies that
		// sum into C_seci.
		double C_floor = DemandEquations.floorCapacity(floorConstruction.getResults().getEffectiveThermalCapacity(), floorConstruction.getUsedSurface());
		/*sum capacity*/
		parentResults.set_C_seci_sum(C_floor);	
	}
	public static void finalizeCapacity(EnergySectorEPU se){
		EnergySectorResultsEPU parentResults = se.getResultsEPU();
		parentResults.set_C_seci(parentResults.get_C_seci_sum());	
	}
	/**
	 * Sets C_seci directly from the sector's floor area A_f, which replaces any value
	 * finalizeCapacity left there.
	 */
	public static void calculateEnergySectorCapacity(EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
		energySectorResultsEPU.set_C_seci(DemandEquations.sectorCapacity(energySectorResultsEPU.get_A_f()));
	}

}
