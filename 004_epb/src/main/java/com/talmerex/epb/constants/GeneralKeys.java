/*
 * String keys for general product and profile data. U_F holds "get_U_f", the same string as
 * WindowProfileKeys.U_F, so either constant gives the same key.
 */
package com.talmerex.epb.constants;

public interface GeneralKeys{
	public final static String PRODUCT_ID = "productid";
	public final static String A_F = "set_A_f";
	public final static String U_F = "get_U_f";
	public final static String THICKNESS = "thickness";
	public final static String INTERRUPTION = "interruption";
	public final static String CHAMBER_COUNT = "noofchambers";
	public final static String TYPE = "profiletype";
}
