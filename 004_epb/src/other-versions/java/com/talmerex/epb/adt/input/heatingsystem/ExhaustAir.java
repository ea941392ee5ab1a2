/*
 * Heat source kind that dispatches to visitExhaustAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class ExhaustAir extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitExhaustAir(this);
	}

}
