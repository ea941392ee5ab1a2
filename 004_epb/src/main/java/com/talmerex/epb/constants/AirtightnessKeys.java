/*
 * String keys for airtightness values. Each of the two pressure levels has a rate key and a height
 * key, and TYPE shares the value "type" with other key interfaces.
 */
package com.talmerex.epb.constants;

public interface AirtightnessKeys{
	public final static String RATE_2_PA = "rate2pa";
	public final static String HEIGHT_2_PA = "height2pa";
	public final static String RATE_10_PA = "rate10pa";
	public final static String HEIGHT_10_PA = "height10pa";
	
	public final static String CONTROLABLE = "setIsControlable";
	public final static String U_KNOWN = "uknown";
	public final static String U = "u";
	public final static String SURFACE = "surface";
	public final static String TYPE = "type";
}
