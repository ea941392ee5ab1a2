/*
 * Computes the design supply and exhaust flow rates of an energy sector. calculate_safe zeroes the
 * sector totals, runs the per-space design calculation over every space, and then derives the
 * sector totals from them. calculate wraps that and also deducts the sector totals from the parent
 * volume's running design sums.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;

import java.util.Iterator;

public class NonResidentialDesignRateCalculatorEPU extends NonResidentialDesignRateCalculator{
	
	public void calculate(EnergySectorEPU es){
		EnergySectorResultsEPU esResults = es.getResultsEPU();
		EPUVolumeResults epuVolumeResults = es.getParentEPUVolume().getResultsEPU();
		
		calculate_safe(es);
		
		double supplyTemp = esResults.get_V_supply_seci_design();
		
		// Both totals are passed negated, so the volume sums fall by this sector's values; e.g. a
		// sector supply of 120 lowers the volume supply sum by 120.
		epuVolumeResults.add_q_supply_epu_design_sum(0.0 - esResults.get_V_supply_seci_design());
		epuVolumeResults.add_q_exhaust_epu_design_sum(0.0 - esResults.get_V_exhaust_seci_design());
	}
	
	public void calculate_safe(EnergySectorEPU energySector)
	{
		EnergySectorResults energySectorResults = energySector.getResultsES();
		energySectorResults.set_V_supply_seci_design(0.0);
		energySectorResults.set_V_exhaust_seci_design(0.0);
		
		Iterator it = energySector.getSpaces();
		while(it.hasNext()){
			NonResidentialSpace space = (NonResidentialSpace)it.next();
			calculate(space);
		}
		 
		NonResidentialVentilation.calculate_V_exhaust_seci_design(energySector);
		NonResidentialVentilation.calculate_V_supply_seci_design(energySector);
	}
}
