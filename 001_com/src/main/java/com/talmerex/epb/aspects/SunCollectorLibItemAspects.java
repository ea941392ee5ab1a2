/*
 * Single aspect key string for a sun collector library item.
 */
package com.talmerex.epb.aspects;

public interface SunCollectorLibItemAspects {
	final String APERTURE_SURFACE = "apperturesurface";
}
