/*
 * Outer basement boundary with b_u fixed at 1.0, equal to Boundary's default.
 */
package com.talmerex.epb.adt.input.transmission;

public class VentilatedOuterBasementBoundary extends OuterBasementBoundary {

	/**
	 * (Non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#get_b_u()
	 */
	public double get_b_u() {
		return 1.0;
	}

}
