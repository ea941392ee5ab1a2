/*
 * Central water kettle whose acceptVisitor routes to the visitor's non-condensing case.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class NonCondensingKettle extends CentralWaterKettle {

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitNonCondensingKettle(this);
	}

}
