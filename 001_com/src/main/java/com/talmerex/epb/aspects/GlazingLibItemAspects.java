/*
 * Three aspect key strings for reading a glazing library item's values.
 */
package com.talmerex.epb.aspects;

public interface GlazingLibItemAspects {
	final String GL_U_G = "set_U_g";
	final String GL_G_G = "set_g_g_perpendicular";
	final String GL_TYPE = "kind";
}
