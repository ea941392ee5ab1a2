/*
 * String keys for awning geometry and shading. PvOrientationKeys reuses the same strings, where
 * ALPHA_SL and ALPHA_SR are named ALPHA_L and ALPHA_R.
 */
package com.talmerex.epb.constants;

public interface AwningKeys{

	public final static String TYPE = "type";
	public final static String ORIENTATION = "orientation";
	public final static String SLOPE = "slope";
	public final static String SHADOWING = "shadowing";
	public final static String ALPHA_H = "alphah";
	public final static String ALPHA_V = "alphav";
	public final static String ALPHA_SL = "alphasl";
	public final static String ALPHA_SR = "alphasr";
}
