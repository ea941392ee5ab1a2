package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.calculation.adtcommunication.temperature.PECEP;

import java.util.Iterator;

/**
 * 
 * Cooling primary energy consumption calculator.
 *
 */
public class PECCoolingCalculatorEP{

	/**
	 * Public API of this class.
	 * @param epvol the volume under calculation.
	 */
	public void calculate(EPVolume epvol){
		
		// Per-sector monthly values are computed for every sector of every ventilation zone before
		// any volume-level figure. A volume with no zones or sectors skips straight to the monthly
		// loop.
		Iterator<VentilationZone> ventilationZoneIterator = epvol.getVentilationZonesIterator(); 
		while(ventilationZoneIterator.hasNext()){

			VentilationZone ventilationZone = ventilationZoneIterator.next();
			Iterator<EnergySector> energySectorIterator = ventilationZone.getEnergySectorsIterator();
			
			while(energySectorIterator.hasNext()){
				
				EnergySector energySector = energySectorIterator.next();
				this.calculate(energySector);
			}				
		}

		// Months run from 0 to 11. In each month the sector-system figure comes before the monthly
		// total. The annual value is taken only after all twelve months.
		for(int month = 0 ; month < 12 ; month++){
		
			PECEP.calculate_E_p_cool_secs_m(month, epvol);
			PECEP.calculate_E_p_cool_m(month, epvol);
		}
		
		EP.calculate_E_p_cool(epvol);
		
		return;
	}	
	
	/**
	 * 
	 * Method that calculates the Cooling Energy Consumption [kWh]
	 * for each energy sector.
	 * @param energySector The energy sector under calculation.
	 */
	public void calculate(EnergySector energySector){
		
		// Months are indexed 0 to 11.
		for(int month = 0 ; month < 12 ; month++){
				
			PECEP.calculate_E_p_cool_seci_m(month, energySector);
		}
	}
}
