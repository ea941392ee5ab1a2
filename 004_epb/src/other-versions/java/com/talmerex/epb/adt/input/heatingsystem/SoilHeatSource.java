/*
 * Heat source whose acceptVisitor routes to the visitor's soil case.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class SoilHeatSource extends HeatSource {

	@Override
	public void acceptVisitor(HeatSourceVisitor visitor) {
		visitor.visitSoilHeatSource(this);
	}

}
