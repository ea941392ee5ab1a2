/*
 * Outer basement boundary whose b_u factor is fixed at 0.5, replacing Boundary's default 1.
 */
package com.talmerex.epb.adt.input.transmission;

public class ClosedOuterBasementBoundary extends OuterBasementBoundary {

	/**
	 * (Non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.Boundary#get_b_u()
	 */
	public double get_b_u() {
		return 0.5;
	}

}
