/*
 * Visitor callback declaring a single method, which receives a HeatPump.
 */
package com.talmerex.epb.adt.input.humidification;

import com.talmerex.epb.adt.input.heatingsystem.HeatPump;

public interface HumidificationSystemVisitor {

	public void visitHeatPump(HeatPump heatPump);
	
}
