/*
 * String keys for PV orientation data. The slope, orientation, shading and alpha keys reuse the
 * exact strings of AwningKeys, so a key from either interface is the same lookup key.
 */
package com.talmerex.epb.constants;

public interface PvOrientationKeys{
	
	/**
	 * TYPE shares the value "type" with AwningKeys, AirtightnessKeys and VentilationUnitKeys.
	 */
	public final static String TYPE = "type";
	public final static String TRANSFORMATOR = "transformator";
	public final static String POSITIONING = "positioning";
	public final static String ORIENTATION = "orientation";
	public final static String W_PV = "get_W_pv";
	public final static String W_PV_M = "get_W_pv_a";
	public final static String NUMBER = "number";
	
	public final static String SLOPE = "slope";
	public final static String SHADOWING = "shadowing";
	public final static String ALPHA_H = "alphah";
	public final static String ALPHA_V = "alphav";
	public final static String ALPHA_L = "alphasl";
    public final static String ALPHA_R = "alphasr";
	
}
