/*
 * String keys for wall panel U-value and type entries.
 */
package com.talmerex.epb.constants;

public interface WallPanelKeys{
	public final static String WP_U_VALUE = "set_U_f";
	public final static String WP_TYPE = "setType";

}
