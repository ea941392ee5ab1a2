package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.PECEP;

import java.util.Iterator;

/**
 * Cooling primary energy for EPU volumes. Delivered energy comes first, then per-sector monthly
 * values, then volume monthly values and the annual total.
 */
public class PECCoolingCalculatorEPU {

	private EECCoolingCalculatorEPU eecCoolingCalculator;
	
	public PECCoolingCalculatorEPU(){
		this.eecCoolingCalculator =  new EECCoolingCalculatorEPU();		
	}
	
	public void calculate(EPUVolume epuvol){
		
		/**
		 * 0. Perform Cooling Delivered Energy calculations.
		 */
		this.eecCoolingCalculator.calculate(epuvol);
		
		/**
		 * 1. Loops to calculate the primary energy consumption
		 * of each Energy Sector.
		 */
		Iterator ventilationZoneIt = epuvol.getVentilationZonesIterator();
		// The iterators are raw and their elements are cast, so anything that is not a
		// VentilationZoneEPU or an EnergySectorEPU throws ClassCastException.
		while(ventilationZoneIt.hasNext()){
			
			VentilationZoneEPU vz = (VentilationZoneEPU) ventilationZoneIt.next();
			Iterator energySectorIt = vz	.getEnergySectorsIterator();
			while(energySectorIt.hasNext()){
				
				EnergySectorEPU es = (EnergySectorEPU) energySectorIt.next();
				this.calculate(es);
			}
		}
		
		/**
		 * 2. Calculate the primary energy consumption for all Energy Consumption
		 * systems.
		 */
		for(int m = 0 ; m < 12 ; m++){	
		
			// These are the same PECEP monthly methods the EP calculator uses. Only the annual sum
			// goes through EPU.
			PECEP.calculate_E_p_cool_secs_m(m, epuvol);
			PECEP.calculate_E_p_cool_m(m, epuvol);
		}		
		EPU.calculate_E_p_cool(epuvol);		
	}
	
	/**
	 * 
	 * Method that calculates the Cooling Energy Consumption [kWh]
	 * for each energy sector.
	 * @param energySector The energy sector under calculation.
	 */
	public void calculate(EnergySectorEPU energySector){
		
		for(int m = 0 ; m < 12 ; m++){					
			PECEP.calculate_E_p_cool_seci_m(m, energySector);
		}
	}
}
