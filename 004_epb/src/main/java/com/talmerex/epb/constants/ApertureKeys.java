/*
 * Single string key for an aperture surface value.
 */
package com.talmerex.epb.constants;

public interface ApertureKeys{
	public final static String APERTURE_SURFACE = "apperturesurface";
}
