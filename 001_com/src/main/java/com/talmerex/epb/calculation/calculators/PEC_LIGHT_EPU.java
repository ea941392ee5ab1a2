package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EPU;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPU;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

import java.util.Iterator;

/**
 * Public APi of the PEC_LIGHT_EPU class.
 *
 */
public class PEC_LIGHT_EPU {

	public PEC_LIGHT_EPU(){
		
		
	}
	
	/**
	 * Lighting runs sector by sector for every sector first. Volume-level W_light and E_p_light
	 * follow, and then L_ref, cost and emissions in that order.
	 */
	public void calculate(EPUVolume epuVolume){
			
		VentilationZoneEPU vz = null;
		Iterator vzIt = epuVolume.getVentilationZonesIterator();
			
		// 3.0 Loop over the Ventilation Zones.
		while(vzIt.hasNext()){
				
			// Get a reference of the next Ventilation Zone and 
			// then its Energy Sectors.
			vz = (VentilationZoneEPU) vzIt.next();
			EnergySectorEPU es = null;
			for(Iterator esIt = vz.getEnergySectorsIterator() ; esIt.hasNext() ; ){
					
				es = (EnergySectorEPU) esIt.next();
				this.calculate(es);
			}
		}
		
		/**
		 * 4. Calculate Wlight
		 */
		IlluminationEPU.calculate_W_light(epuVolume);
		
		/**
	     * 5. Calculate Energy Lighting.
	     */
		IlluminationEPU.calculate_E_p_light(epuVolume);
		EPU.calculate_L_ref(epuVolume);
		COST_ADTCom_EPU.calculate_cost_light_epu(epuVolume);
		CO2_ADTCom_EPU.calculate_emission_light_epu(epuVolume);		
		return;
	}
	

	/**
	 * Calculates the lighting energy of an energy sector.
	 */
	public void calculate(EnergySectorEPU energySector){
				
		// Get the Results holder.
		energySector.getResultsEPU();		
		
		// Perform Illumination EEC calculations using either the CUSTOM
		// or the DEFAULT method of calculation.
		if(!energySector.isIlluminationCalculationTypeCustom()){
				 
			// Sectors that are not custom use the default method and skip the per-space loop
			// entirely.
			IlluminationEPU.calculate_W_light_seci_default(energySector);
		}		
		else{
			
			// Variables holding references.
			Space spaceEPU = null;
			SpaceResults spaceres = null;
			// One calculator instance is reused for every space of this sector. All spaces are
			// done before W_light_seci is computed.
			EnergyConsumptionIlluminationCalculator calculator = new EnergyConsumptionIlluminationCalculator();
			
			// 0.1 Loop over all Spaces and find A_f_s | f_aeb_s.
			for(Iterator spaces = energySector.getSpaces() ; spaces.hasNext() ; ){
								
				// Elements are cast to Space. A sector with no spaces still reaches
				// calculate_W_light_seci.
				spaceEPU = (Space) spaces.next();									
				calculator.calculate(spaceEPU);
			}
			
			// 0.2 Calculate W_light_seci and E_p_light_seci
			IlluminationEPU.calculate_W_light_seci(energySector);
		}				
		
		return;
	}
}
