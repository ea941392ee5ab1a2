package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.calculation.adtcommunication.temperature.PECEPW;

import java.util.Iterator;

/**
 * Primary Energy Consumption HEATING calculator.
 *
 */
public class PECHeatingCalculatorEPW {

	/**
	 * Task: To calculate the heating energy consumption.
	 */
	public PECHeatingCalculatorEPW(){}
	
	/**
	 * 
	 * @param epwvol the Energy performance Volume under calculation.
	 */
	public void calculate(EPWVolume epwvol){			
		
		// Months 0 to 11, each fully computed before the next. The annual figure through EP is
		// taken only after all twelve months.
		for(int m = 0 ; m < 12 ; m++){
		
			this.calculate(m, epwvol);
		}
		
		EP.calculate_E_p_heat(epwvol);
		
		return;
	}
	
	/**
	 * 
	 * @param m the month under calculation.
	 * @param epwvol the energy performance volume under calc.
	 */
	public void calculate(int m, EPWVolume epwvol){
		
		// 1. Using the appropriate method calculate.
		// Loops to calculate the Energy Consumption of each Energy Sector.
		Iterator ventilationZoneIt = epwvol.getVentilationZonesIterator();
		// Every energy sector of every zone gets its month-m value before the volume's monthly
		// total is computed.
		while(ventilationZoneIt.hasNext()){
			
			VentilationZoneEPW vz = (VentilationZoneEPW) ventilationZoneIt.next();
			// Elements are cast, so iterators must yield VentilationZoneEPW and EnergySectorEPW.
			Iterator energySectorIt = vz.getEnergySectorsIterator();
			while(energySectorIt.hasNext()){
				
				EnergySectorEPW es = (EnergySectorEPW) energySectorIt.next();
				PECEPW.calculate_E_p_heat_seci_m(m, es);
			}
		}
		
		// 2. Calculate the Heating Energy consumption by the Energy Consumptions Systems servicing
		// an Energy Sector.
		PECEPW.calculate_E_p_heat_m(m, epwvol);		
		
		return;
	}
}
