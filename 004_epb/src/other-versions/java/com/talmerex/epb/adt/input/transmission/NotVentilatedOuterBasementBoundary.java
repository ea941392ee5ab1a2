/*
 * Outer basement boundary without ventilation, with b_u fixed at 0.8.
 */
package com.talmerex.epb.adt.input.transmission;

public class NotVentilatedOuterBasementBoundary extends OuterBasementBoundary {

	public double get_b_u(){
		return 0.8;
	}

}
