/*
 * String keys for glazing gas data, written in setter-style form.
 */
package com.talmerex.epb.constants;

public interface GlazingGasKeys{
	public final static String GL_U_G = "set_U_g";
	public final static String GL_G_G = "set_g_g_perpendicular";
	public final static String GL_TYPE = "kind";
}
