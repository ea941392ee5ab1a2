/*
 * Heat-pump heat source that routes visitors to visitExhaustAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class ExhaustAir extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitExhaustAir(this);
	}

}
