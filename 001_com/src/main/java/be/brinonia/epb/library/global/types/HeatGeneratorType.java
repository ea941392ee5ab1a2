package be.brinonia.epb.library.global.types;

/**
 * No labels here; toString returns the constant name.
 */
public enum HeatGeneratorType {
	CONDENSING_BOILER, // Condensation heat boiler "GKK" 
	NON_CONDENSING_BOILER, // Atmospheric and traditional heater 
	HOT_AIR_BLOWER, 
	RESISTANCE_HEATER
}
