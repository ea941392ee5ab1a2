/*
 * Keys for window profile data. This interface sits at the end of the window key chain, so it also
 * carries every glazing, window and calculation key.
 */
package com.talmerex.epb.constants;

public interface WindowProfileKeys extends GlazingKeys{
	public final static String PROFILE_PRODUCTID = "wt_profileproductid";
	public final static String CHAMBERCOUNT = "wt_chambercount";
	public final static String AVG_THICKNESS = "wt_avgthickness";
	
	public final static String THERMAL_INTERRUPTION = "wt_thermalinterruption";
	public final static String U_F = "get_U_f";
}
