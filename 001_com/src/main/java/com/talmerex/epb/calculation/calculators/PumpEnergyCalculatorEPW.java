package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPW;

import java.util.Iterator;

/**
 * Public API of the pump energy consumption calculator class, for EPW.
 *
 */
public class PumpEnergyCalculatorEPW {
	
	private GEDHeating_C_EPW gedHeatingCalculator;
	
	/**
	 * Default Constructor.
	 */
	public PumpEnergyCalculatorEPW(){
	
		this.gedHeatingCalculator = new GEDHeating_C_EPW();
	}

	/**
	 * Calculate the Electrical Consumption of the pump of an auxiliary apparatus.
	 * @param auxApparatusRH the auxiliary apparatus under calculation.
	 */
	public void calculate(AuxApparatusRH auxApparatusRH){


		/*
		 * 1. Calculate the volume-flow of the pump.
		 */
		AuxEPW.calculate_V_secj(auxApparatusRH);
		
		/*
		 * 2. Calculate the electricity consumption on an j basis.
		 */
		AuxEPW.calculate_W_aux_heat_j(auxApparatusRH);
		
		/*
		 * 3. Loop over all served Energy Sectors.
		 */
		for(Iterator energySectors = auxApparatusRH.getServedEnergySectors() ; energySectors.hasNext() ; ){
			
			// The served sectors are cast, so the iterator must yield EnergySectorEPW.
			EnergySectorEPW es = (EnergySectorEPW) energySectors.next();
			
			// Every served sector runs the heating calculation before the monthly Q_heat_gross
			// values. The annual value is taken after all twelve months.
			this.gedHeatingCalculator.calculate(es);
		}
		
		// 4. Calculate Q_heat_gross per month and per year.
                for (int m=0; m< 12; m++){
                    AuxEPW.calculate_Q_heat_gross_m(m, auxApparatusRH);
                }		

		AuxEPW.calculate_Q_heat_gross_a(auxApparatusRH);
	}
	
}
