/*
 * Aspect key strings for a pilot flame's fuel and flame count.
 */
package com.talmerex.epb.aspects;

public interface PilotFlameAspects {
	
	final String FUEL = "fuel";
	final String NUMBER_OF_FLAMES = "set_n_pilot_j";
}
