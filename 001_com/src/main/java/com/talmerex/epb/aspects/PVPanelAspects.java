/*
 * Aspect key strings for PV panels. TYPE, ORIENTATION, SLOPE, SHADOWING, ALPHA_H and ALPHA_V have
 * the same strings as in SunCollectorAspects, and ALPHA_L and ALPHA_R match its ALPHA_SL and
 * ALPHA_SR.
 */
package com.talmerex.epb.aspects;

public interface PVPanelAspects {
	final String TYPE = "type";
	final String TRANSFORMATOR = "transformator";
	final String POSITIONING = "positioning";
	final String ORIENTATION = "orientation";
	final String PLACE = "place";
	final String DATE_PLACEMENT = "date_placement";
	final String W_PV = "get_W_pv";
	final String W_PV_M = "get_W_pv_a";
		
	final String NUMBER = "number";
	final String SLOPE = "slope";
	final String SHADOWING = "shadowing";
	final String ALPHA_H = "alphah";
	final String ALPHA_V = "alphav";
	final String ALPHA_L = "alphasl";
	final String ALPHA_R = "alphasr";
}
