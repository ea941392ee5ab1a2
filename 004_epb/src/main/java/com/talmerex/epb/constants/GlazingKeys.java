/*
 * String keys for glazing data. Extending WindowKeys gives implementers every window and window
 * calculation key as well. U_G ("get_U_g") differs from GlazingGasKeys.GL_U_G.
 */
package com.talmerex.epb.constants;

public interface GlazingKeys extends WindowKeys{
	public final static String GLAZING_MANUFACTURER = "wt_glazingmanufacturer";
	public final static String GLAZING_PRODUCTID = "wt_glazingproductid";
	public final static String G_VALUE = "wt_gvalue";
	
	public final static String PSI_G = "get_Psi";
	public final static String U_G = "get_U_g";
	public final static String A_G = "wt_a_g";
	public final static String L_G = "wt_l_g";
	public final static String SPACE_HOLDER = "wt_spaceholder";
	
}
