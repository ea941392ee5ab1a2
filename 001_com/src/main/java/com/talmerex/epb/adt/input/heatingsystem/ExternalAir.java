/*
 * Heat-pump heat source that routes visitors to visitExternalAir.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class ExternalAir extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitExternalAir(this);
	}
}
