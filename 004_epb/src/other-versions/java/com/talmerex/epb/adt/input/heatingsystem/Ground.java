/*
 * Heat source kind that dispatches to visitGround.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class Ground extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitGround(this);
	}
}
