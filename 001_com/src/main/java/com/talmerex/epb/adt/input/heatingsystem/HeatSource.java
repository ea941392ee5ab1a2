/*
 * Base for heat-pump heat sources, holding a back-link that HeatPump.setHeatSource sets and
 * clears.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public abstract class HeatSource {

	private HeatPump parent;

	public HeatPump getParentHeatPump() {
		return parent;
	}

	public void setParentHeatPump(HeatPump heatpump) {
		parent = heatpump;
	}

	public abstract void acceptVisitor(HeatSourceVisitor visitor);

}
