/*
 * Closed outer basement boundary whose b_u is fixed at 0.5.
 */
package com.talmerex.epb.adt.input.transmission;

public class ClosedOuterBasementBoundary extends OuterBasementBoundary {

	public double get_b_u(){
		return 0.5;
	}

}
