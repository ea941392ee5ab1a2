/*
 * Aspect key strings for sun collectors; they are the same strings as the matching keys in
 * PVPanelAspects.
 */
package com.talmerex.epb.aspects;

public interface SunCollectorAspects {
	final String TYPE = "type";
	final String ORIENTATION = "orientation";
	final String SLOPE = "slope";
	final String SHADOWING = "shadowing";
	final String ALPHA_H = "alphah";
	final String ALPHA_V = "alphav";
	final String ALPHA_SL = "alphasl";
	final String ALPHA_SR = "alphasr";
}
