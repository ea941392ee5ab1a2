/*
 * WP_U_VALUE is "set_U_f", while WindowProfileAspects.U_F is "get_U_f".
 */
package com.talmerex.epb.aspects;

public interface ProfileLibItemAspects {
	final String WP_U_VALUE = "set_U_f";
	final String WP_TYPE = "setType";
}
