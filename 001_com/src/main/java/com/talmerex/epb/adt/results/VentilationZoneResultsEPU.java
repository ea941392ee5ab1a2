/*
 * A concrete VentilationZoneResults that adds no fields; both constructors leave the inherited
 * results at their defaults.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.VentilationZoneEPU;

public class VentilationZoneResultsEPU extends VentilationZoneResults {
	public VentilationZoneResultsEPU() {
	}

	public VentilationZoneResultsEPU(VentilationZoneEPU epu) {
		this();
		
	}
}
