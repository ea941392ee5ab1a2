/*
 * Aspect key strings for ventilation grates: flow rates and heights at two pressures,
 * controllability, a U value and its known flag, surface and type.
 */
package com.talmerex.epb.aspects;

public interface VentilationGrateAspects {
	final String RATE_2_PA = "rate2pa";
	final String HEIGHT_2_PA = "height2pa";
	final String RATE_10_PA = "rate10pa";
	final String HEIGHT_10_PA = "height10pa";
	
	final String CONTROLABLE = "setIsControlable";
	final String U_KNOWN = "uknown";
	final String U = "u";
	
	final String SURFACE = "surface";
	final String TYPE = "type";
}
