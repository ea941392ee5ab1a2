/*
 * Heat-pump heat source that routes visitors to visitExternalAndExhaustAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class ExternalAndExhaustAir extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitExternalAndExhaustAir(this);
	}

}
