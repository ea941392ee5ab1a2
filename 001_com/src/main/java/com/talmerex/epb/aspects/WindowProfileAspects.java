package com.talmerex.epb.aspects;

/**
 * Aspect key strings for a window profile's product id, area, U value, thickness, interruption,
 * chamber count and type.
 */
public interface WindowProfileAspects {
	final String PRODUCT_ID = "productid";
	final String A_F = "set_A_f";
	final String U_F = "get_U_f";
	final String THICKNESS = "thickness";
	final String INTERRUPTION = "interruption";
	final String CHAMBER_COUNT = "noofchambers";
	final String TYPE = "profiletype";
}
