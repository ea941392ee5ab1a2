/*
 * Outer basement boundary with b_u fixed at 0.8, the same value NotVentilatedOuterBasementBoundary
 * uses.
 */
package com.talmerex.epb.adt.input.transmission;

public class NotClosedOuterBasementBoundary extends OuterBasementBoundary {

	/**
	 * (Non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#get_b_u()
	 */
	public double get_b_u() {
		return 0.8;
	}

}
