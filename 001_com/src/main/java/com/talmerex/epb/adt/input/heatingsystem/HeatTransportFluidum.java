/*
 * Base for heat transport fluids, holding a back-link that HeatPump.setHeatTransportFluidum sets
 * and clears.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public abstract class HeatTransportFluidum {

	private HeatPump parent;

	public HeatPump getParentHeatPump() {
		return parent;
	}

	public void setParentHeatPump(HeatPump heatpump) {
		parent = heatpump;
	}

	public abstract void acceptVisitor(HeatTransportFluidumVisitor visitor);
}
