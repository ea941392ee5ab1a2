/*
 * Heat transport fluid kind that dispatches to visitInternalAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class InternalAir extends HeatTransportFluidum {

	@Override
	public void acceptVisitor(HeatTransportFluidumVisitor visitor) {
		visitor.visitInternalAir(this);
	}

}
