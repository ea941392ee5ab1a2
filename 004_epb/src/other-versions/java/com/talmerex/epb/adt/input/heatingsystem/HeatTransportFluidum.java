/*
 * Abstract heat transport fluid whose parent pump link is set and cleared by
 * HeatPump.setHeatTransportFluidum; subclasses dispatch visitors.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public abstract class HeatTransportFluidum {

	private HeatPump parentHeatPump;

	public HeatPump getParentHeatPump() {
		return parentHeatPump;
	}

	public void setParentHeatPump(HeatPump parentHeatPump) {
		this.parentHeatPump = parentHeatPump;
	}

	public abstract void acceptVisitor(HeatTransportFluidumVisitor visitor);
}
