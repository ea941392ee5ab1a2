/*
 * Outer basement boundary, not closed, with b_u fixed at 0.8.
 */
package com.talmerex.epb.adt.input.transmission;

public class NotClosedOuterBasementBoundary extends OuterBasementBoundary {

	public double get_b_u(){
		return 0.8;
	}
	
}
