package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;
import com.talmerex.epb.calculation.adtcommunication.temperature.PECEPU;

import java.util.Iterator;

/**
 * Heating primary energy for EPU volumes, including the humidification systems attached to the
 * volume.
 */
public class PECHeatingCalculatorEPU {

	private EECHeatingCalculatorEPU eecHeatingCalculator;
	
	private EECHumidificationCalculatorEPU eecHumidificationCalculator;
	
	public PECHeatingCalculatorEPU(){

		this.eecHeatingCalculator = new EECHeatingCalculatorEPU();
		this.eecHumidificationCalculator = new EECHumidificationCalculatorEPU();
	}
	
	public void calculate(EPUVolume epuvol){
		
		/**
		 * 1. Perform EEC Heating calculations.
		 */
		this.eecHeatingCalculator.calculate(epuvol);
		
		// 1.1. For all humidification systems of this particular EPU Volume,
		// calculate the Humidification Energy.
		Iterator humSystemIt = epuvol.getHumidificationSystemIterator();
		// Every humidification system gets its delivered energy before any month is processed,
		// because the monthly loop reads it per system.
		while(humSystemIt.hasNext()){
			
			HumidificationSystem humSystem = (HumidificationSystem) humSystemIt.next();
			this.eecHumidificationCalculator.calculate(humSystem);
		}
		
		/**
		 * 2. For every Month calculate :
		 */
		for(int m = 0 ; m < 12 ; m++){
		
			// Months 0 to 11, each one finished before the next begins.
			this.calculate(m, epuvol);
		}
		
		// The annual heating figure is taken after all twelve months and goes through EP, not an
		// EPU class.
		EP.calculate_E_p_heat(epuvol);
		
		return;
	}
	
	/**
	 * Computes one month m (0 to 11). The order is sectors, then sector systems, then each
	 * humidification system, then humidification over sectors. The monthly total comes last.
	 */
	public void calculate(int m, EPUVolume epuvol){
		
		// 1. Using the appropriate method calculate.
		// Loops to calculate the Energy Consumption of each Energy Sector.
		Iterator ventilationZoneIt = epuvol.getVentilationZonesIterator();
		while(ventilationZoneIt.hasNext()){
			
			VentilationZoneEPU vz = (VentilationZoneEPU) ventilationZoneIt.next();
			Iterator energySectorIt = vz	.getEnergySectorsIterator();
			while(energySectorIt.hasNext()){
				
				EnergySectorEPU es = (EnergySectorEPU) energySectorIt.next();
				PECEPU.calculate_E_p_heat_seci_m(m, es);
			}
		}
		
		// 2. Calculate the Heating Energy consumption by the Energy Consumptions Systems servicing
		// an Energy Sector.
		PECEPU.calculate_E_p_heat_secs_m(m, epuvol);
		
		// 3. For all contained humidification systems of this particular EPU Volume, calculate the 
		// humidification energy.
		Iterator humSystemIt = epuvol.getHumidificationSystemIterator();
		while(humSystemIt.hasNext()){
			
			HumidificationSystem humSystem = (HumidificationSystem) humSystemIt.next();
			PECEPU.calculate_E_p_heat_humi_m(m, humSystem);
		}
		
		// 4. For all Energy sectors of this particular EPU Volume, calculate the Humidification Energy
		// Monthly and accumulate it to each Energy Sector.
		PECEPU.calculate_E_p_heat_hums_m(m, epuvol);
		
		// 5. Calculate the total monthly heating energy consumption.
		PECEPU.calculate_E_p_heat_m(m, epuvol);
		
		return;
	}
}
