/*
 * Ventilated outer basement boundary whose b_u of 1.0 equals Boundary's default.
 */
package com.talmerex.epb.adt.input.transmission;

public class VentilatedOuterBasementBoundary extends OuterBasementBoundary {

	public double get_b_u(){
		return 1.0;
	}
	
}
