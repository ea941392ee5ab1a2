/*
 * Abstract heat source of a heat pump, holding the back-link that HeatPump.setHeatSource sets and
 * clears, plus visitor dispatch.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public abstract class HeatSource {
	private HeatPump parentHeatPump;

	public HeatPump getParentHeatPump() {
		return parentHeatPump;
	}

	public void setParentHeatPump(HeatPump parentHeatPump) {
		this.parentHeatPump = parentHeatPump;
	}

	public abstract void acceptVisitor(HeatSourceVisitor visitor);

}
