/*
 * Heat transport fluid whose acceptVisitor routes to the visitor's water case.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class Water extends HeatTransportFluidum {

	@Override
	public void acceptVisitor(HeatTransportFluidumVisitor visitor) {
		visitor.visitWater(this);
	}

}
