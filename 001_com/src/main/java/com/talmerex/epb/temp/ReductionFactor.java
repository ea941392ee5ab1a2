package com.talmerex.epb.temp;

//deze klasse moet worden gebruikt als er is gerekend met gebruikersinvoerwaarden voor het toepassen van reductiefactoren overeenkomstig de geleverde installaties en componenten, 
//gecorrigeerd voor reductiefactoren overeenkomstig het bijhorend regime.
public interface ReductionFactor {

	/**
	 * Every factor is 1.0, so multiplying by them leaves values unchanged.
	 */
	double PREHEATING_HEATING_VENTILATION = 1.0;
	double PREHEATING_COOLING_VENTILATION = 1.0;
	
	double WATER_BATH_NET = 1.0;
	double WATER_SINK_NET = 1.0;
	
	double WATER_BATH_GROSS = 1.0;
	double WATER_SINK_GROSS = 1.0;
	
}
