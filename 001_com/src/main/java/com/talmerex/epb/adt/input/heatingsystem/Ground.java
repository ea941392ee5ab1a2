/*
 * Heat-pump heat source that routes visitors to visitGround.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class Ground extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitGround(this);
	}

}
